package com.norsazo.views.fragments.myideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher
import com.norsazo.databinding.FragmentMyIdeasBinding
import com.norsazo.databinding.LayoutIdeaItemBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseNavigationListener
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The user's ideas (projects): the list, a new-project button (the main toolbar's "+" opens the
 * full-screen form) and the way into each idea; a long press renames an idea, its delete removes it.
 */
class MyIdeasFragment : BaseFragment(), BaseNavigationListener, NewProjectBottomSheet.ItemSaveListener {
    companion object {
        @JvmField
        val TAG: String = MyIdeasFragment::class.java.name

        /** The list on screen, if any. */
        private var shown: MyIdeasFragment? = null

        /** Shows the empty state of the list on screen when [list] holds no idea. */
        @JvmStatic
        fun refreshEmptyState(list: List<MyIdeaName>?) {
            shown?.binding?.emptyView?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    var binding: FragmentMyIdeasBinding? = null
    lateinit var viewModel: ProjectViewModel2
    val projectList = ArrayList<MyIdeaName>()
    val disposables = CompositeDisposable()

    /** Set when the ideas changed elsewhere; the next reload then fetches them. */
    @JvmField
    var refreshRequired = false

    fun loadProjects() = ProjectViewModel2.refresh(requireActivity(), this, disposables)

    fun reloadIdeas() {
        if (refreshRequired) {
            refreshRequired = false
            loadProjects()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ideas, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(requireContext(), "mainmenu_productsAndTools_myProjects"))
        binding.emptyView.text = TextLookup.text(requireContext(), "ideas_no_projects")
        binding.newProjectButton.text = TextLookup.text(requireContext(), "homepage_create_project")
        binding.newProjectButton.setOnClickListener(ClickDispatcher(this, 21))
        val adapter = IdeasAdapter()
        binding.ideasList.layoutManager = LinearLayoutManager(requireContext())
        binding.ideasList.adapter = adapter
        shown = this
        viewModel.ideas.observe(viewLifecycleOwner) { ideas ->
            projectList.clear()
            projectList.addAll(ideas)
            adapter.notifyDataSetChanged()
            refreshEmptyState(projectList)
        }
    }

    override fun onResume() {
        super.onResume()
        loadProjects()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (shown === this) shown = null
        binding = null
    }

    override fun startProject() = (requireActivity() as MainActivity).addFragment(NewProjectFragment())

    override fun onItemSaveReturn(myIdeaName: MyIdeaName) {}

    /** An idea was renamed. */
    override fun onItemSave() = loadProjects()

    fun deleteIdea(idea: MyIdeaName) {
        disposables.add(viewModel.ideaRepository.deleteIdea(idea.ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProjectsDeletedConsumer(this, 0)) { NetworkUtils.showMessage(requireContext(), TextLookup.text(requireContext(), "golden_questionnaire_error_msg2"), false) })
    }

    /** Opens the idea's page. */
    fun openIdea(idea: MyIdeaName) {
        val args = Bundle()
        args.putInt("idea_key", idea.ideaId)
        args.putString("idea_name_key", idea.ideaName)
        args.putString("idea_desc_key", idea.ideaDesc)
        args.putString("idea_space_key", idea.spaceId)
        args.putLong("idea_date_key", idea.timeStamp)
        val fragment = MyIdeaDetailFragment()
        fragment.arguments = args
        (requireActivity() as MainActivity).addFragment(fragment)
    }

    inner class IdeasAdapter : RecyclerView.Adapter<IdeasAdapter.IdeaHolder>() {
        inner class IdeaHolder(val item: LayoutIdeaItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = projectList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IdeaHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_idea_item, parent, false)
        )

        override fun onBindViewHolder(holder: IdeaHolder, position: Int) {
            val idea = projectList[position]
            holder.item.ideaName.text = idea.ideaName
            holder.item.ideaDesc.text = idea.ideaDesc
            holder.itemView.setOnClickListener { openIdea(idea) }
            holder.itemView.setOnLongClickListener { NewProjectBottomSheet(idea, this@MyIdeasFragment).showSheet(parentFragmentManager); true }
            holder.item.ideaDelete.text = TextLookup.text(requireContext(), "workspace_projects_project_actionsheet_delete")
            holder.item.ideaDelete.setOnClickListener { deleteIdea(idea) }
        }
    }
}
