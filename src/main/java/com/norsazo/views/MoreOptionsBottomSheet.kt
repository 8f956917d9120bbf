/*
 * Offers a bottom-sheet menu of actions for one colour or one product saved in an idea; visualise,
 * share and delete rows are handled, and other row types do nothing. The constructor that is
 * called fixes itemType and which details object is set, and the actions branch on that kind. Rows
 * come from ViewMoreAdapter, which calls back into onViewMoreAction. Delete opens a
 * ConfirmationBottomSheet whose positive, negative and dismiss callbacks also land in this class.
 * Background work runs on the IO scheduler, delivers on the main thread and is collected in
 * disposables. viewModel must be set, which onViewCreated does, before any action runs.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.runnables.BundleFactory
import com.norsazo.adapters.ViewMoreAdapter
import com.norsazo.ar.views.fragments.ColourVisualizeConsumer
import com.norsazo.ar.views.fragments.ContextActionConsumer
import com.norsazo.ar.views.fragments.ErrorHandlerConsumer
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.databinding.MoreOptionsBottomSheetBinding
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ViewMoreListItem
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ColourResultConsumer
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.ProductDetailsSource
import com.norsazo.utils.SpaceCheckRequest
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.AddedColoursViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourDetailsSource
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.google.android.gms.internal.measurement.ShareHelper
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

class MoreOptionsBottomSheet : BottomSheetDialogFragment, ViewMoreAdapter.ViewMoreActionListener, ConfirmationBottomSheet.PositiveListener, ConfirmationBottomSheet.NegativeListener, ConfirmationBottomSheet.DismissListener {
   lateinit var binding: MoreOptionsBottomSheetBinding
   @JvmField var colourDetails: MyIdeaColourDetails? = null
   @JvmField var productDetails: MyIdeaProductDetails? = null
   @JvmField var callbacks: AddedColoursViewModel? = null
   /**
    * COLOR or PRODUCT, fixed by the constructor. onPositiveClicked branches on this field, while
    * onViewMoreAction uses the kind passed in by the adapter.
    */
   @JvmField var itemType: ViewMoreAdapter.ItemKind
   @JvmField var ideaName: MyIdeaName? = null
   /**
    * Stored exactly as passed and exposed again as ideaId.
    */
   @JvmField var index: Int = 0
   lateinit var viewModel: ProjectViewModel2
   /**
    * Receives true from onDismiss, whichever path led to the dismissal.
    */
   @JvmField val dismissSubject: PublishSubject<kotlin.Boolean> = PublishSubject.create<kotlin.Boolean>()
   /**
    * Collects the subscriptions started by the actions, the fetch methods and deleteProjectAsset.
    */
   @JvmField val disposables: CompositeDisposable = CompositeDisposable()
   @JvmField var errorMessage: kotlin.String? = null
   /**
    * Set by the visualise action from the product or colour details. If it stays null, no colour
    * lookup runs.
    */
   @JvmField var selectedColorUid: kotlin.String? = null
   @JvmField val items: kotlin.collections.List<ViewMoreListItem>
   /** The idea's id (callers pass it as the index) and the added-colours model, as the delete steps name them. */
   val ideaId: Int
      get() = index
   /**
    * Throws NullPointerException while callbacks is null, which it is for product sheets and for
    * the no-argument constructor.
    */
   val addedColoursViewModel: AddedColoursViewModel
      get() = callbacks!!

   /**
    * Colour sheet: colourDetails is required, and productDetails stays null.
    */
   public constructor(items: ArrayList<ViewMoreListItem>, colourDetails: MyIdeaColourDetails, ideaName: MyIdeaName?, index: kotlin.Int, callbacks: AddedColoursViewModel?) : super() {
      this.items = items
      this.colourDetails = colourDetails
      this.ideaName = ideaName
      this.itemType = ViewMoreAdapter.ItemKind.COLOR
      this.callbacks = callbacks
      this.index = index
   }

   /** For the framework's recreation: a colour sheet with no rows. */
   public constructor() : this(ArrayList(), MyIdeaColourDetails(), null, 0, null)

   /**
    * Product sheet: productDetails is required, and colourDetails and callbacks stay null.
    */
   public constructor(items: ArrayList<ViewMoreListItem>, productDetails: MyIdeaProductDetails, ideaName: MyIdeaName?, index: kotlin.Int) : super() {
      this.items = items
      this.productDetails = productDetails
      this.ideaName = ideaName
      this.index = index
      this.itemType = ViewMoreAdapter.ItemKind.PRODUCT
   }

   /**
    * Called when the confirmation sheet closes with no button pressed; this sheet then closes too.
    */
   public override fun onDismissedWithoutAction() {
      this.dismiss()
   }

   public override fun onViewMoreAction(type: ViewMoreListItem.ViewType?, itemType: ViewMoreAdapter.ItemKind?) {
      // Row types other than VISUALIZE_NOW, SHARE and DELETE fall through with no effect, and the
      // sheet stays open.
      when(type){
         ViewMoreListItem.ViewType.VISUALIZE_NOW -> {
            // Uses the kind passed in by the adapter, not itemType. The matching details object
            // must be non-null, or !! throws.
            this.selectedColorUid = if (itemType === ViewMoreAdapter.ItemKind.PRODUCT) this.productDetails!!.getColorUid() else this.colourDetails!!.getColorUid()
            val colorUid = this.selectedColorUid
            if (colorUid != null) {
               val colorDetails = this.viewModel.colorRepository.getColorDetailsByColorId(colorUid)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               // Loads the colour on the IO scheduler and hands each result to
               // ColourVisualizeConsumer on the main thread. Only the next-item slot of this
               // doOnEach step has a handler.
               val disposable: Disposable = ObservableDoOnEach(colorDetails, ColourVisualizeConsumer(this, 4), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
               this.disposables.add(disposable)
            }

            // Dismisses right after the lookup starts, and also when colorUid was null. The
            // subscription stays in disposables.
            this.dismiss()
         }
         else -> {
            if (type == ViewMoreListItem.ViewType.SHARE) {
               // Products are shared by product id and name; colours are shared by colour uid and
               // primary label. Either way the sheet then closes.
               if (itemType === ViewMoreAdapter.ItemKind.PRODUCT) {
                  ShareHelper.share(this.requireActivity(), this.productDetails!!.getProductId(), this.productDetails!!.getProductName(), 1)
               } else {
                  ShareHelper.share(this.getActivity(), this.colourDetails!!.getColorUid(), this.colourDetails!!.getColourPrimaryLabel(), 0)
               }

               this.dismiss()
            } else if (type == ViewMoreListItem.ViewType.DELETE) {
               // The delete row is hidden while the confirmation sheet is up.
               this.binding.deleteOption.setVisibility(View.GONE)
               // This sheet is passed as the positive, negative and dismiss listener, so the
               // answer comes back to onPositiveClicked, onNegativeClicked or
               // onDismissedWithoutAction.
               val confirmationBottomSheet = ConfirmationBottomSheet(this, this, this)
               // The arguments carry the screen name and three localized strings under these
               // string keys.
               val bundle: Bundle = BundleFactory.create("Screen Name", "ViewMoreBottomSheet")
               bundle.putString("Confirmation Message", kotlin.jvm.internal.TextLookup.text(this.getContext(), "workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle"))
               bundle.putString("Positive Button", kotlin.jvm.internal.TextLookup.text(this.getActivity(), "workspace_projects_project_actionsheet_delete"))
               bundle.putString("Negative Button", kotlin.jvm.internal.TextLookup.text(this.getActivity(), "workspace_dialogs_cancel"))
               confirmationBottomSheet.setArguments(bundle)
               // getFragmentManager() is null when the fragment is not attached, and !! then
               // throws.
               confirmationBottomSheet.showBottomSheet(this.getFragmentManager()!!)
            }
         }
      }

   }

   public override fun onPositiveClicked() {
      // Branches on the constructor's kind. The product and colour branches mirror each other.
      if (this.itemType === ViewMoreAdapter.ItemKind.PRODUCT) {
         androidx.appcompat.b_2.A(this.productDetails!!.getProductName(), this.productDetails!!.getProductId())
         // Logged in: the saved item is looked up only when both id and asset id are non-empty.
         // Otherwise nothing further happens and the sheet stays open.
         if (AppUtils.getInstance(this.requireContext()).isLoggedIn()) {
            val productDetails = this.productDetails
            if (productDetails != null && !StringUtils.isNullOrEmpty(productDetails.getId()) && !StringUtils.isNullOrEmpty(this.productDetails!!.getAssetId())) {
               // getId() must parse as an Int, or toInt throws NumberFormatException.
               val myProduct = this.viewModel.myIdeaRepository.getMyProductByID(this.productDetails!!.getId().toInt(), this.productDetails!!.getProductId())
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               // The first doOnEach passes the found product to FragmentViewModelCallback. The
               // second sends errors to ErrorHandlerConsumer, and subscribing with empty consumers
               // closes the chain.
               val withResult = ObservableDoOnEach(myProduct, FragmentViewModelCallback(this, 2), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
               val disposable: Disposable = ObservableDoOnEach(withResult, Functions.emptyConsumer(), ErrorHandlerConsumer(9), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
               this.disposables.add(disposable)
            }
         } else {
            // Logged out: the lookup is skipped and the details are fetched straight away.
            this.fetchProductDetails(this.productDetails!!)
         }
      } else {
         androidx.appcompat.b_2.y(this.colourDetails!!.getColourPrimaryLabel(), this.colourDetails!!.getId())
         if (AppUtils.getInstance(this.requireContext()).isLoggedIn()) {
            val colourDetails = this.colourDetails
            if (colourDetails != null && !StringUtils.isNullOrEmpty(colourDetails.getId()) && !StringUtils.isNullOrEmpty(this.colourDetails!!.getAssetId())) {
               // Colours are looked up by the numeric id alone; products use both id and product
               // id.
               val myColor = this.viewModel.myIdeaRepository.getMyColorByID(this.colourDetails!!.getId().toInt())
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               val withResult = ObservableDoOnEach(myColor, ColourResultConsumer(this, 5), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
               // The error was taken by ErrorHandlerConsumer above; the subscriber only ends the chain.
               val disposable: Disposable = ObservableDoOnEach(withResult, Functions.emptyConsumer(), ErrorHandlerConsumer(9), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
               this.disposables.add(disposable)
            }
         } else {
            this.fetchColourDetails(this.colourDetails!!)
         }
      }

   }

   public override fun onNegativeClicked() {
      // Cancel on the confirmation closes this sheet as well.
      this.dismiss()
   }

   public override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      // The provider is scoped to this fragment. This call therefore returns the instance already
      // created in onViewCreated, which the lifecycle runs first.
      this.viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      // attachToRoot is false because the dialog adds the root view itself.
      this.binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_more_options_bottom_sheet, container, false), R.layout.layout_more_options_bottom_sheet) as MoreOptionsBottomSheetBinding
      return this.binding.getRoot()
   }

   public override fun onDestroyView() {
      super.onDestroyView()
   }

   public override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      this.dismissSubject.onNext(true)
   }

   public override fun onResume() {
      super.onResume()
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Kept for the error path of deleteProjectAsset, which shows it.
      this.errorMessage = kotlin.jvm.internal.TextLookup.text(this.requireActivity(), "golden_questionnaire_error_msg2")
      // The return values of these two calls are not used.
      AccountHelper.getInstance(this.requireContext())
      AppUtils.getInstance(this.requireContext())
      // Sets viewModel before any row can be tapped, so every action below can rely on it.
      this.viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
      this.binding.title.setText(kotlin.jvm.internal.TextLookup.text(this.requireContext(), "homepage_action_text"))
      this.binding.recyclerView.setLayoutManager(LinearLayoutManager(this.requireContext()))
      val dividerDecoration = DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL)
      dividerDecoration.setDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.divider_recycler_view_nopadding)!!)
      this.binding.recyclerView.addItemDecoration(dividerDecoration)
      // The adapter receives the rows, this sheet as its listener, and the kind. Taps on rows come
      // back through onViewMoreAction.
      val adapter: ViewMoreAdapter = ViewMoreAdapter(this.items, this, this.itemType)
      this.binding.recyclerView.setAdapter(adapter)
   }

   public fun fetchColourDetails(colourDetails: MyIdeaColourDetails) {
      androidx.appcompat.b_2.y(colourDetails.getColourPrimaryLabel(), colourDetails.getColorUid())
      // parseInt throws NumberFormatException for an empty or non-numeric id. The logged-out path
      // in onPositiveClicked reaches this line without checking the id first.
      val colourId = Integer.parseInt(colourDetails.getId())
      val colourSource = ObservableFromCallable(ColourDetailsSource(this.viewModel, colourId))
         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      // The ColourDetailsSource callable runs on the IO scheduler, and each result reaches
      // ViewActionConsumer on the main thread.
      val disposable: Disposable = ObservableDoOnEach(colourSource, ViewActionConsumer(this, 4), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
      this.disposables.add(disposable)
   }

   public fun fetchProductDetails(productDetails: MyIdeaProductDetails) {
      androidx.appcompat.b_2.A(productDetails.getProductName(), productDetails.getProductId())
      // Same id rule as fetchColourDetails: the id must be a decimal integer string.
      val productId = Integer.parseInt(productDetails.getId())
      val productSource = ObservableFromCallable(ProductDetailsSource(productId, 2, this.viewModel))
         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      // ContextActionConsumer receives the details object alongside the result.
      val disposable: Disposable = ObservableDoOnEach(productSource, ContextActionConsumer(this, productDetails, 1), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
      this.disposables.add(disposable)
   }

   /**
    * Removes the asset from the user's space, then locally.
    * Checks the space only when both spaceId and assetId are non-empty; otherwise it does nothing
    * silently. On success, isColor picks colour or product details, so it must match the field
    * that is set. On error, errorMessage is shown.
    */
   public fun deleteProjectAsset(spaceId: String?, assetId: String?, isColor: Boolean) {
      // Example: an empty spaceId with a non-empty assetId skips the check entirely, so there is
      // no callback and no message.
      if (!StringUtils.isNullOrEmpty(spaceId) && !StringUtils.isNullOrEmpty(assetId)) {
         val request: SpaceCheckRequest? = this.viewModel.checkSpace(this.requireActivity(), spaceId, assetId, object : AppUtils.SpaceResponseCallback {
            public override fun onSuccess(response: SpaceResponse?) {
               if (isColor) {
                  androidx.appcompat.b_2.n(assetId, colourDetails!!.getColorUid())
                  // After a successful check, the details are fetched again through the same
                  // method that logged-out deletes use.
                  fetchColourDetails(colourDetails!!)
               } else {
                  androidx.appcompat.b_2.n(assetId, productDetails!!.getProductId())
                  fetchProductDetails(productDetails!!)
               }

            }

            public override fun onError(e: Throwable?) {
               // errorMessage is shown as it is, so it is null if onViewCreated has not run.
               NetworkUtils.showMessage(requireContext(), errorMessage, false)
            }
         })
         // Only a non-null request is kept, so that it is disposed together with the other
         // subscriptions.
         if (request != null) {
            this.disposables.add(request)
         }
      }

   }

   public override fun getTheme(): Int {
      return R.style.NewProjectBottomSheetDialogTheme
   }
}
