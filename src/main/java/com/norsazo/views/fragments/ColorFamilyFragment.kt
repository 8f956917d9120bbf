/*
 * Shows a landing list of four fixed rows, and the first row is filled asynchronously with one
 * representative colour per display page of the default collection. onCreate records the default
 * collection and registers this fragment in HomeFragmentHolder. onViewCreated then sets up the
 * toolbar and the list and starts the colour query, and onStop clears that query's subscription.
 * The other rows are titled from the titles map and, when tapped, either open a section through
 * selectViewType or go to LandingHomeClickListener.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickRouter
import com.norsazo.adapters.ColorFamilyClickListener
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.adapters.HomeFragmentHolder
import com.norsazo.adapters.LandingHomeClickListener
import com.norsazo.databinding.FragmentLandingHomeBinding
import com.norsazo.entity.colors.Color
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.LandingHomeItem
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.utils.CollectionUtils
import com.norsazo.views.ColourGroupView
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourSelectionFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The home landing: the colour families of the default collection (one tile per page of it; a
 * tile opens that family's colours) and the ways to inspiration, colour selection and the
 * recently viewed items.
 */
class ColorFamilyFragment : BaseFragment(), ColorSelectionListener {
    lateinit var binding: FragmentLandingHomeBinding
    @JvmField var collectionId: String? = null
    @JvmField var collectionName: String? = null
    /**
     * The row order is fixed: items[0] is the family row, and onBindViewHolder reads its data as
     * the list of tile colours.
     */
    val items = listOf(LandingHomeItem(COLOR_FAMILIES), LandingHomeItem(LandingHomeItem.ViewType.INSPIRATION.viewTypeId),
        LandingHomeItem(COLOUR_SELECTION), LandingHomeItem(RECENTLY_VIEWED))
    val adapter = LandingAdapter()
    val disposables = CompositeDisposable()

    companion object {
        /** The view type of the colour families section. */
        const val COLOR_FAMILIES = 0
        const val COLOUR_SELECTION = 2
        const val RECENTLY_VIEWED = 3
        // Keyed by view type. The inspiration key is the literal 1, so the inspiration row finds
        // its title only while INSPIRATION.viewTypeId is 1.
        private val titles = mapOf(1 to "colours_inspiration_title", COLOUR_SELECTION to "homepage_colour_selection",
            RECENTLY_VIEWED to "colours_recently_viewed_title")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeFragmentHolder.fragment = this
        HomeFragmentHolder.colorFamilyFragment = this
        // The collection is resolved once per creation: collectionId filters the colour query and
        // collectionName becomes the toolbar title.
        val collection = CollectionUtils.getDefaultCollection(requireContext())
        collectionId = collection.collectionId
        collectionName = collection.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, collectionName)
        binding.toolbarLayout.root.findViewById<View>(R.id.txtBack).setOnClickListener(ClickRouter(this, 7))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Example: colours on pages 1, 1 and 2 group into two lists, and the first colour of each
        // list, in order of first appearance, becomes that page's tile. Results are delivered on
        // the main thread to ResultConsumer together with items[0]; errors are only printed.
        disposables.add(ColorRepository.getInstance(requireContext()).getColoursByCollection(collectionId)
            .map { colours -> colours.groupBy { it.displayPage }.values.map { it.first() } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this, items[0], 0), { it.printStackTrace() }))
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the running query but leaves the container usable, so a later
        // onViewCreated can add a new one.
        disposables.clear()
    }

    /** Switches to a section: the inspiration feed, the colour selection tools or the recently viewed items. */
    fun selectViewType(viewType: Int) {
        (requireActivity() as MainActivity).addFragment(when (viewType) {
            // Any other type, including COLOR_FAMILIES, opens RecentlyViewedFragment.
            LandingHomeItem.ViewType.INSPIRATION.viewTypeId -> InspirationFragment()
            COLOUR_SELECTION -> ColourSelectionFragment()
            else -> RecentlyViewedFragment()
        })
    }

    /** A family tile (the first colour of its page) opens that family. */
    override fun onColorSelected(color: Color) {
        // The family is chosen by the colour's displayPage, the same key the tiles were grouped
        // by.
        ColorFamilyClickListener(color.displayPage).onClick(binding.recyclerView)
    }

    /** The landing's sections: the colour family tiles, then the inspiration entry. */
    inner class LandingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * The view type is the row's own type, so COLOR_FAMILIES gets a ColourGroupView and every
         * other type gets the bottom sheet item layout.
         */
        override fun getItemViewType(position: Int) = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(if (viewType == COLOR_FAMILIES) ColourGroupView(parent.context).apply {
                // A view created in code gets no layout params from its parent, so these make the
                // tile row full width and as tall as its content.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else LayoutInflater.from(parent.context).inflate(R.layout.layout_item_bottom_sheet, parent, false)) {}

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            if (view is ColourGroupView) {
                // The cast allows null data, in which case bind receives null for the colour list.
                view.bind(this@ColorFamilyFragment, TextLookup.text(view.context, "colours_families_title"), items[position].data as List<Color>?)
            } else {
                val type = items[position].type
                view.findViewById<TextView>(R.id.tv_item_recycler_view).text = TextLookup.text(view.context, titles[type])
                // Colour selection and recently viewed open through selectViewType; the
                // inspiration row uses LandingHomeClickListener(0) instead.
                view.setOnClickListener(if (type == COLOUR_SELECTION || type == RECENTLY_VIEWED) View.OnClickListener { selectViewType(type) } else LandingHomeClickListener(0))
            }
        }
    }
}
