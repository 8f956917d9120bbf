/*
 * Runs a simpler scanner flow. onViewCreated builds the capture helper and loads the onboarding
 * collection's palette. A photo result is matched at its centre pixel against that palette, and
 * the three nearest colours go to a ViewActionConsumer. A picked colour becomes colourList,
 * proceed offers the user's projects, and saveToIdea counts the chosen project's colours before
 * adding the colour and hands the result to ColourSaveConsumer. Subscriptions are cleared in
 * onDestroy.
 */
package com.norsazo.views.fragments.colourscannerplus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.ar.views.fragments.CartLoadAction
import com.norsazo.ar.views.fragments.ColourSaveConsumer
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.databinding.FragmentColourScannerChooseImageBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.MessageDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProjectItem
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.ImageCaptureHelper
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.ColourResultBottomSheet
import com.norsazo.views.IdeasBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The camera colour scanner: the colour at the centre of a photo is matched against the palette,
 * the matches are offered, and the one picked is saved to a project (at most 5 scanned colours).
 */
open class ColourScannerFragment : BaseFragment(), ColourResultBottomSheet.Listener,
    IdeasBottomSheet.ColourNameClickListener, NewProjectBottomSheet.ItemSaveListener {
    lateinit var binding: FragmentColourScannerChooseImageBinding
    lateinit var capture: ImageCaptureHelper
    lateinit var accountHelper: AccountHelper
    /**
     * Empty until the query in loadPalette returns, so a photo taken before then matches nothing.
     */
    var palette: List<Color> = ArrayList()
    var resultBottomSheet: ColourResultBottomSheet? = null
    /**
     * The sheet on show, kept so that creating a new project can dismiss the picker first.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialogFragment? = null
    /**
     * Holds only the colour being saved.
     */
    @JvmField var colourList: List<Color> = ArrayList()
    @JvmField var savedColourCount = 0
    /**
     * Set in saveToIdea from the project's colour count before the add runs.
     */
    @JvmField var existingColourCount = 0
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_scanner_choose_image, container, false)
        binding.captureButton.text = TextLookup.text(requireContext(), "scanner_plus_capture_image")
        // capture is set in onViewCreated, which runs before any click can arrive.
        binding.captureButton.setOnClickListener { capture.capture() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        capture = ImageCaptureHelper(requireActivity(), this, {}, {})
        accountHelper = AccountHelper.getInstance(requireContext())
        loadPalette()
    }

    /**
     * Reads the onboarding collection id from shared preferences. A missing key passes null to the
     * query.
     */
    open fun loadPalette() {
        val collectionId = requireContext().getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE)
            .getString("onboarding_collection_id", null)
        disposables.add(ViewModelProvider(this).get(ProjectViewModel::class.java).getColoursByCollection(collectionId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(paletteConsumer, { it.printStackTrace() }))
    }

    /** Takes the loaded palette. */
    open val paletteConsumer: Consumer<in List<Color>> get() = Consumer { palette = it }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 10 with a success result and data is handled.
        if (requestCode != 10 || resultCode != Activity.RESULT_OK || data == null) return
        // A bitmap in the "data" extra is used first. Otherwise the image at the data URI is
        // decoded. With neither, nothing happens.
        val bitmap = data.extras?.get("data") as Bitmap?
            ?: data.data?.let { MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it) } ?: return
        binding.image.setImageBitmap(bitmap)
        // Only the single centre pixel is read: a 1001x801 bitmap samples (500, 400).
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        val r = android.graphics.Color.red(pixel)
        val g = android.graphics.Color.green(pixel)
        val b = android.graphics.Color.blue(pixel)
        // Colours missing any channel are skipped, and the rest are ranked by squared RGB
        // distance, nearest first. Pixel (200,100,50) against palette colour (210,100,40) scores
        // 100+0+100=200.
        val matches = palette.filter { it.r != null && it.g != null && it.b != null }
            .sortedBy { (it.r - r) * (it.r - r) + (it.g - g) * (it.g - g) + (it.b - b) * (it.b - b) }.take(3)
        // A palette with fewer than three usable colours gives fewer matches, and one that has not
        // loaded gives an empty list.
        ViewActionConsumer(this, 7).accept(matches)
    }

    /** A match was picked: it is saved once the network is there. */
    override fun onColourSelected(colour: Color) {
        // Replaced, not appended, so one colour is saved at a time.
        colourList = listOf(colour)
        val message = TextLookup.text(context, "akzo_storelocator_network_error_msg")
        // Online, CartLoadAction with code 1 runs with the message. Offline, the same message is
        // shown in an alert.
        if (NetworkUtils.isNetworkAvailable(context)) CartLoadAction(1, this, message, null).onResult()
        else NetworkUtils.showAlert(context, message, null)
    }

    /** Offers the user's projects to save the colour to. */
    open fun proceed() {
        // Each call adds a new subscription. The picker sheet is kept in bottomSheetDialog.
        disposables.add(ViewModelProvider(this).get(ProjectViewModel2::class.java).getIdeas()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ideas ->
                val sheet = IdeasBottomSheet(ideas, this)
                bottomSheetDialog = sheet
                sheet.show(childFragmentManager, IdeasBottomSheet::class.java.simpleName)
            }, { it.printStackTrace() }))
    }

    override fun onBottomSheetClicked(idea: MyIdeaName) = saveToIdea(idea)

    override fun onCreateNewIdeaClicked() {
        // The project picker is dismissed before the new-project sheet takes its place in
        // bottomSheetDialog.
        bottomSheetDialog?.dismiss()
        val sheet = NewProjectBottomSheet(ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.typeId), this)
        bottomSheetDialog = sheet
        sheet.show(childFragmentManager, NewProjectBottomSheet::class.java.simpleName)
    }

    /**
     * A newly created project goes down the same save path as a picked one.
     */
    override fun onItemSaveReturn(project: MyIdeaName) = saveToIdea(project)

    /** Counts the project's colours, then adds the picked colour to it. */
    fun saveToIdea(idea: MyIdeaName) {
        // Nothing is saved if no colour was picked.
        val colour = colourList.firstOrNull() ?: return
        // The id is passed as a string. doOnSuccess stores the count before flatMapMaybe starts
        // the add, so existingColourCount holds the count from before the save.
        disposables.add(ColorRepository.getInstance(requireContext()).getAllColorsForIdea(idea.ideaId.toString())
            .doOnSuccess { existingColourCount = it.size }
            .flatMapMaybe { ViewModelProvider(this).get(ColorDetailsViewModel::class.java).addColourToIdea(idea.ideaId, colour.uid, colour.collectionId) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ColourSaveConsumer(this, 0, idea, 1), { it.printStackTrace() }))
    }

    fun onSaveLimitReached(idea: MyIdeaName) {
        // Shows the limit text followed by the project name in single quotes.
        MessageDialog(context, TextLookup.text(context, "devices_scanner_limit") + " '" + idea.ideaName + "'").show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here and not in onStop, so loads keep running while the fragment is stopped.
        disposables.clear()
    }
}
