package com.norsazo.views.fragments.multicollection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.CallbackDispatcher
import app.ui.clicks.ClickDispatcher
import com.norsazo.adapters.ColourAdapter
import com.norsazo.adapters.MultiColorCollectionAdapter
import com.norsazo.ar.views.fragments.ContextActionConsumer
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.entity.MultiColorCollectionRow
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ColorSearchModel
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import com.norsazo.views.CollectionBottomSheet
import com.norsazo.views.fragments.colours.ColourHomeFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A colour collection (arg collectionId, optionally one family: family_id, a page of it) in rows
 * of [chipsPerRow] colours by page and row, as the collection's layout says, with a search by
 * colour name; or, given [ideaColours], those colours. In the colour section, its title opens the
 * collection sheet, and a picked collection goes to the section (request 5001, changeCollection).
 */
class MultiCollectionRowsFragment : MultiCollectionFragment(), ColourAdapter.ColourClickListener,
    CollectionBottomSheet.CollectionSelectionListener {
    @JvmField var colorSearchModel: ColorSearchModel? = null
    lateinit var colorsAdapter: ColourAdapter
    var chipsPerRow = 5
    var showPageLabels = false
    var collectionTypeId: String? = null
    var ideaColours: List<*>? = null
    var allColours: List<Color> = emptyList()
    private var collectionLoaded = false
    private var rowsAdapter: MultiColorCollectionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, arguments?.getString("collectionName") ?: ideaName)
        binding.toolbarLayout.root.findViewById<View>(R.id.txtBack).setOnClickListener(ClickDispatcher(this, 20))
        colorsAdapter = ColourAdapter(ArrayList<Color>(), this)
        binding.resultsView.layoutManager = GridLayoutManager(context, 5)
        binding.resultsView.adapter = colorsAdapter
        rowsAdapter = MultiColorCollectionAdapter(this, collectionId)
        binding.collectionRows.layoutManager = LinearLayoutManager(context)
        binding.collectionRows.adapter = rowsAdapter
        val search = ColourSearchWatcher(this)
        binding.searchEditText.addTextChangedListener(search)
        binding.searchEditText.setDrawableClickListener(CallbackDispatcher(search, 9))
        collectionLoaded = false
        if (ideaColours != null || arguments?.getString("product_id") == null) refreshColours()
        if (parentFragment is ColourHomeFragment) binding.collectionTitle.setOnClickListener { openCollections() }
    }

    private fun openCollections() {
        disposables.add(ColorRepository.getInstance(requireContext()).getCollections()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val sheet = CollectionBottomSheet()
                sheet.collections = it
                sheet.collectionName = binding.collectionTitle.text.toString()
                sheet.listener = this
                sheet.show(parentFragmentManager, "CollectionBottomSheet")
            }, { it.printStackTrace() }))
    }

    override fun onCollectionSelected(collection: Collection) {
        val args = Bundle(requireArguments())
        args.putString("collectionId", collection.collectionId)
        args.putString("collection_type_id", collection.layout?.collectionTypeId)
        requireParentFragment().onActivityResult(5001, Activity.RESULT_OK, Intent().putExtra("changeCollection", args))
    }

    /** Loads the idea's colours, or the collection (whose layout then loads its colours). */
    override fun refreshColours() {
        val colours = ColorRepository.getInstance(requireContext())
        val ideaList = ideaColours
        if (ideaList != null) {
            val uids = ideaList.mapNotNull { (it as? Color)?.uid ?: (it as? MyIdeaColourDetails)?.colorUid }
            val load = if (uids.isEmpty()) Observable.just(emptyList()) else colours.getColorsById(ColorIdQuery(uids.joinToString(",")))
            disposables.add(load.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showColours(it) }, { it.printStackTrace() }))
        } else if (!collectionLoaded) {
            disposables.add(ProductsToColorCollectionRepository.getInstance(requireContext()).getCollectionId(collectionId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    collectionLoaded = true
                    FragmentResultConsumer(this, 8).accept(it)
                }, { it.printStackTrace() }))
        } else {
            disposables.add(colours.getColoursByCollection(collectionId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showColours(it) }, { it.printStackTrace() }))
        }
    }

    private fun showColours(colours: List<Color>) {
        allColours = colours
        val family = arguments?.getInt("family_id") ?: 0
        val shown = if (family > 0) colours.filter { it.displayPage == family } else colours
        ContextActionConsumer(this, shown, 4).accept(shown.map { it.displayPage }.distinct().size)
    }

    /** Shows the rows, numbered by page (by row within a page when [showRowNumber]) when the layout shows page labels. */
    fun showColourRows(rows: ArrayList<MultiColorCollectionRow>, showRowNumber: Boolean) {
        val adapter = rowsAdapter ?: return
        adapter.spanCount = chipsPerRow
        adapter.showNumber = showPageLabels
        adapter.showRowNumber = showRowNumber
        adapter.updateRows(rows)
    }

    override fun onColourClicked(colorList: ArrayList<Color>, position: Int) = onColorSelected(colorList[position])

    override fun onColourNameClicked(colorList: ArrayList<Color>, position: Int) = onColorSelected(colorList[position])
}
