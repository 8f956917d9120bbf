/*
 * Lists saved articles and videos in a one-item RecyclerView and routes taps on them. onCreateView
 * builds a NewsArticleViewModel over the repository singleton. onViewCreated sets up the list and
 * queries the repository on the io scheduler, delivering results on the main thread. Results are
 * written into the single ViewAllListItem the adapter was built with, and the adapter then redraws
 * row 0. onStop clears the query through the shared CompositeDisposable. Tapping an article opens
 * ArticleDetailFragment with the model as its argument; tapping a video opens its URL.
 */
package com.norsazo.views.fragments.newsarticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.norsazo.adapters.ViewAllListAdapter
import com.norsazo.databinding.FragmentArticlesListBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.model.ViewAllListItem
import com.norsazo.persistance.repository.NewsArticleRepository
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.NewsArticleViewModel
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.TextLookup
import androidx.core.content.ContextCompat
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class ArticlesListFragment : BaseFragment(), BaseFragmentCallbacks, ViewAllListAdapter.OnItemClickListener {

    lateinit var binding: FragmentArticlesListBinding

     /**
      * Holds the repository query. It is cleared in onStop, so a result still in flight when the
      * fragment stops never reaches the list.
      */
     val disposables = CompositeDisposable()
    var viewModel: NewsArticleViewModel? = null
    var adapter: ViewAllListAdapter<*>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_articles_list, container, false)
        val articlesRepository = NewsArticleRepository.getInstance(requireContext())
        // The view model is rebuilt each time the view is created. It must exist before
        // onViewCreated, which reads its repository.
        viewModel = NewsArticleViewModel(articlesRepository)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(requireContext(), "homepage_article_videos"))
        (requireActivity() as MainActivity).disableDrawer()
        //Add divider to recyclerview
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // getDrawable's result is asserted non-null because setDrawable does not accept null.
        itemDecorator.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view)!!)
        binding.recyclerView.addItemDecoration(itemDecorator)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is built around this one object, and the subscription below fills it in
        // later.
        val listItem = ViewAllListItem(ViewAllListItem.ViewType.ARTICLES_VIEW_ALL.viewTypeId)

        adapter = ViewAllListAdapter(listItem, this)
        binding.recyclerView.adapter = adapter

        // get saved articles and videos
        val articleVideos = viewModel!!.repository.getAllNewsArticleVideosHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // An empty Maybe or an empty list leaves the list item untouched, so nothing is redrawn.
        // Errors go to Functions.ON_ERROR_MISSING, which passes them to RxJavaPlugins.
        val observer = MaybeCallbackObserver<List<IdeasArticlesBySequenceModel>>({ articlesVideosBySequenceSavedModels ->
            if(articlesVideosBySequenceSavedModels!==null && articlesVideosBySequenceSavedModels.size>0){
                listItem.articlesVideosBySequenceSavedModels = articlesVideosBySequenceSavedModels
                // Only position 0 is refreshed, matching the single list item handed to the
                // adapter.
                adapter!!.notifyItemChanged(0)
            }

        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // MaybeCallbackObserver is also a Disposable, so adding it to disposables lets onStop
        // cancel the query.
        articleVideos.subscribe(observer)
        disposables.add(observer)
    }

    override fun onPhotoClicked(ideaDetailItemModel: MyPhotosListIdeaDetailItemModel) {
    }

    override fun onPhotoDeleted(ideaDetailItemModel: MyPhotosListIdeaDetailItemModel) {
    }

    override fun onArticleClicked(savedModel: IdeasArticlesBySequenceModel) {

        // sequenceType chooses the action; any value other than "articles" or "videos" does
        // nothing.
        when (savedModel.sequenceType) {

            "articles" -> {
                androidx.appcompat.b_2.r(savedModel.newsArticleTitle)
                val bundle = Bundle()
                // This key must match the one ArticleDetailFragment.onCreate reads.
                bundle.putParcelable("article_model", savedModel)
                val articleDetailFragment = ArticleDetailFragment()
                articleDetailFragment.arguments = bundle
                (activity as MainActivity).openFragmentAnimation(articleDetailFragment)
            }
            "videos" -> {
                // Videos are not shown in the app; their videoURL is handed to
                // StringUtils.openUrl.
                StringUtils.openUrl(activity, savedModel.videoURL)
            }
        }

    }
}
