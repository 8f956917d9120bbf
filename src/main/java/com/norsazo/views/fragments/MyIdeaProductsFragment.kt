/*
 * Lists the products saved under one idea and routes taps on them. onCreate reads the idea id,
 * name and space from the fragment arguments. onViewCreated sets up the list and subscribes to the
 * view model's product stream for that id. Product taps open a detail screen, and option taps open
 * a bottom sheet carrying the same idea fields. The subscription is held in a CompositeDisposable
 * that onDestroyView clears, and bottomSheet keeps the most recent options sheet so that it can be
 * dismissed before the next one is shown.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norsazo.adapters.NoteAdapter
import com.norsazo.adapters.ViewMoreAdapter
import com.norsazo.ar.views.fragments.ColourVisualizeConsumer
import com.norsazo.databinding.ViewAllProjectProductsBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ViewMoreListItem
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.products.ProductDetailFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

import java.util.Objects
import io.reactivex.internal.operators.observable.ObservableDoOnEach

open class MyIdeaProductsFragment : BaseFragment(), BaseFragmentCallbacks, NoteAdapter.Listener, ViewMoreAdapter.ViewMoreActionListener {
    /**
     * Stays 0 when the fragment has no arguments, and in that case 0 is the id passed to
     * getProductsForIdea.
     */
    var ideaId = 0
    var ideaName: String? = null
    var ideaSpace: String? = null
    var binding: ViewAllProjectProductsBinding? = null
    var viewModel: ProjectViewModel2? = null
    var myIdea: MyIdeaName? = null
    val items: MutableList<*> = ArrayList<Any>()
    var bottomSheet: BottomSheetDialogFragment? = null
    val disposables = CompositeDisposable()
    /**
     * Assigned in onViewCreated, so showProductOptions must not run before the view has been
     * created.
     */
    lateinit var preferences: AppFeatureFlags
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the idea fields keep their defaults: id 0, and null for both name and
        // space.
        if (arguments == null) {
            return
        }
        ideaId = requireArguments().getInt("idea_id_key")
        ideaName = requireArguments().getString("idea_name_key")
        ideaSpace = requireArguments().getString("idea_space_key")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all_project_products, container, false)
        androidx.activity.p.x("Screen View", "View", "inspiration")
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding!!.toolbarLayout.root, kotlin.jvm.internal.TextLookup.text(requireContext(), "mainmenu_Products"))
        (requireActivity() as MainActivity).showBottomBar()
        binding!!.productList.setLayoutManager(LinearLayoutManager(activity))
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // back the same instance while the fragment lives.
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        preferences = AppFeatureFlags(context)
        val products = viewModel!!.getProductsForIdea(ideaId)
        val productsConsumer = ColourVisualizeConsumer(this, 6)
        val emptyConsumer = Functions.emptyConsumer<Any?>()
        val emptyAction = Functions.EMPTY_ACTION
        // Wraps the product stream so that each emitted item goes to ColourVisualizeConsumer; the
        // error, complete and after-terminate slots are no-ops.
        val withProducts = ObservableDoOnEach(products, productsConsumer, emptyConsumer, emptyAction, Functions.EMPTY_ACTION)
        val errorConsumer = androidx.room.LoadErrorLogger(8)
        // A second wrapper adds only the error consumer. subscribe() with no arguments then starts
        // the chain, and items reach the fragment only through the onNext hook above.
        val disposable = ObservableDoOnEach(withProducts, emptyConsumer, errorConsumer, emptyAction, Functions.EMPTY_ACTION).subscribe()
        // When the view goes the composite is cleared rather than disposed. It stays usable, so a
        // recreated view can add a new subscription here.
        disposables.add(disposable)
    }

    override fun onProductClicked(product: MyIdeaProductDetails) {
        androidx.appcompat.b_2.z(product.productName, product.productId)
        val bundle = Bundle()
        bundle.putInt("idea_key", ideaId)
        bundle.putString("idea_name_key", ideaName)
        bundle.putString("idea_space_key", ideaSpace)
        bundle.putString("color_key", product.colorUid)
        bundle.putString("collectionId", product.collectionId)
        bundle.putString("product_key", product.productId)
        (activity as MainActivity).addFragment(ProductDetailFragment.newInstance(bundle))
    }

    override fun showProductOptions(product: MyIdeaProductDetails) {
        // Builds the sheet rows in order. Visualize appears when the product has both a pack shot
        // and a primary colour label. Share appears when it has a pack shot and the flag store is
        // available with deepLinkShareEnabled true. Delete is always added last. Example: a
        // product with no pack shot shows only delete.
        val items = ArrayList<ViewMoreListItem>()
        if (product.packShotFilepath != null) {
            if (product.colourPrimaryLabel != null) {
                items.add(ViewMoreListItem(ViewMoreListItem.ViewType.VISUALIZE_NOW.viewTypeId))
            }
            if(preferences.isAvailable()) {
                if (preferences.preferences.getBoolean("deepLinkShareEnabled", false)) {
                    items.add(ViewMoreListItem(ViewMoreListItem.ViewType.SHARE.viewTypeId))
                }
            }
        }
        items.add(ViewMoreListItem(ViewMoreListItem.ViewType.DELETE.viewTypeId))
        // A fresh MyIdeaName holding only the id and name is built for every sheet and kept in
        // myIdea.
        myIdea = MyIdeaName()
        myIdea!!.ideaId = ideaId
        myIdea!!.ideaName = ideaName
        val moreOptions = MoreOptionsBottomSheet(items, product, myIdea!!, ideaId)
        // Close the sheet that is still open before showing the new one.
        val previous = bottomSheet
        if (previous != null) {
            previous.dismiss()
        }
        bottomSheet = moreOptions
        // The sheet is shown through the parent fragment's manager, so this fragment must sit
        // inside a parent fragment.
        moreOptions.show(parentFragment!!.fragmentManager!!, MoreOptionsBottomSheet::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewMoreAction(type: ViewMoreListItem.ViewType?, kind: ViewMoreAdapter.ItemKind?) {
        Objects.toString(kind)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
