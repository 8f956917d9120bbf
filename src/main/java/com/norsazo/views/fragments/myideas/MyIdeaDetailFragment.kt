/*
 * Shows one saved idea's detail screen: its name and description, the colours added to it, its
 * products and its notes, all fetched through ProjectViewModel2 and its repositories on RxJava
 * background threads and applied on the main thread. onCreate reads the idea's id, name,
 * description and optional space id from the arguments, onActivityCreated creates the view model,
 * and onViewCreated sets up the texts, click handlers and the colour and note lists. onResume then
 * calls loadIdeaData, and each delete, move, colour add or note change calls it again so the
 * screen shows the stored state. Item taps and actions from the adapters arrive through the
 * listener callbacks, which open product detail, colour grid, visualizer or share flows through
 * MainActivity.addFragment. Most subscriptions are kept in disposables, which onStop clears.
 */
package com.norsazo.views.fragments.myideas

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.norsazo.IdeaItemType
import com.norsazo.adapters.ColourAdapter
import com.norsazo.adapters.IdeaItemListener
import com.norsazo.adapters.MyIdeaColourAdapter
import com.norsazo.adapters.MyIdeaNotesAdapter
import com.norsazo.adapters.MyPhotosAdapter
import com.norsazo.adapters.NoteAdapter
import com.norsazo.adapters.PhotoAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.databinding.FragmentIdeaDetailsBinding
import com.norsazo.databinding.LayoutAlertDialogDeleteIdeasBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.entity.myidea.MyIdeaPhoto
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.framework.base.MessageDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeaItem
import com.norsazo.model.MyIdeaDetailListItem
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.AppUtils
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.IdeaItemCallable
import com.norsazo.utils.ImageCaptureHelper
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaColourCallable
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.viewmodels.fragmentviewmodel.SaveIdeaNoteCallable
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.IdeaBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.MyIdeaProductsFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlin.jvm.internal.TextLookup

/**
 * The fragment is the listener for its own adapters, bottom sheets and view clicks, so every one
 * of those callbacks runs here and reads the same fields (ideaId, ideaName, spaceId, viewModel)
 * set up during the lifecycle below.
 */
