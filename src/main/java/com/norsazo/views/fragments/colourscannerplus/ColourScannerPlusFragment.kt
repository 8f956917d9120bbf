/*
 * Turns a photo into up to five paint colours. An image arrives through onActivityResult (request
 * 10), from the document picker, the capture helper or, on first show, a bundled drawable fed in
 * by onViewCreated; getExifData straightens it and showImage displays a mutable copy with five
 * seed markers over it. Once every marker has been laid out, sampleSeedPoints maps each marker's
 * centre onto the photo, averages a few pixels there and appends the closest palette colour to
 * selectedColours, which the five-column grid shows; dragging a marker in onTouch re-samples one
 * pixel and replaces that marker's entry. The chosen colours can be saved to an idea, remotely or
 * locally depending on sign-in or connectivity, or passed to the visualiser or a colour detail
 * page. MainActivity.restoreScannerState and the companion fields carry state across view
 * rebuilds, and idea saves live in disposables until onStop clears them.
 */
package com.norsazo.views.fragments.colourscannerplus

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.ViewClickRouter
import app.ui.clicks.CartIconListener
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ForgotPasswordSendListener
import app.ui.common.CameraSettingsListener
import app.common.core.utils.helpers.shared.SharedPrefsHelper
import com.norsazo.adapters.ColourAdapter
import com.norsazo.ar.ar_utils.ARUtils
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentColourScannerBinding
import com.norsazo.databinding.LayoutAlertDialogDeleteIdeasBinding2
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.framework.base.MessageDialog
import com.norsazo.model.ProjectItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ColourMatcher
import com.norsazo.utils.ImageCaptureHelper
import com.norsazo.utils.IdeaSaveHandler
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.DisclaimerBottomSheet
import com.norsazo.views.IdeasBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.activities.SaveIdeaCallback
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeDoFinally
import io.reactivex.internal.operators.maybe.MaybePeek
import io.reactivex.Observable
import kotlin.jvm.internal.TextLookup
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Random
import io.reactivex.internal.operators.observable.ObservableDoOnEach

/**
 * Acts as its own click listener for the action buttons, touch listener for the five seed markers,
 * adapter callback for taps on a chosen colour, and callback for the idea picker and new-project
 * sheets.
 */
