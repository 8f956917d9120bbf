/*
 * Shows the colours added to one idea. The view model's repository is queried on an IO thread, and
 * each result is passed on the main thread to FragmentViewModelCallback. The query runs again when
 * HomeScreenFragment.refreshSubject emits. The subscription lives in compositeDisposable from
 * onViewCreated until onDestroyView. onViewCreated also rebuilds the items list of view-more
 * entries, and onCreateView must run before it because it sets the viewModel and binding that
 * onViewCreated dereferences.
 */
package com.norsazo.views.fragments.myideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.adapters.MyIdeaColourDetailsAdapter
import com.norsazo.databinding.AddedColoursBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ViewMoreListItem
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.viewmodels.fragmentviewmodel.AddedColoursViewModel
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.views.fragments.HomeScreenFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class AddedColoursFragment : BaseFragment(),
        BaseFragmentCallbacks,
        MyIdeaColourDetailsAdapter.DetailsListener {

    @JvmField var viewModel: AddedColoursViewModel? = null
    lateinit var binding: AddedColoursBinding
    @JvmField val items = ArrayList<ViewMoreListItem>()
    @JvmField val idea = MyIdeaName()
    lateinit var preferences: AppFeatureFlags
    @JvmField val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = getViewModel(AddedColoursViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_added_colours, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the repository subscription so results stop reaching a destroyed view,
        // while the container stays usable for the next onViewCreated.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = AppFeatureFlags(context)
        showToolbar(binding!!.toolbarLayout.root, kotlin.jvm.internal.TextLookup.text(requireContext(), "homepage_added_colours"))
        // Loads the colours added to this idea and passes them to the callback
        val addedColours = viewModel!!.repository.getAddedColorsForIdea(arguments!!.getInt("idea_id_key"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // and again after each change (a delete says so on HomeScreenFragment.refreshSubject)
                .repeatWhen { HomeScreenFragment.refreshSubject }
        // The idea id comes from the "idea_id_key" argument, and Bundle.getInt gives 0 when that
        // key is absent. Each value goes to FragmentViewModelCallback; the error, completion and
        // after-terminate hooks passed here do nothing.
        compositeDisposable.add(ObservableDoOnEach(addedColours,
                FragmentViewModelCallback(this, 5),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
        )

        // Cleared first because the fragment instance, and so this field, can outlive its view;
        // without it a recreated view would append a second set of entries.
        items.clear()
        // The order is fixed: VISUALIZE_NOW, then SHARE if allowed, then DELETE. That gives 2
        // entries with sharing off and 3 with it on, and a missing deepLinkShareEnabled key counts
        // as off.
        val visualizeItem = ViewMoreListItem(ViewMoreListItem.ViewType.VISUALIZE_NOW.viewTypeId)
        items.add(visualizeItem)
        // Share is offered only when deep link sharing is enabled
        if (preferences.isAvailable() && preferences.preferences.getBoolean("deepLinkShareEnabled", false)) {
            val shareItem = ViewMoreListItem(ViewMoreListItem.ViewType.SHARE.viewTypeId)
            items.add(shareItem)
        }

        val deleteItem = ViewMoreListItem(ViewMoreListItem.ViewType.DELETE.viewTypeId)
        items.add(deleteItem)
    }

}