class MyIdeaDetailFragment: BaseFragment(), IdeaItemListener,
    BaseFragmentCallbacks,
    View.OnClickListener,
    ColourAdapter.ColourListener,
    PhotoAdapter.PhotoListener, NoteAdapter.NoteListener, MyIdeaColourAdapter.ItemDeleteClickListener,
    ConfirmationBottomSheet.PositiveListener {
    companion object {
        @JvmField
        val TAG: String = MyIdeaDetailFragment::class.java.getName()

        /**
         * Logs a "view_item" analytics event with the item id and name, then sends an Adjust event
         * whose token is read from the feature-flag preferences under "adjust_events_view_item".
         * JvmStatic lets Java callers use it without the companion instance.
         */
        @JvmStatic
        fun trackViewItem(id: String?, name: String?) {
            val viewProperties = app.runnables.BundleFactory.create(
                "item_id",
                id,
                "item_name",
                name
            )
            AnalyticsTracker.getInstance().logEvent(
                viewProperties,
                "view_item"
            )

            Adjust.trackEvent(
                AdjustEvent(AppFeatureFlags.instance.preferences.getString("adjust_events_view_item", ""))
            )
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every method that touches the views must run after the view exists.
     */
    lateinit var binding: FragmentIdeaDetailsBinding
    val interpolator = AccelerateInterpolator()
    var dummyArrayList = ArrayList<MyIdeaPhoto?>()
    /**
     * Read from the "idea_key" argument in onCreate and stays 0 without arguments; it is the key
     * for every repository call and is forwarded to child screens.
     */
    @JvmField var ideaId: Int = 0
    var ideaName: String? = null
    var ideaDescription: String? = null
    /**
     * Only filled in when AccountHelper reports spaces as enabled; otherwise it stays null and is
     * passed on as null in the bundles below.
     */
    var spaceId: String? = null
    /**
     * Null until onActivityCreated; the methods below dereference it with !!, so they must not run
     * before that callback.
     */
    @JvmField var viewModel: ProjectViewModel2? = null

    /**
     * Recycled in onDestroyView when set.
     */
    var photoBitmap: Bitmap? = null
    /**
     * Request code for the gallery pick started from layoutAddPhoto; onActivityResult only reacts
     * to this code.
     */
    val RESULT_LOAD_IMAGE = 1

    /**
     * Filled in onViewCreated and shown when addToSpace reports an error.
     */
    var errorMessage: String? = null

    var shareHelper: ImageCaptureHelper? = null
    var photosAdapter: PhotoAdapter? = null
    lateinit var detailItem: MyIdeaDetailListItem

    var items: ArrayList<MyPhotosListIdeaDetailItemModel> = ArrayList()
    /**
     * Set from the "isFromHomePage" argument; when true, a back press first returns to the idea
     * list.
     */
    var fromHomePage: Boolean = false
    /**
     * Null until onViewCreated creates it; showColours and the notes fetch in loadIdeaData both
     * skip their work while it is null.
     */
    var coloursAdapter: MyIdeaColourAdapter? = null
    /**
     * Must be set before onPositiveClicked runs, since that callback deletes this note by its id.
     */
    var selectedNote: MyIdeaNote? = null
    /** The idea's colours, as last loaded for a swatch tap. */
    var ideaColors: List<MyIdeaColourDetails>? = null
    /**
     * Cleared in onStop, so subscriptions added here are cancelled when the screen stops and
     * restarted by the next onResume.
     */
    @JvmField val disposables = CompositeDisposable()


    /**
     * Asks MainActivity to switch tab and open a section, then pops the parent fragment's child
     * back stack. requireParentFragment throws IllegalStateException when this fragment is not
     * nested in another fragment.
     */
    fun returnToIdeaList() {
        (requireActivity() as MainActivity).selectTab(4)
        (requireActivity() as MainActivity).openSection(5, null)
        requireParentFragment().getChildFragmentManager().popBackStack()
    }

    /**
     * Starts up to four independent subscriptions (idea details, added colours, products, notes);
     * each updates its own part of the screen, so they may finish in any order. Every reload path
     * in this class goes through here.
     */
    fun loadIdeaData() {
        val viewModel = this.viewModel!!
        // This call takes the id as a String while the others take the Int; the first emission
        // updates the title and description, then passes the same result on to
        // MyIdeaDetailsConsumer.
        val ideaDetails = viewModel.ideaRepository.getIdeaDetailsById(ideaId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showIdea(it.myIdeaName) }
            .doOnNext(MyIdeaDetailsConsumer(this, 0))
            .subscribe()
        disposables.add(ideaDetails)
        // Colours feed showColours; errors are only printed to the log.
        val addedColours = viewModel.ideaRepository.getAddedColorsForIdea(ideaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showColours(it) }
            .doOnError { it.printStackTrace() }
            .subscribe()
        disposables.add(addedColours)
        // No schedulers are applied here, so this runs on whatever thread getProductsForIdea() sets up.
        val ideaItems = viewModel.getProductsForIdea(ideaId)
            .doOnNext(ViewActionConsumer(this, 10))
            .doOnError { it.printStackTrace() }
            .subscribe()
        disposables.add(ideaItems)
        // coloursAdapter is created in onViewCreated, so notes are fetched only once the view
        // exists. Calls made before that skip the notes.
        if (coloursAdapter != null) {
            // Each emission builds a fresh MyIdeaNotesAdapter holding a copy of the notes as an
            // ArrayList<Any?>, replacing the previous adapter on rvNote.
            val ideaNotes = viewModel.ideaRepository.getAllIdeaNotesByIdeaId(ideaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { binding.rvNote.adapter = MyIdeaNotesAdapter(this).apply { notes = ArrayList<Any?>(it) } }
                .doOnError { it.printStackTrace() }
                .subscribe()
            disposables.add(ideaNotes)
        }
    }

    /** Shows the idea's name and description as saved (as after an edit). */
    fun showIdea(idea: MyIdeaName) {
        ideaName = idea.ideaName
        ideaDescription = idea.ideaDesc
        // The fields are updated too, so bundles built later for child screens carry the name and
        // description as last loaded.
        binding.toolbarLayout.toolbarTitle.text = ideaName
        binding.etIdeaDescription.setText(ideaDescription)
    }

    /** Shows the idea's colours in the grid, or the "no colours" text when it has none. */
    fun showColours(colours: List<MyIdeaColourDetails>) {
        // Returns early before onViewCreated. The adapter's own list is cleared and refilled in
        // place, so that list must support clear and addAll.
        val adapter = coloursAdapter ?: return
        (adapter.colourDetails as MutableList<MyIdeaColourDetails>).run { clear(); addAll(colours) }
        adapter.notifyDataSetChanged()
        binding.txtNoColours.visibility = if (colours.isEmpty()) View.VISIBLE else View.GONE
        // With an empty list the "no colours" text shows; with one or more colours it is hidden
        // and the grid shows them.
        binding.txtViewAllAddedColors.text = TextLookup.text(requireContext(), "homepage_view_all")
    }

    /** Adds colours picked for this idea to it, then shows the idea again. */
    fun addColoursToIdea(ideaId: String, colours: List<Color>) {
        // Each colour is added by its own call, and each success reloads the whole idea: adding
        // three colours runs loadIdeaData three times. ideaId.toInt() throws NumberFormatException
        // for a non-numeric id.
        for (colour in colours) {
            disposables.add(viewModel!!.addColorToIdea(ideaId.toInt(), colour.uid, colour.collectionId, ideaColors)
                .subscribe({ loadIdeaData() }, { it.printStackTrace() }))
        }
    }

    /**
     * Adds an item to another idea identified by ideaId (moveToOtherIdea passes the target's space
     * id) and, on success, deletes it from this idea, so the net effect is a move. Nothing happens
     * unless both ids pass StringUtils.isEmpty as non-empty.
     */
    fun addItemToIdea(
        ideaId: String?,
        colorId: String?,
        item: IdeaItem,
        isColour: Boolean
    ) {
        if (!StringUtils.isEmpty(ideaId) && !StringUtils.isEmpty(colorId)) {
            viewModel!!.addToSpace(requireActivity(), ideaId, colorId, object:
                AppUtils.SpaceResponseCallback {
                override fun onSuccess(addtoSpaceResponse: SpaceResponse?) {
                    // isColour decides which cast is made; a mismatched flag and item type throws
                    // ClassCastException here.
                    if (isColour) {
                        val colourItem: MyIdeaColourDetails = item as MyIdeaColourDetails
                        androidx.appcompat.b_2.n(colorId, colourItem.colorUid)
                        // The delete shows its success dialog and reloads this idea once it
                        // completes.
                        deleteColourFromIdea(item)
                    } else {
                        val productItem: MyIdeaProductDetails = item as MyIdeaProductDetails
                        androidx.appcompat.b_2.n(colorId, productItem.productId)
                        deleteProductFromIdea(item)
                    }
                }
                override fun onError(error: Throwable?) {
                    // Shows the text stored in errorMessage in onViewCreated.
                    NetworkUtils.showMessage(requireContext(), errorMessage, false)
                }
            })?.let { disposables.add(it) }
        }
    }

    /** A long press on a colour offers the user's other online ideas; the colour moves to the one picked. */
    fun moveToOtherIdea(colour: MyIdeaColourDetails) {
        disposables.add(viewModel!!.getIdeas().subscribe({ ideas ->
            lateinit var sheet: IdeaBottomSheet
            sheet = IdeaBottomSheet(ideas.filter { it.spaceId != null && it.ideaId != ideaId }, object : IdeaBottomSheet.Listener {
                // The chosen idea's spaceId is the target; the sheet closes right after the move
                // is started, without waiting for its result.
                override fun onBottomSheetClicked(idea: MyIdeaName) = addItemToIdea(idea.spaceId, colour.colorUid, colour, true).also { sheet.dismiss() }
                // Creating a new idea from this sheet does nothing here.
                override fun onCreateNewIdeaClicked() {}
            })
            sheet.show(parentFragmentManager, "IdeaBottomSheet")
        }, { it.printStackTrace() }))
    }

    /**
     * Opens the visualizer on one colour picked from the given list by uid, compared ignoring
     * case, together with this idea's id and name.
     */
    fun openVisualizer(colorUid: String?, colors: List<Color>) {
        val fragment = VisualizerFragment()
        val colorList = ArrayList<Color>()
        var position = 0
        // falls back to the first colour when the uid is not in the list
        while (true) {
            if (position >= colors.size) {
                position = 0
                break
            }
            if (colors[position].uid.equals(colorUid, ignoreCase = true)) {
                break
            }
            position++
        }
        // For colours [A, B, C] and a uid equal to "b", position stops at 1 and only B is passed
        // on. With no colours at all (e.g. the colour is no longer stored), nothing opens.
        if (colors.isEmpty()) return
        colorList.add(colors[position])
        val bundle = Bundle()
        // The position is 0 because colorList holds only the matched colour, never the whole list.
        bundle.putInt("selectedPosition", 0)
        bundle.putParcelableArrayList("colorList", colorList)
        bundle.putInt("idea_id_key", ideaId)
        bundle.putString("idea_name_key", ideaName)
        bundle.putBoolean("product_to_visualizer_key", true)
        fragment.setArguments(bundle)
        (activity as MainActivity?)!!.addFragment(fragment)
    }

    /**
     * Deletes the colour row by its own numeric id (not its colour uid), then shows a success
     * dialog and reloads the idea. Integer.parseInt throws NumberFormatException for a non-numeric
     * id, and the cast throws for any item that is not a colour.
     */
    fun deleteColourFromIdea(item: IdeaItem?) {
        // Built before the work starts, on the main thread, so it is ready to show when the
        // deletion completes.
        var successDialog = MessageDialog(
            activity,
            TextLookup.text(
                context,
                "workspace_projects_items_delete_success"
            )
        )
        val colourDetails = item as MyIdeaColourDetails
        val viewModel = this.viewModel!!
        val disposable = Observable.fromCallable(
            DeleteIdeaColourCallable(viewModel, Integer.parseInt(colourDetails.id))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                successDialog.show(); loadIdeaData()
            }
            .subscribe()
        disposables.add(disposable)
    }

    /**
     * Same flow as deleteColourFromIdea for products: parses the product row's id, runs the
     * deletion through IdeaItemCallable on the io scheduler, then shows the dialog and reloads.
     */
    fun deleteProductFromIdea(item: IdeaItem?) {
        var successDialog = MessageDialog(
            activity,
            TextLookup.text(
                context,
                "workspace_projects_items_delete_success"
            )
        )
        val itemProduct = item as MyIdeaProductDetails
        val viewModel = this.viewModel!!
        val disposable = Observable.fromCallable(
            IdeaItemCallable(Integer.parseInt(itemProduct.id), 2, viewModel)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                successDialog.show(); loadIdeaData()
            }
            .subscribe()
        disposables.add(disposable)

        androidx.appcompat.b_2.I(itemProduct)
    }

    /**
     * Opens the colour grid with just the colour id and collection name; the tap path in
     * onIdeaItemSelected also passes the idea's id, name and space id.
     */
    override fun openColourDetail(colorId: String?, collectionName: String?) {
        (activity as MainActivity?)!!.addFragment(
            ColourGridFragment(
                colorId, collectionName
            ),
            "tag_color_detail_page_fragment"
        )
    }

    /**
     * Builds the same bundle keys as the PRODUCT_TYPE branch of onIdeaItemSelected; keep the two
     * in step when a key changes.
     */
    override fun openProductDetails(product: MyIdeaProductDetails) {
        androidx.appcompat.b_2.z(product.productName, product.productId)
        val bundle = Bundle()
        bundle.putInt("idea_key", ideaId)
        bundle.putString("idea_name_key", ideaName)
        bundle.putString("idea_space_key", spaceId)
        bundle.putString("color_key", product.colorUid)
        bundle.putString("collectionId", product.collectionId)
        bundle.putString("product_key", product.productId)
        (activity as MainActivity?)!!.addFragment(
            ProductDetailFragment.newInstance(bundle)
        )
    }

    /**
     * Confirms deletion in a custom-layout dialog. Delete dispatches on the item's runtime type
     * and then closes; for any other type, and for cancel or close, the dialog just closes.
     */
    override fun showDeleteIdeaDialog(item: IdeaItem?) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        // activity!! throws when the fragment is detached.
        val alertDialogBinding = LayoutAlertDialogDeleteIdeasBinding.inflate(activity!!.layoutInflater)
        alertDialogBuilder.setView(alertDialogBinding.root)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        retrofit2.adapter.rxjava2.ScreenShotController.getInstance().register(alertDialog)
        alertDialogBinding.title.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle")
        alertDialogBinding.cancel.setOnClickListener { v: View? -> alertDialog.dismiss() }
        alertDialogBinding.delete.setOnClickListener { v: View? ->
            when (item) {
                is MyIdeaColourDetails -> deleteColourFromIdea(item)
                is MyIdeaProductDetails -> deleteProductFromIdea(item)
            }
            alertDialog.dismiss()
        }
        alertDialogBinding.close.setOnClickListener { v: View? -> alertDialog.dismiss() }
    }

    /**
     * Chooses how to open the visualizer by item type: products and colours first look up colour
     * data, while visualizations and photos pass their stored data straight through. Other types
     * do nothing.
     */
    override fun openInVisualizer(item: IdeaItem) {
        when (item.type) {
            IdeaItemType.PRODUCT_TYPE -> {
                val colorUid = (item as MyIdeaProductDetails).colorUid
                // A product without a colour uid opens nothing.
                if (colorUid != null) {
                    val disposable = viewModel!!.colorRepository.getColorDetailsByColorId(colorUid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { colors -> openVisualizer(colorUid, colors) }
                        .subscribe()
                    disposables.add(disposable)
                }
            }
            IdeaItemType.COLOR_TYPE -> {
                val colorDetails = item as MyIdeaColourDetails
                val colorUid = colorDetails.colorUid
                // Loads every colour of this idea so openVisualizer can find the tapped one by
                // uid; this call emits once, hence doOnSuccess.
                val disposable = viewModel!!.colorRepository.getAllColorsForIdea(ideaId.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { colors -> openVisualizer(colorUid, colors) }
                    .subscribe()
                disposables.add(disposable)
                // The analytics event is logged straight away, before the colour lookup above has
                // finished.
                val params = app.runnables.BundleFactory.create(
                    "colour_name",
                    colorDetails.colourPrimaryLabel,
                    "colour_id",
                    colorUid
                )
                AnalyticsTracker.getInstance().logEvent(params, "idea_visualize_colour")
            }
            IdeaItemType.VISUALIZATION_TYPE -> {
                val visualizationDetails = item as MyIdeaVisualizationDetails
                val fragment = VisualizerFragment()
                val bundle = Bundle()
                // The whole visualization record is handed over as a Parcelable.
                bundle.putParcelable("viz_data_key", visualizationDetails)
                fragment.setArguments(bundle)
                (activity as MainActivity?)!!.addFragment(fragment)
            }
            IdeaItemType.PHOTO_TYPE -> {
                if (activity != null) {
                    val photo = item as MyIdeaPhoto
                    val fragment = VisualizerFragment()
                    val bundle = Bundle()
                    // Photos are passed by their stored path rather than as image data.
                    bundle.putString("ideaImage", photo.photoPath)
                    bundle.putInt("selectedPosition", 0)
                    bundle.putInt("idea_id_key", ideaId)
                    bundle.putString("idea_name_key", ideaName)
                    fragment.setArguments(bundle)
                    (activity as MainActivity?)!!.addFragment(fragment)
                }
            }
            else -> {}
        }
    }

    /**
     * Long presses only ever offer a move to another idea, so the item must be a colour. A short
     * tap on a visualization or photo only logs a view, a product opens product detail, and a
     * colour logs a click and opens the colour grid with this idea's context.
     */
    override fun onIdeaItemSelected(item: IdeaItem?, isLongClicked: Boolean) {
        // Returning the Unit result of moveToOtherIdea ends the method here.
        if (isLongClicked) return moveToOtherIdea(item as MyIdeaColourDetails)
        // track analytics event
        if (item!!.type == IdeaItemType.VISUALIZATION_TYPE) {
            val imageData = item as MyIdeaVisualizationDetails
            // The view is only logged when the colour list is present, although the id and path
            // logged come from the image details.
            if (imageData.myIdeaVisualizationColorDetailsList != null
            ) {
                trackViewItem(
                    imageData.myIdeaVisualizationImageDetails.id.toString(),
                    imageData.myIdeaVisualizationImageDetails.imagePath
                )
            }
        } else if (item.type == IdeaItemType.PHOTO_TYPE) {
            val imageData = item as MyIdeaPhoto
            trackViewItem(imageData.myPhotoId.toString(), imageData.photoPath)
        } else if (item.type == IdeaItemType.PRODUCT_TYPE) {
            // The local detailItem shadows the field of the same name.
            val detailItem = item as MyIdeaProductDetails
            androidx.appcompat.b_2.z(detailItem.productName, detailItem.productId)
            val bundle = Bundle()
            bundle.putInt("idea_key", ideaId)
            bundle.putString("idea_name_key", ideaName)
            bundle.putString("idea_space_key", spaceId)
            bundle.putString("color_key", detailItem.colorUid)
            bundle.putString("collectionId", detailItem.collectionId)
            bundle.putString("product_key", detailItem.productId)
            (activity as MainActivity).addFragment(
                ProductDetailFragment.newInstance(bundle)
            )
        } else if (item.type == IdeaItemType.COLOR_TYPE) {
            val colorDetail = item as MyIdeaColourDetails
            val params = app.runnables.BundleFactory.create(
                "colour_name",
                colorDetail.colourPrimaryLabel,
                "colour_id",
                colorDetail.colorUid
            )
            AnalyticsTracker.getInstance().logEvent(params, "idea_colour_click")
            (activity as MainActivity?)!!.addFragment(
                ColourGridFragment(
                    colorDetail.colorUid, colorDetail.collectionId,
                    ideaId, ideaName, spaceId
                ),
                "tag_color_detail_page_fragment"
            )
        }
    }


    /**
     * Confirmation from ConfirmationBottomSheet: deletes selectedNote by its note id, then
     * reloads. Both !! dereferences throw when no note with an id is selected.
     */
    override fun onPositiveClicked() {
        viewModel!!.ideaRepository.deleteIdeaNote(selectedNote!!.myNoteId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loadIdeaData()
            }
            .subscribe()
            .let { disposables.add(it) }
    }

    /**
     * Decodes the visualization image from its file path and adds it to the device's image store.
     * Any exception thrown inside the try block, including the IllegalStateException from
     * checkNotNull, ends in the failure dialog instead.
     */
    override fun saveVisualizationImage(item: IdeaItem?) {
        val imageDetail = item as MyIdeaVisualizationDetails
        val imageAssetPath = imageDetail.myIdeaVisualizationImageDetails.imagePath
        val context = context
        try {
            val img = BitmapFactory.decodeFile(imageAssetPath, BitmapFactory.Options())
            // The last two arguments are the MediaStore title and description.
            // insertImage answers null when nothing was saved, which then counts as a failure.
            checkNotNull(MediaStore.Images.Media.insertImage(context!!.contentResolver, img, "Visualization", "jpg"))
            val imgSavedDialog: MessageDialog = MessageDialog(
                context,
                TextLookup.text(
                    context,
                    "tooltips_visualisation_save_image"
                )
            )
            imgSavedDialog.show()
        } catch (e: Exception) {
            val imageSaveFailed: MessageDialog = MessageDialog(
                context,
                TextLookup.text(
                    context,
                    "tooltips_visualisation_failed_save"
                )
            )
            imageSaveFailed.show()
        }
    }

    /**
     * Hands the item's id and label to ShareHelper.share with a separate integer for each of the
     * three supported types; other types are ignored.
     */
    override fun visualizeItem(item: IdeaItem?) {
        when (item!!.type) {
            IdeaItemType.PRODUCT_TYPE -> {
                val productDetails = item as MyIdeaProductDetails
                com.google.android.gms.internal.measurement.ShareHelper.share(activity, productDetails.productId, productDetails.productName, 1)
            }
            IdeaItemType.COLOR_TYPE -> {
                val colorDetails = item as MyIdeaColourDetails
                com.google.android.gms.internal.measurement.ShareHelper.share(activity, colorDetails.colorUid, colorDetails.colourPrimaryLabel, 0)
            }
            IdeaItemType.VISUALIZATION_TYPE -> {
                val dataObj = item as MyIdeaVisualizationDetails
                // Uses the first colour of the visualization, so that list must not be empty here,
                // or this line throws IndexOutOfBoundsException.
                val colorDetails = dataObj.myIdeaVisualizationColorDetailsList[0] as MyIdeaVisualizationColorDetails
                com.google.android.gms.internal.measurement.ShareHelper.share(
                    activity,
                    colorDetails.colorUid,
                    colorDetails.colourPrimaryLabel,
                    2
                )
            }
            else -> {}
        }
    }

    /**
     * The view model is scoped to this fragment, and this runs before onResume, so loadIdeaData
     * finds it set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsTracker.getInstance().trackScreen(MyIdeaDetailFragment::class.java, "idea_detail")
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
    }

    /**
     * Only the gallery request is handled: a successful pick reveals the selected-photo layout,
     * while a cancel or missing data shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_LOAD_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                binding!!.layoutSelectedPhoto.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "There was an error while selecting image from gallery.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * When opened from the home page, the idea list is opened first; super still decides whether
     * the press is consumed.
     */
    override fun onBackPressed(): Boolean {
        if (fromHomePage) returnToIdeaList()
        return super.onBackPressed()
    }

    /**
     * Both "view all" links open a list screen with the same idea id, name and space id arguments;
     * clicks on any other view id are ignored.
     */
    override fun onClick(v: View?) {
        val fragment: Fragment
        when (v!!.id) {
            R.id.txtProductViewAll -> {
                val fragmentBundle = Bundle()
                fragmentBundle.putInt("idea_id_key", ideaId)
                fragmentBundle.putString("idea_name_key", ideaName)
                fragmentBundle.putString("idea_space_key", spaceId)
                fragment = MyIdeaProductsFragment()
                fragment.setArguments(fragmentBundle)
                (requireActivity() as MainActivity).addFragment(
                    fragment,
                    MyIdeaProductsFragment::class.java.getSimpleName()
                )
            }
            R.id.txtViewAllAddedColors -> {
                val fragmentBundle = Bundle()
                fragmentBundle.putInt("idea_id_key", ideaId)
                fragmentBundle.putString("idea_name_key", ideaName)
                fragmentBundle.putString("idea_space_key", spaceId)
                fragment = AddedColoursFragment()
                fragment.setArguments(fragmentBundle)
                (requireActivity() as MainActivity).addFragment(
                    fragment,
                    AddedColoursFragment::class.java.getSimpleName()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default; onViewCreated then dereferences a null
        // ideaName with !!.
        if (getArguments() == null) return
        ideaId = getArguments()!!.getInt("idea_key")
        ideaName = getArguments()!!.getString("idea_name_key")
        ideaDescription = getArguments()!!.getString("idea_desc_key")
        getArguments()!!.getLong("idea_date_key")
        fromHomePage = getArguments()!!.getBoolean("isFromHomePage")
        // The space id is only taken when spaces are enabled for the account.
        if (AccountHelper.getInstance(requireContext()).isSpaceEnabled) {
            spaceId = getArguments()!!.getString("idea_space_key")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = FragmentIdeaDetailsBinding.inflate(inflater, container, false)
        MyPhotosAdapter(MyIdeaDetailListItem(MyIdeaDetailListItem.ViewType.MY_PHOTOS.viewTypeId), this)
        // Both callbacks passed to ImageCaptureHelper are empty.
        shareHelper =
            ImageCaptureHelper(activity, this, { }, { })
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Hides the soft keyboard when a view in the activity still has focus, so it does not stay
     * open after this screen goes, then frees the picked bitmap if there is one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity != null) {
            val view = activity!!.currentFocus
            if (view != null) {
                val imm: InputMethodManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        val bitmap = photoBitmap
        if (bitmap != null) {
            bitmap.recycle()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloads on every resume, so changes made on child screens or in note sheets show when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        loadIdeaData()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the CompositeDisposable cancels every subscription still tracked in it when the
        // fragment stops; it stays usable, so onResume loads the idea again.
        disposables.clear()
    }

    /**
     * Fills all static texts, makes the description read-only, wires the click handlers and
     * creates the colour grid and notes list. coloursAdapter is created here, before onResume, so
     * the first loadIdeaData fills colours and notes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorMessage = TextLookup.text(activity,
            "golden_questionnaire_error_msg2"
        )
        binding!!.etIdeaDescription.setHintByTextId(
            "workspace_projects_project_description_helptext"
        )
        showToolbar(binding!!.toolbarLayout.root, ideaName)
        binding!!.etIdeaDescription.setText(ideaDescription)
        binding!!.etIdeaDescription.setEnabled(false)

        // long idea names need extra room next to the toolbar title
        if (ideaName!!.length > 20) {
            val params: Toolbar.LayoutParams =
                binding!!.toolbarLayout.toolbarTitle.getLayoutParams() as Toolbar.LayoutParams
            // Margins are in pixels: a 21-character name gets a 75 px left margin, a 20-character
            // one keeps the layout default.
            params.setMargins(75, 0, 0, 0)
            binding!!.toolbarLayout.toolbarTitle.setLayoutParams(params)
        }

        binding!!.toolbarLayout.toolbarAction.setOnClickListener(ClickDispatcher2(this, 14))
        val wallpapersLayoutManager: LinearLayoutManager =
            LinearLayoutManager(requireContext())
        wallpapersLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding!!.layoutNoVisualization.setVisibility(View.VISIBLE)
        binding!!.txtNoVisualization.setVisibility(View.VISIBLE)
        binding!!.layoutVisualizationActions.setVisibility(View.VISIBLE)

        binding!!.txtMyPhotos.setText(TextLookup.text(requireContext(), "homepage_my_photos"))
        binding!!.txtPhotoViewAll.setText(TextLookup.text(requireContext(), "homepage_view_all"))
        binding!!.txtNoVisualization.setText(TextLookup.text(requireContext(), "homepage_no_visualization_added"))
        binding!!.txtLetsVisualize.setText(TextLookup.text(requireContext(), "homepage_lets_visualize_now"))
        binding!!.txtAddPhoto.setText(TextLookup.text(requireContext(), "homepage_add_photo"))
        binding!!.txtAddedColours.setText(TextLookup.text(requireContext(), "homepage_added_colours"))
        binding!!.txtNoColours.setText(TextLookup.text(requireContext(), "homepage_no_colours_added"))
        binding!!.txtFindMoreColours.setText(TextLookup.text(requireContext(), "homepage_lets_findmore_colours"))
        binding!!.txtAddColour.setText(TextLookup.text(requireContext(), "paintcalculator_addcolourbutton"))
        binding!!.txtAddedProducts.setText(TextLookup.text(requireContext(), "homepage_added_products"))
        binding!!.txtNoProducts.setText(TextLookup.text(requireContext(), "homepage_no_products_added"))
        binding!!.txtFindMoreProducts.setText(TextLookup.text(requireContext(), "homepage_lets_findmore_products"))
        binding!!.txtAddProduct.setText(TextLookup.text(requireContext(), "add_product_text"))
        binding!!.txtAddNote.setText(TextLookup.text(requireContext(), "homepage_add_note"))
        binding!!.txtVisualizeNow.setText(TextLookup.text(requireContext(), "homepage_visualize_now"))

        // Starts the gallery picker; the result comes back to onActivityResult under
        // RESULT_LOAD_IMAGE.
        binding!!.layoutAddPhoto.setOnClickListener { startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE) }
        binding!!.layoutAddColour.setOnClickListener(ClickRouter(this, 15))
        binding!!.layoutAddProduct.setOnClickListener(ViewClickDispatcher(this, 11))
        binding!!.txtVisualizeNow.setOnClickListener { }
        binding!!.txtPhotoViewAll.setOnClickListener { }
        // Opens the note sheet with an empty MyIdeaNote for this idea.
        binding!!.layoutAddNote.setOnClickListener { AddNoteBottomSheet(false, ideaId, MyIdeaNote()).show(parentFragmentManager, "AddNotesProjectBottomSheet") }
        binding!!.txtViewAllAddedColors.setOnClickListener(this)
        binding!!.txtProductViewAll.setOnClickListener(this)
        binding!!.layoutAddNote.setVisibility(View.VISIBLE)
        binding!!.layoutNotes.setVisibility(View.VISIBLE)
        binding!!.imgAddPhoto.setImageResource(R.drawable.ic_select_colour_exp_icon)
        binding!!.txtAddPhoto.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue))
        binding!!.imgAddNote.setImageResource(R.drawable.ic_select_colour_exp_icon)
        binding!!.txtAddNote.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue))
        binding!!.imgAddColour.setImageResource(R.drawable.ic_select_colour_exp_icon)
        binding!!.txtAddColour.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue))
        binding!!.imgAddProduct.setImageResource(R.drawable.ic_select_colour_exp_icon)
        binding!!.txtAddProduct.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue))
        coloursAdapter = MyIdeaColourAdapter(
            this
        )
        // Colours are laid out in a two-column grid.
        binding.rvColours.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvColours.adapter = coloursAdapter
        var productsLayoutManager: LinearLayoutManager =
            LinearLayoutManager(requireContext())
        productsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding!!.rvNote.visibility = View.VISIBLE
        binding!!.rvNote.layoutManager = productsLayoutManager
    }

    override fun onSpaceListUpdated(list: MutableList<String>?) {
    }

    /**
     * Saves the note's name and description to this idea through SaveIdeaNoteCallable and hands
     * the result to MyIdeaDetailsConsumer. Of the two subscribeOn calls, RxJava applies the one
     * nearest the source, so the work runs on Schedulers.io().
     */
    override fun saveNote(item: IdeaItem?) {
        val note = (item as MyIdeaNote)
        val viewModel = this.viewModel!!

        Observable.fromCallable(
            SaveIdeaNoteCallable(
                viewModel,
                this.ideaId,
                note.noteName,
                note.noteDesc
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(MyIdeaDetailsConsumer(this, 1))
            .subscribe()
    }

    /** Saves an edited note, then shows the idea again. */
    fun updateNote(note: MyIdeaNote) {
        disposables.add(viewModel!!.ideaRepository.updateNote(note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadIdeaData() }, { it.printStackTrace() }))
    }

    override fun onCustomClassSelected(myIdeaColourDetails: MyIdeaCustomClass?) {

    }

}