class ColourScannerPlusFragment : BaseFragment(), BaseFragmentCallbacks, View.OnClickListener,
    View.OnTouchListener, ColourAdapter.ColourClickListener, IdeasBottomSheet.ColourNameClickListener,
    NewProjectBottomSheet.ItemSaveListener {
    /**
     * Inflated in onCreateView; every method that touches the UI assumes this has already run.
     */
    lateinit var binding: FragmentColourScannerBinding
    var imageCapture: ImageCaptureHelper? = null
    /**
     * The decoded photo as loaded; getExifData may swap it for a rotated copy, and onDestroyView
     * recycles it.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Mutable copy of sourceBitmap that all sampling reads. Being a separate bitmap, it stays
     * usable after onDestroyView recycles the source, so showImage can reuse it when the view is
     * rebuilt; onActivityResult sets it to null so a new photo gets a fresh copy.
     */
    var workingBitmap: Bitmap? = null
    /**
     * Output of getRemapPoints: the last view point mapped into bitmap pixels, read straight
     * afterwards by the callers of sampleColourAt.
     */
    var sampleX = 0
    var sampleY = 0
    /**
     * Receives the colour stream subscribed in onCreateView and is disposed in onDestroyView.
     */
    var pollDisposable: ColourPollObserver? = null
    var projectViewModel: ProjectViewModel? = null
    var colourObservable: Observable<List<Color>>? = null
    var colourAdapter: ColourAdapter? = null
    /**
     * Set on ACTION_DOWN to the marker's position minus the raw touch point, so ACTION_MOVE can
     * add them back and the marker keeps its grab offset instead of jumping under the finger.
     */
    var dragOffsetX = 0f
    var dragOffsetY = 0f
    var ideaViewModel: ColorDetailsViewModel? = null
    var colourViewModel: ProjectViewModel2? = null
    var ideaName: String? = null
    var selectedIdea: MyIdeaName? = null
    var viewWidth = 0
    var viewHeight = 0
    /**
     * The one sheet showBottomSheet keeps; it is not cleared on dismissal, which is what lets
     * showBottomSheet reset bottomSheetDismissed on the next call.
     */
    var bottomSheet: BottomSheetDialogFragment? = null
    var preferences: SharedPreferenceManager? = null
    var accountHelper: AccountHelper? = null
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val disposables = CompositeDisposable()
    /**
     * Reset together with matchResults and sampledColours at the start of each saveSelectedColours
     * run.
     */
    var pendingCount = 0
    var savedCount = 0
    val sampledColours: ArrayList<Color> = ArrayList()
    val matchResults: ArrayList<Color> = ArrayList()
    val yPositions = ArrayList<Float>()
    val xPositions = ArrayList<Float>()
    /**
     * Last dragged position of each marker as [x, y], written on each in-bounds ACTION_MOVE and
     * emptied when a new photo loads.
     */
    val viewPositions: LinkedHashMap<View, ArrayList<Float>> = LinkedHashMap()
    /**
     * When true and no sheet is stored, showBottomSheet keeps the new sheet without showing it;
     * set by onItemSaveReturn.
     */
    var bottomSheetDismissed = false
    /**
     * Above zero, saveSelectedColours saves straight into this idea; the default -1 makes it load
     * the idea list instead.
     */
    var ideaId = -1
    var spaceId: String? = null
    /**
     * 0 from ACTION_DOWN until a move is handled, then 2; ACTION_UP consumes the event only while
     * it is still 0.
     */
    var touchState = 0
    /**
     * Pixels the marker is drawn above the finger during a drag, so the finger does not cover the
     * sampled spot; it also shifts the top and bottom drag limits.
     */
    var dragYOffset = 100
    /**
     * sampleColourAt only averages and matches colours while this is true.
     */
    var sampling = false
    var sampleCount = 0
    val backListener = ForgotPasswordSendListener(this, 12)
    @JvmField var savedColourCount = 0
    @JvmField var existingColourCount = 0
    @JvmField var bottomSheetDialog: BottomSheetDialogFragment? = null
    /** The project picker on show. */
    var scanCallback: androidx.fragment.app.DialogFragment? = null

    /**
     * requireActivity throws once the fragment is detached, so this is only for callers running
     * while attached.
     */
    fun runOnUi(task: Runnable) = requireActivity().runOnUiThread(task)

    /**
     * The message is the localised text, a space and the idea name in single quotes, e.g. text + "
     * 'Kitchen'".
     */
    fun onSaveLimitReached(idea: MyIdeaName) {
        MessageDialog(context, TextLookup.text(context, "devices_scanner_limit") + " '" + idea.ideaName + "'").show()
    }


    /**
     * Saves one colour to a remote idea. The Maybe from the view model gets SaveIdeaCallback on
     * success, then IdeaErrorHandler in the completion slot, which RxJava runs when the Maybe
     * completes without a value; MaybeDoFinally then runs IdeaSaveCompleteCallback after success,
     * error, completion or disposal. Callers loop over selectedColours, so each colour starts its
     * own chain and its own final callback, and position tells the handlers which colour it was.
     */
    fun addColourToIdea(
        ideaId: Int,
        spaceId: String?,
        uid: String?,
        collectionId: String?,
        ideaName: String?,
        position: Int
    ) {
        val source = ideaViewModel!!.addColourToIdea(ideaId, uid, collectionId)
        val onSaved = MaybePeek(source, Functions.emptyConsumer(), SaveIdeaCallback(2, this, ideaName), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        val onFailed = MaybePeek(onSaved, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.emptyConsumer(), IdeaErrorHandler(this, position, 1), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        // The subscription is kept in disposables so onStop can cancel a save still in flight.
        disposables.add(MaybeDoFinally(onFailed, IdeaSaveCompleteCallback(this, ideaId, spaceId, 1)).subscribe())
    }

    /**
     * Local counterpart of addColourToIdea: the same view model call, IdeaSaveHandler on success
     * and AddLocalIdeaCallback when the Maybe completes empty, but no final callback. A null idea
     * saves nothing.
     */
    fun addColourToIdeaLocal(
        selectedIdea: MyIdeaName?,
        uid: String?,
        collectionId: String?,
        position: Int
    ){        if (selectedIdea == null) return
        val source = ideaViewModel!!.addColourToIdea(selectedIdea.ideaId, uid, collectionId)
        val onSaved = MaybePeek(source, Functions.emptyConsumer(), IdeaSaveHandler(2, this, selectedIdea), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        disposables.add(MaybePeek(onSaved, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.emptyConsumer(),
            AddLocalIdeaCallback(this, selectedIdea, uid, collectionId, position, 1), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe())

    }

    /**
     * Up to five colours in marker order, the list the adapter shows and that every save and
     * visualiser path reads; a drag replaces the entry at its marker's tag.
     */
    val selectedColours = ArrayList<Color>()
    /**
     * Filled by the layout listeners armed in registerSeedPoints; sampleSeedPoints acts only when
     * it holds exactly five views.
     */
    var seedPoints = ArrayList<View?>()

    // Maps a point in view coordinates onto the pixel grid of the working bitmap
    fun getRemapPoints(x: Int, y: Int) {
        // Without a bitmap, sampleX and sampleY keep their last values. The image view's matrix
        // takes bitmap pixels to view pixels: with scale 0.5 and offset 20, bitmap (200, 100)
        // lands at view (120, 70), so the inverse brings view (120, 70) back to (200, 100).
        if (workingBitmap != null) {
            // The image view's matrix, inverted, takes the point from the view onto the photo.
            val point = floatArrayOf(x.toFloat(), y.toFloat())
            Matrix().also { binding.ivImage.imageMatrix.invert(it) }.mapPoints(point)
            // Conversion truncates toward zero, so 200.9 becomes 200.
            sampleX = point[0].toInt()
            sampleY = point[1].toInt()
        }
    }

    /**
     * Averages the RGB of the bitmap pixels in the half-open window [xStart, xEnd) by [yStart,
     * yEnd) and, when sampling is on, stores the closest palette colour. Only the point (x, y) is
     * bounds-checked, so callers must keep the whole window inside the bitmap and non-empty, since
     * pixelCount divides the sums. isMoving replaces the entry at the marker's tag; otherwise a
     * new entry is appended while fewer than five are held.
     */
    fun sampleColourAt(
        v: View,
        x: Int,
        y: Int,
        xStart: Int,
        xEnd: Int,
        yStart: Int,
        yEnd: Int,
        isMoving: Boolean
    ) {
        val bitmap = workingBitmap
        if (bitmap != null) {
            // Zero is excluded on both axes, so a point at x = 0 or y = 0 samples nothing.
            if (x < bitmap.width && x > 0 && y < bitmap.height && y > 0) {
                var totalR = 0
                var totalG = 0
                var totalB = 0
                var pixelCount = 0
                // A seed window of three columns by three rows visits nine pixels; a drag window
                // is one by one.
                for (bx in xStart until xEnd) {
                    for (by in yStart until yEnd) {
                        val pix = bitmap.getPixel(bx, by)
                        pixelCount++
                        totalR += android.graphics.Color.red(pix)
                        totalG += android.graphics.Color.green(pix)
                        totalB += android.graphics.Color.blue(pix)
                    }
                }
                if (sampling) {
                    // Integer division truncates: a red total of 1000 over nine pixels gives 111.
                    val averageRed = totalR / pixelCount
                    val averageGreen = totalG / pixelCount
                    val averageBlue = totalB / pixelCount
                    // allColours lives in the companion, so every instance matches against the
                    // same palette.
                    val colour = ColourMatcher.findClosest(averageRed, averageGreen, averageBlue, allColours)
                    if (colour != null) {
                        val colorInt = android.graphics.Color.rgb(colour.r!!, colour.g!!, colour.b!!)
                    }
                    try {
                        if (colour != null) {
                            // The marker's tag is parsed as its index; a missing or non-numeric
                            // tag, or an index past the end of the list, throws and the catch
                            // below drops the update.
                            if (isMoving) {
                                selectedColours[v.tag.toString().toInt()] = colour
                                colourAdapter!!.notifyDataSetChanged()
                            } else if (selectedColours.size < 5) {
                                selectedColours.add(colour)
                                colourAdapter!!.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * Centre of the first of five equal columns across the view, less half a marker: viewWidth
     * 1000 and marker width 40 give 100 - 20 = 80. The marker's half width uses integer division.
     */
    fun computeSeedStartX(): Float {
        return viewWidth / 5.0f / 2.0f - binding.seedpoint1.width / 2
    }

    /**
     * Picks a random y in [minY, viewHeight - minY]. With viewWidth 800, viewHeight 1200 and
     * marker height 40, minY is 800/2 - 40 = 360 and the range is 360 to 840. nextInt needs a
     * positive bound, so maxY must not fall below minY; with no height yet it returns 0.
     */
    fun randomSeedY(): Float {
        if (viewHeight > 0) {
            var minY = binding.seedpoint1.height + 10
            if (viewWidth < viewHeight) minY = viewWidth / 2 - binding.seedpoint1.height
            val maxY = viewHeight - minY
            val random = Random()
            return (random.nextInt(maxY - minY + 1) + minY).toFloat()
        }
        return 0f
    }


    /**
     * Posted 500 ms after onViewCreated. It empties seedPoints and arms one layout listener per
     * marker; each adds its marker on its next layout pass and calls sampleSeedPoints, which acts
     * only on the call that brings the count to five, so all five are sampled together once each
     * has a size.
     */
    fun registerSeedPoints() {
        seedPoints = ArrayList()
        waitForLayout(binding.seedpoint1)
        waitForLayout(binding.seedpoint2)
        waitForLayout(binding.seedpoint3)
        waitForLayout(binding.seedpoint4)
        waitForLayout(binding.seedpoint5)
    }


    /**
     * Once either list is non-empty, each must hold at least five entries, one per marker in
     * order, or the indexing throws.
     */
    fun restoreSeedPositions() {
        if (xPositions.size > 0 && yPositions.size > 0) {
            binding.seedpoint1.x = xPositions[0]
            binding.seedpoint1.y = yPositions[0]
            binding.seedpoint2.x = xPositions[1]
            binding.seedpoint2.y = yPositions[1]
            binding.seedpoint3.x = xPositions[2]
            binding.seedpoint3.y = yPositions[2]
            binding.seedpoint4.x = xPositions[3]
            binding.seedpoint4.y = yPositions[3]
            binding.seedpoint5.x = xPositions[4]
            binding.seedpoint5.y = yPositions[4]
            binding.seedPointContainer.refreshDrawableState()
            xPositions.toString()
            yPositions.toString()
        }
    }

    /**
     * The listener removes itself after its first call, so each marker is added once per
     * registerSeedPoints call.
     */
    fun waitForLayout(seedView: View) {
        seedView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seedPoints.add(seedView)
                val x: Float
                val y: Float
                if (seedView.id == R.id.seedpoint_1) {
                    x = seedView.x
                    y = seedView.y
                } else if (seedView.id == R.id.seedpoint_2) {
                    x = seedView.x
                    y = seedView.y
                } else if (seedView.id == R.id.seedpoint_3) {
                    x = seedView.x
                    y = seedView.y
                } else if (seedView.id == R.id.seedpoint_4) {
                    x = seedView.x
                    y = seedView.y
                } else if (seedView.id == R.id.seedpoint_5) {
                    x = seedView.x
                    y = seedView.y
                }
                sampleSeedPoints(this@ColourScannerPlusFragment)
                seedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Shows the camera-denied message with an OK and a cancel button; does nothing when the
     * fragment has no activity.
     */
    fun showCameraDeniedDialog() {
        val act = activity
        if (act != null) {
            val dialog = AlertDialogHelper()
            dialog.showWithoutCloseButton(
                act,
                TextLookup.text(act, "permissions_cameradeniedmessage")
            )
            dialog.yesButton.text = TextLookup.text(
                act,
                "workspace_dialogs_ok"
            )
            dialog.yesButton.setOnClickListener(CameraSettingsListener(9, this, dialog))
            dialog.noButton.text = TextLookup.text(
                act,
                "web_cancelbutton"
            )
            dialog.noButton.setOnClickListener(CartIconListener(dialog, 10))
        }
    }

    /**
     * Replaces any stored sheet: the old one is dismissed and bottomSheetDismissed reset, so the
     * new one is shown. Only when no sheet was stored and onItemSaveReturn had set the flag is the
     * new sheet kept without being shown. It is shown through the parent fragment's manager, so
     * this fragment must be nested in a parent.
     */
    fun showBottomSheet(bottomSheetFragment: BottomSheetDialogFragment) {
        if (bottomSheet != null) {
            bottomSheet?.dismiss()
            bottomSheetDismissed = false
        }
        bottomSheet = bottomSheetFragment
        if (!bottomSheetDismissed) {
            bottomSheet!!.show(
                parentFragment!!.fragmentManager!!,
                bottomSheetFragment.javaClass.simpleName
            )
        }
    }

    /**
     * Reuses the delete-ideas dialog layout with only OK visible; the message is the localised
     * text followed by the idea name in single quotes, through "%s '%s'".
     */
    fun showIdeaExistsDialog(ideaName: String?) {
        val alertDialog = DataBindingUtil.inflate<LayoutAlertDialogDeleteIdeasBinding2>(
            activity!!.layoutInflater,
            R.layout.layout_alert_dialog_delete_ideas,
            null,
            false
        )
        alertDialog.btnDeleteIdea.visibility = View.GONE
        alertDialog.btnCancel.visibility = View.GONE
        alertDialog.btnOk.visibility = View.VISIBLE
        val builder = AlertDialog.Builder(activity)
        builder.setView(alertDialog.root)
        val alertRecommendedEmail = builder.create()
        alertRecommendedEmail.show()
        retrofit2.adapter.rxjava2.ScreenShotController.getInstance().register(alertRecommendedEmail)
        val errorState = TextLookup.text(
            context,
            "scanner_plus_idea_exist"
        )
        alertDialog.tvMessage.text = String.format("%s '%s'", errorState, ideaName)
        alertDialog.btnOk.setOnClickListener(DismissClickListener(alertRecommendedEmail, 0))
        alertDialog.ivClose.setOnClickListener(CartIconListener(alertRecommendedEmail, 11))
    }

    /**
     * Does nothing until sourceBitmap is set. The mutable copy is made only when none exists, so a
     * rebuilt view shows the same working bitmap it sampled before.
     */
    fun showImage() {
        sourceBitmap?.let {
            if (workingBitmap == null) {
                workingBitmap = it.copy(it.config, true)
            }
            val bitmap = workingBitmap
            if (bitmap != null) {
                binding.apply {
                    imageContainer.visibility = View.VISIBLE
                    seedpoint1.visibility = View.VISIBLE
                    seedpoint2.visibility = View.VISIBLE
                    seedpoint3.visibility = View.VISIBLE
                    seedpoint4.visibility = View.VISIBLE
                    seedpoint5.visibility = View.VISIBLE
                    ivImage.setImageBitmap(bitmap)
                }
                // When returning to a kept scanner, the container takes the size held in viewWidth
                // and viewHeight rather than the preview size set for a new photo.
                if (MainActivity.restoreScannerState) {
                    binding.imageContainer.layoutParams.width = viewWidth
                    binding.imageContainer.layoutParams.height = viewHeight

                }
                binding.imageContainer.setBackgroundColor(resources.getColor(R.color.white))
                binding.layoutSelectedColours.visibility = View.VISIBLE
                binding.btnUpdateImage.visibility = View.VISIBLE
                binding.btnCaptureImage.visibility = View.VISIBLE
                binding.layoutActions.visibility = View.VISIBLE
            }
            // A new ImageLayoutListener is added on every call.
            binding.ivImage.getViewTreeObserver().addOnGlobalLayoutListener(
                ImageLayoutListener(this)
            )
        }
    }

    /**
     * The argument decides whether the sheet shows its optional checkbox; the dismiss listener
     * receives this fragment.
     */
    fun showAccuracyDialog(isDontShowAgain: Boolean) {
        val infoSheet = DisclaimerBottomSheet.newInstance(
            TextLookup.text(
                requireContext(),
                "mediapainter_colouraccuracy_camera_conditions"
            ),
            TextLookup.text(
                requireContext(),
                "mediapainter_colouraccuracy_camera_msg"
            ),
            TextLookup.text(
                requireContext(),
                "homepage_dont_show_again"
            )
        )
        infoSheet.listener =
            com.adyen.checkout.bacs.AccuracyNoteDismissListener(this, 9)
        infoSheet.showOptionalCheckbox = isDontShowAgain
        infoSheet.secondaryListener = null
        infoSheet.show(parentFragmentManager, DisclaimerBottomSheet.TAG)
    }

    fun showIdeaAddedToast(selectedIdea: MyIdeaName) {
        val context = context
        if (context != null) {
            val messageDialog = MessageDialog(
                context,
                TextLookup.text(
                    context,
                    "scanner_plus_added_idea"
                ) + " '" + selectedIdea.ideaName + "'"
            )
            messageDialog.show()
        }
    }

    /**
     * The view models are scoped to this fragment, so they outlive view rebuilds. This runs after
     * onViewCreated, so the default-image load started there must not need them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ideaViewModel = ViewModelProvider(this)[ColorDetailsViewModel::class.java]
        colourViewModel = ViewModelProvider(this)[ProjectViewModel2::class.java]
        accountHelper =
            AccountHelper.getInstance(context)
    }

    /**
     * Handles both the image result (request 10) and the idea picker (request 101). Any result
     * first dismisses a stored sheet, and a cancelled result also goes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (bottomSheet != null) {
            bottomSheet?.dismiss()
            retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(bottomSheet)
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            onBackPressed()
        }

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // With an activity present, a missing intent ends here; with no activity it carries on
            // to intent!!.
            if (activity != null && intent == null) return
            var uri: Uri? = null
            // No data URI means a camera-style result carrying only a small bitmap in the "data"
            // extra.
            if (intent!!.data == null) {
                sourceBitmap = intent.extras!!["data"] as Bitmap?

            } else {

                uri = intent.data
                try {
                    sourceBitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Undecodable: the image and colours on show stay, and the user is told.
                    showFailedError()
                    return
                }
            }
            getExifData(uri, sourceBitmap)
            // A new photo resets everything tied to the old one: the working copy, the chosen
            // colours, the restore flag, the marker positions and the container size, which
            // returns to the preview size captured in onViewCreated.
            if (sourceBitmap != null) {
                workingBitmap = null
                selectedColours.clear()
                MainActivity.restoreScannerState = false
                viewPositions.clear()
                binding.imageContainer.layoutParams.width = previewWidth
                binding.imageContainer.layoutParams.height = previewHeight
                showImage()
            }
        } else if (requestCode == 101 && intent != null) {
            // The idea picker's result is read whatever the result code; "idea_key" must hold a
            // MyIdeaName or idea!! throws.
            val bundle = intent.extras

            if (bundle != null) {
                val idea = bundle.getParcelable<MyIdeaName>("idea_key")
                selectedIdea = idea
                ideaName = idea!!.ideaName
                // Connectivity picks remote or local saving, applied to every selected colour one
                // call at a time.
                if (AppUtils.getInstance(requireContext()).isConnected()) {
                    for (i in selectedColours.indices) {
                        selectedColours[i].primaryLabel
                        addColourToIdea(
                            idea.ideaId, idea.spaceId,
                            selectedColours[i].uid,
                            selectedColours[i].collectionId, idea.ideaName, i
                        )
                    }
                } else {
                    for (i in selectedColours.indices) {
                        addColourToIdeaLocal(
                            idea,
                            selectedColours[i].uid,
                            selectedColours[i].collectionId, i
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the restore flag so the next scanner starts fresh instead of reusing the kept image
     * size.
     */
    override fun onBackPressed(): Boolean {
        MainActivity.restoreScannerState = false
        return super.onBackPressed()
    }


    /**
     * Unlike onActivityResult and onItemSaveReturn, this picks remote or local saving by sign-in
     * state, not connectivity; each colour is saved separately, then the picker closes.
     */
    override fun onBottomSheetClicked(idea: MyIdeaName) {
        ideaName = idea.ideaName
        if (accountHelper!!.isLoggedIn()) {
            for (i in selectedColours.indices) {
                selectedColours[i].primaryLabel
                addColourToIdea(
                    idea.ideaId, idea.spaceId,
                    selectedColours[i].uid,
                    selectedColours[i].collectionId, idea.ideaName, i
                )
            }
        } else {
            for (i in selectedColours.indices) {
                addColourToIdeaLocal(
                    idea, selectedColours[i].uid,
                    selectedColours[i].collectionId, i
                )
            }
        }
        bottomSheet!!.dismiss()
    }

    /**
     * Capture is handled first, then update image, add to idea and visualise; any other id does
     * nothing.
     */
    override fun onClick(v: View) {
        val layoutId = v.id
        if (layoutId == R.id.btn_capture_image) {
            // Becomes true only when the permission is already held; every other branch leaves
            // capture to onRequestPermissionsResult.
            var cameraPermissionGranted = false
            if (activity != null) {
                if (ContextCompat.checkSelfPermission(
                        activity!!, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // onRequestPermissionsResult calls ARUtils.saveToPreferences after a denial
                    // without rationale; when getFromPref returns true, the tap goes to the dialog
                    // with the custom settings button instead of a new request.
                    if (ARUtils.getFromPref(
                            activity
                        )
                    ) {
                        val act = activity
                        if (act != null) {
                            val dialog = AlertDialogHelper()
                            dialog.showWithoutCloseButton(
                                act, TextLookup.text(
                                    act,
                                    "permissions_cameradeniedmessage"
                                )
                            )
                            dialog.yesButton.text = TextLookup.text(
                                act,
                                "permissions_customsettingsbutton"
                            )
                            dialog.yesButton.setOnClickListener(
                                ViewClickRouter(7, dialog, act)
                            )
                            dialog.noButton.text = TextLookup.text(
                                act,
                                "web_cancelbutton"
                            )
                            dialog.noButton.setOnClickListener(ClickDispatcher2(dialog, 11))
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity!!, Manifest.permission.CAMERA
                                )
                            ) {
                                showCameraDeniedDialog()
                            } else {
                                // Request code 200 is the one onRequestPermissionsResult handles.
                                requestPermissions(cameraPermissions, 200)
                            }
                        }
                    }
                } else {
                    cameraPermissionGranted = true
                }
            }
            if (cameraPermissionGranted) {
                AnalyticsTracker.getInstance().logEvent(
                    null, "colour_scanner_plus_capture_image"
                )
                imageCapture!!.capture()
            }
            // Runs on every capture tap, whatever the permission outcome.
            colourAdapter!!.notifyDataSetChanged()
            return
        }
        when (layoutId) {
            // The document picker returns a content URI under request 10, so a picked image goes
            // through getBitmap and EXIF rotation in onActivityResult.
            R.id.btn_update_image -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"

                startActivityForResult(intent, 10)
            }
            R.id.btn_add_to_idea -> {
                // Set before any save or sign-in so that, when this fragment's view is rebuilt,
                // onCreateView shows the kept image again.
                MainActivity.restoreScannerState = true
                val message = TextLookup.text(
                    activity,
                    "login_error_go_online_add"
                )
                val funcDesc = TextLookup.text(
                    activity,
                    "login_function_cookie_desc"
                )
                // Signed-out users with an account get the sign-in request. A signed-in user saves
                // only if checkOnline returns true. Without an account, colours are saved
                // straight away.
                if (accountHelper != null && accountHelper!!.isLoginEnabled()) {
                    if (!accountHelper!!.isLoggedIn()) {
                        val tip = SpannableStringBuilder(
                            TextLookup.text(
                                activity,
                                "account_signinbutton"
                            )
                        )
                        tip.append(" ")
                        tip.append(
                            TextLookup.text(
                                activity,
                                "login_save_products_account"
                            )
                        )
                        accountHelper!!.requestSignIn(
                            requireContext(),
                            tip.toString(),
                            message,
                            funcDesc,
                            "favourites",
                            com.adyen.checkout.googlepay.g(
                                this,
                                message,
                                funcDesc
                            )
                        )
                    } else if (accountHelper!!
                            .checkOnline(requireActivity(), message)
                    ) {
                        saveSelectedColours()
                    }
                } else {
                    saveSelectedColours()
                }
            }
            // Opens the visualiser on the first colour with a copy of selectedColours, so later
            // changes here do not reach it.
            R.id.btn_visualizer_now -> {
                AnalyticsTracker.getInstance().logEvent(
                    null,
                    "colour_scanner_plus_visualize"
                )
                MainActivity.restoreScannerState = true
                val visualizerFragment = VisualizerFragment()
                val bundle = Bundle()
                bundle.putInt("selectedPosition", 0)
                bundle.putParcelableArrayList("colorList", ArrayList(selectedColours))
                visualizerFragment.arguments = bundle
                (requireActivity() as MainActivity).addFragment(visualizerFragment)
            }
        }
    }

    /**
     * Uses selectedColours, not the colorList passed in, and opens the visualiser at the tapped
     * position.
     */
    override fun onColourClicked(colorList: ArrayList<Color>, position: Int) {
        AnalyticsTracker.getInstance().logEvent(null, "colour_scanner_plus_visualize")
        MainActivity.restoreScannerState = true
        val visualizerFragment = VisualizerFragment()
        val bundle = Bundle()
        bundle.putInt("selectedPosition", position)
        bundle.putParcelableArrayList("colorList", ArrayList(selectedColours))
        visualizerFragment.arguments = bundle
        (activity as MainActivity?)!!.addFragment(visualizerFragment)
    }

    /**
     * The tapped position indexes selectedColours for the colour detail page; the restore flag
     * brings the photo back on return.
     */
    override fun onColourNameClicked(colorList: ArrayList<Color>, position: Int) {
        MainActivity.restoreScannerState = true

        val fragment = ColourGridFragment(selectedColours[position])

        (activity as MainActivity?)!!.addFragment(fragment, "tag_color_detail_page_fragment")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context == null) return
        if (arguments != null) {
            val x = arguments!!.getString("Media Type")
        }
    }

    /**
     * The current sheet is dismissed here and again inside showBottomSheet, which also resets
     * bottomSheetDismissed so the new-project sheet is shown.
     */
    override fun onCreateNewIdeaClicked() {
        bottomSheet!!.dismiss()
        retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(bottomSheet)
        val project = ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.typeId)
        showBottomSheet(NewProjectBottomSheet(project, this))
    }

    /**
     * Builds the empty state, with the grid and image hidden until showImage. The five-column grid
     * matches the cap of five colours, and the image is held to 70% of screen height: 2000 px
     * gives 1400.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_colour_scanner_choose_image_redesign,
            container,
            false
        )
        projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]
        binding.rvColours.visibility = View.VISIBLE
        binding.rvColours.layoutManager = GridLayoutManager(requireContext(), 5)
        colourAdapter = ColourAdapter(selectedColours, this)
        binding.rvColours.adapter = colourAdapter
        binding.layoutSelectedColours.visibility = View.GONE
        binding.imageContainer.visibility = View.GONE
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val maxHeight = Math.round(displayMetrics.heightPixels * 0.70).toInt()
        binding.ivImage.maxHeight = maxHeight
        binding.btnAddToIdea.text = TextLookup.text(
            requireContext(),
            "homepage_add_colours_project"
        )
        binding.btnVisualizerNow.text = TextLookup.text(
            requireContext(),
            "homepage_visualize_now"
        )
        binding.btnAddToIdea.setOnClickListener(this)
        binding.btnUpdateImage.text =
            TextLookup.text(requireContext(), "homepage_update_Image")
        binding.btnUpdateImage.setOnClickListener(this)
        binding.btnCaptureImage.text = TextLookup.text(
            requireContext(),
            "scanner_plus_capture_image"
        )
        binding.btnCaptureImage.setOnClickListener(this)
        binding.btnVisualizerNow.setOnClickListener(this)
        // Only the stream filtered by the collection id stored under "onboarding_collection_id" is
        // subscribed; the first assignment is replaced before use.
        colourObservable = projectViewModel!!.getAllColours()
        colourObservable = projectViewModel!!.getColoursByCollection(
            SharedPrefsHelper.getString(
                context, "norsazo_configurations", 0, "onboarding_collection_id", null
            )
        )
        // Kept in a field so onDestroyView can dispose it.
        pollDisposable = ColourPollObserver(this)
        colourObservable!!.subscribe(pollDisposable!!)
        // A kept scanner shows its retained image at once instead of waiting for a new one.
        if (MainActivity.restoreScannerState) {
            showImage()
        }
        return binding.root
    }

    /**
     * Disposes the colour stream observer and recycles the source photo; sourceBitmap must have
     * been set by then or the !! throws. The working copy is left alone, which is what lets a
     * rebuilt view show it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (pollDisposable != null && !pollDisposable!!.isDisposed) {
            pollDisposable!!.dispose()
        }
        if (!sourceBitmap!!.isRecycled) {
            sourceBitmap!!.recycle()
        }

    }

    /**
     * The new project is already saved; this closes its sheet, saves each colour remotely when
     * connected or locally otherwise, and sets bottomSheetDismissed.
     */
    override fun onItemSaveReturn(project: MyIdeaName) {
        ideaName = project.ideaName
        bottomSheet!!.dismiss()
        if (AppUtils.getInstance(requireContext()).isConnected()) {
            for (i in selectedColours.indices) {
                selectedColours[i].primaryLabel
                addColourToIdea(
                    project.ideaId,
                    project.spaceId,
                    selectedColours[i].uid,
                    selectedColours[i].collectionId,
                    project.ideaName,
                    i
                )
            }
        } else {
            for (i in selectedColours.indices) {
                addColourToIdeaLocal(
                    project, selectedColours[i].uid,
                    selectedColours[i].collectionId, i
                )
            }
        }
        bottomSheetDismissed = true
    }

    /**
     * Each result is handled on its own: granted starts the capture, denied with a rationale shows
     * the denied dialog, denied without one calls ARUtils.saveToPreferences. With no activity, a
     * denial is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == 200) {
            for (i in grantResults.indices) {
                val permission = permissions[i]
                if (activity == null || grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        AnalyticsTracker.getInstance().logEvent(
                            null, "colour_scanner_plus_capture_image"
                        )
                        imageCapture!!.capture()
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!, permission!!
                        )
                    ) {
                        showCameraDeniedDialog()
                    } else {
                        ARUtils.saveToPreferences(
                            activity
                        )
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * clear, unlike dispose, leaves the container usable, so saves started after the fragment
     * restarts are still tracked.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Drags the seed markers. Returning true from ACTION_DOWN is what makes this view receive the
     * later MOVE and UP events.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragOffsetX = v.x - event.rawX
                dragOffsetY = v.y - event.rawY
                touchState = 0
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Maps the marker to its index in selectedColours, or -1 for any other view; the
                // call below throws and is dropped when no colour exists at that index.
                val seedPoint = when (v.id) {
                    R.id.seedpoint_1 -> 0
                    R.id.seedpoint_2 -> 1
                    R.id.seedpoint_3 -> 2
                    R.id.seedpoint_4 -> 3
                    R.id.seedpoint_5 -> 4
                    else -> -1
                }
                try {
                    androidx.appcompat.b_2.v(
                        seedPoint,
                        selectedColours[seedPoint].uid,
                        selectedColours[seedPoint].primaryLabel
                    )
                } catch (e: Exception) {
                    e.message
                }

                // A tap with no handled move consumes the UP; after a drag it returns false.
                if (touchState == 0) {
                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: raw (500, 900) with offsets (-20, -30) gives x = 480 and y = 900 - 30 -
                // 100 = 770.
                var x = event.rawX + dragOffsetX
                var y = event.rawY + dragOffsetY - dragYOffset
                // Only one axis is clamped per event: when y is negative, x is left as it is.
                if (y < 0) y = 10f else if (x < 0) x = 10f
                // With no photo the marker does not move, though the event is still consumed.
                if (workingBitmap != null) {
                    val xBound = {
                        binding.imageContainer.left
                        x <= binding.imageContainer.left
                    }
                    val rightBound = {
                        x >= binding.imageContainer.right - v.width / 2
                    }
                    val yTopBound =
                        y <= binding.imageContainer.top + 10 - dragYOffset
                    val yBottomBound =
                        y >= binding.imageContainer.bottom + 24 - dragYOffset
                    // Outside the drag area (container left edge, right edge less half a marker,
                    // top plus 10 and bottom plus 24, both shifted up by dragYOffset) the marker
                    // stays put and the scroll view may take the gesture again.
                    if (xBound() || rightBound() || yTopBound ||
                        yBottomBound) {
                        binding.scrollView.requestDisallowInterceptTouchEvent(false)
                        binding.scrollView.requestDisallowInterceptTouchEvent(false)
                        touchState = 2
                        return true
                    }
                    // Inside the area the scroll view is told not to intercept, so the drag moves
                    // the marker rather than scrolling the page.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    v.x = x
                    v.y = y
                    val position: MutableList<Float> = ArrayList()
                    position.add(x)
                    position.add(y)
                    viewPositions[v] = position as ArrayList<Float>
                    // The marker's centre is mapped onto the bitmap, and the single pixel at
                    // (sampleX - 1, sampleY - 1) replaces this marker's colour.
                    getRemapPoints(x.toInt() + v.width / 2, y.toInt() + v.height / 2)
                    sampleColourAt(
                        v, sampleX, sampleY, sampleX - 1, sampleX, sampleY - 1,
                        sampleY, true
                    )
                    touchState = 2
                }
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.seedpoint1.setOnTouchListener(this)
        binding.seedpoint2.setOnTouchListener(this)
        binding.seedpoint3.setOnTouchListener(this)
        binding.seedpoint4.setOnTouchListener(this)
        binding.seedpoint5.setOnTouchListener(this)
        (activity as MainActivity?)!!.updateToolbar()
        // The first lambda hides the colour list and shows the image container; the second does
        // the reverse.
        imageCapture = ImageCaptureHelper(
            requireActivity(), this,
            {
                binding.layoutSelectedColours.invisible()
                binding.imageContainer.visible()
            },
            {
                binding.layoutSelectedColours.visible()
                binding.imageContainer.invisible()
            }
        )
        // Stored in the companion, so the value is shared by every instance. The view is not
        // measured yet, so the image's layout size is kept (match parent, wrap content).
        previewWidth = binding.ivImage.layoutParams.width
        previewHeight = binding.ivImage.layoutParams.height
        showToolbarWithInfo(
            binding.toolbar.root, TextLookup.text(
                requireContext(),
                "homepage_colour_finder"
            ), backListener
        )
        // Only the first view creation loads the default image: a rebuilt view still holds
        // sourceBitmap, even recycled. The android.resource URI is passed through onActivityResult
        // as a successful request 10, so it takes the same decode, EXIF and showImage path as a
        // picked photo.
        if (sourceBitmap == null) {
            binding.progressBar.visibility = View.VISIBLE
            val imageUri =
                Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(R.drawable.bmw)).appendPath(
                        resources.getResourceTypeName(
                            R.drawable.bmw
                        )
                    ).appendPath(
                        resources.getResourceEntryName(
                            R.drawable.bmw
                        )
                    ).build()
            val defaultImage = Intent()
            defaultImage.data = imageUri
            onActivityResult(10, Activity.RESULT_OK, defaultImage)
        }
        preferences =
            SharedPreferenceManager(requireContext(), "norsazo_preferences", 0)
        // The delay leaves the markers time to lay out before their listeners are armed.
        view.postDelayed({ registerSeedPoints() }, 500)
    }

    /**
     * Returns a new, filtered bitmap rotated by angle; 90 and 270 swap the sides, so 4000x3000
     * becomes 3000x4000. The source is not recycled here.
     */
    fun rotateImage(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Three routes: a known idea with a space id is saved remotely, one colour per call, only
     * while connected and otherwise not at all; a known idea with a blank space id is saved
     * locally under a temporary MyIdeaName; with no idea (ideaId of 0 or less) the idea list is
     * loaded. Any exception thrown while setting this up is dropped.
     */
    fun saveSelectedColours() {
        pendingCount = 0
        savedCount = 0
        matchResults.clear()
        sampledColours.clear()
        try {
            if (ideaId > 0) {
                if (!StringUtils.isBlank(spaceId)) {
                    val mAppExecutors = AppUtils.getInstance(requireContext())
                    if (mAppExecutors.isConnected()) {
                        for (i in selectedColours.indices) {
                            selectedColours[i].primaryLabel
                            addColourToIdea(
                                ideaId, spaceId,
                                selectedColours[i].uid,
                                selectedColours[i].collectionId, ideaName, i
                            )
                        }
                    }
                } else {
                    val idea = MyIdeaName()
                    idea.ideaId = ideaId
                    idea.ideaName = ideaName
                    for (i in selectedColours.indices) {
                        addColourToIdeaLocal(
                            idea, selectedColours[i].uid,
                            selectedColours[i].collectionId, i
                        )
                    }
                }
            } else {
                // ObservableDoOnEach takes onNext, onError, onComplete and after-terminate in that
                // order, so each loaded emission goes to FragmentViewModelCallback and nothing
                // else has a handler.
                disposables.add(
                    ObservableDoOnEach(
                        colourViewModel!!.getIdeas(),
                        FragmentViewModelCallback(this, 3),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                    ).subscribe()
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reads the EXIF orientation of the image behind uri and, for 90, 180 or 270, replaces
     * sourceBitmap with a rotated copy of bitmap. Orientation 1, other values and a missing tag
     * leave it unchanged, and a read failure leaves the image unrotated.
     */
    fun getExifData(uri: Uri?, bitmap: Bitmap?) {
        // A bitmap returned without a content URI has no EXIF data to read
        if (uri == null) return
        try {
            // use closes the stream even when ExifInterface throws.
            activity!!.contentResolver.openInputStream(uri).use { input ->
                val exifInterface = ExifInterface(input!!)
                when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> sourceBitmap =
                        rotateImage(bitmap!!, 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> sourceBitmap =
                        rotateImage(bitmap!!, 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> sourceBitmap =
                        rotateImage(bitmap!!, 270)
                }
            }
        } catch (e: IOException) {
        }
    }

    companion object {
        @JvmField
        var initMarker = false
        @JvmField
        var previewWidth = 0
        @JvmField
        var previewHeight = 0
        /**
         * Palette sampleColourAt matches against; held in the companion, so it is shared by every
         * instance.
         */
        @JvmField
        var allColours: List<Color>? = null

        // Samples a small patch around the centre of each of the five seed points
        @JvmStatic
        fun sampleSeedPoints(colourScannerFragment: ColourScannerPlusFragment) {
            // Acts only once all five markers are registered; any earlier call does nothing.
            if (colourScannerFragment.seedPoints.size == 5) {
                for (i in colourScannerFragment.seedPoints.indices) {
                    val v = colourScannerFragment.seedPoints[i]
                    // A marker at x 100.6 with width 40 gives centreX 100 + 20 = 120; centreY adds
                    // the half height before truncating.
                    val centreX = v!!.x.toInt() + v.width / 2
                    val centreY = (v.y + v.height / 2).toInt()
                    colourScannerFragment.getRemapPoints(centreX, centreY)
                    // With the mapped point above 4 on both axes, the window is the 3x3 block ending
                    // one pixel up and left of it: (sampleX-4 .. sampleX-2, sampleY-4 .. sampleY-2).
                    // Nearer the photo's top or left edge it is the 3x3 block starting one pixel
                    // down and right of it.
                    if (colourScannerFragment.sampleX > 4 && colourScannerFragment.sampleY > 4) {
                        colourScannerFragment.sampleColourAt(
                            v, colourScannerFragment.sampleX, colourScannerFragment.sampleY,
                            colourScannerFragment.sampleX - 4,
                            colourScannerFragment.sampleX - 1,
                            colourScannerFragment.sampleY - 4,
                            colourScannerFragment.sampleY - 1, false
                        )
                    } else {
                        colourScannerFragment.sampleColourAt(
                            v, colourScannerFragment.sampleX,
                            colourScannerFragment.sampleY,
                            colourScannerFragment.sampleX + 1,
                            colourScannerFragment.sampleX + 4,
                            colourScannerFragment.sampleY + 1,
                            colourScannerFragment.sampleY + 4, false
                        )
                    }
                }
            }
        }
    }

    /**
     * Shorthands used by the capture helper's callbacks.
     */
    private fun View.visible() {
        visibility = View.VISIBLE
    }
    private fun View.invisible() {
        visibility = View.INVISIBLE
    }
}
