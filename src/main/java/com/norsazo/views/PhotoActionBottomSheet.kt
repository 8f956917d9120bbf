/*
 * Offers actions on one photo in a bottom sheet: visualize, share, download and delete. Visualize
 * and download go to click handlers built with this sheet. Share decodes the photo file and sends
 * it through the system share chooser. Delete opens a ConfirmationBottomSheet with this sheet as
 * all three of its listeners. A positive answer starts a background delete, chosen by which path
 * the photo has and by flags onCreate reads from the arguments. Every outcome of the confirmation
 * also closes this sheet, and each close emits on dismissSubject.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norsazo.databinding.LayoutIdeasMyPhotosActionBottomsheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.persistance.repository.VisualizationDeleteCallable
import com.norsazo.viewmodels.fragmentviewmodel.DeleteMyPhotoCallable
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup.text
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickRouter
import com.norsazo.ar.views.fragments.FragmentResultConsumer

class PhotoActionBottomSheet(var photoItem: MyPhotosListIdeaDetailItemModel) : BottomSheetDialogFragment(), ConfirmationBottomSheet.PositiveListener, ConfirmationBottomSheet.NegativeListener, ConfirmationBottomSheet.DismissListener {


    lateinit var binding: LayoutIdeasMyPhotosActionBottomsheetBinding
    /**
     * Read from the "isFromPhotosList" argument. Either this or isFromViewPage must be true for a
     * confirmed delete to run.
     */
    var isFromPhotosList = false
    var isFromViewPage = false

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Prefers photoPath and falls back to imagePath, which may itself be null.
         */
        fun resolvePhotoPath(model: MyPhotosListIdeaDetailItemModel): String? {
            return if (model.photoPath != null) {
                model.photoPath
            } else {
                model.imagePath
            }
        }

    }
    lateinit var viewModel: ProjectViewModel2

    val dismissSubject = PublishSubject.create<Boolean>()

    /**
     * Closing the confirmation without pressing a button also closes this sheet.
     */
    override fun onDismissedWithoutAction() {
        dismiss()
    }

    /**
     * Example: with isFromPhotosList true, an empty photoPath and a set imagePath, the
     * visualization is deleted. If neither flag is set, or both paths are empty, nothing is
     * deleted, but the sheet still closes.
     */
    override fun onPositiveClicked() {
        val photoItem = this.photoItem
        if(photoItem!=null) {
            if (isFromPhotosList) {
                if (!photoItem.photoPath.isNullOrEmpty()) {
                    deleteMyPhoto()
                } else if (!photoItem.imagePath.isNullOrEmpty()) {
                    deleteVisualization()
                }
            } else if (isFromViewPage) {
                if (!photoItem.photoPath.isNullOrEmpty()) {
                    deleteMyPhoto()
                } else if (!photoItem.imagePath.isNullOrEmpty())
                {
                    deleteVisualization()
                }
            }
        }
        dismiss()
    }

    /**
     * Cancelling the confirmation also closes this sheet.
     */
    override fun onNegativeClicked() {
        dismiss()
    }

    var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.arguments != null) {
            // getBoolean gives false for a missing key, so without these arguments no confirmed
            // delete runs.
            isFromPhotosList = arguments!!.getBoolean("isFromPhotosList")
            isFromViewPage = arguments!!.getBoolean("isFromViewPage")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_ideas_my_photos_action_bottomsheet, container, false), R.layout.layout_ideas_my_photos_action_bottomsheet)
        // Created here, so deleteMyPhoto and deleteVisualization need the view to have been
        // created first.
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        binding.titleText.text = text(requireContext(), "homepage_action_text")
        binding.visualizeNowText.text = text(requireContext(), "homepage_visualize_now_text")
        binding.shareText.text = text(requireContext(), "productdetails_Share")
        binding.deleteText.text = text(requireContext(), "workspace_projects_project_actionsheet_delete")
        binding.downloadText.text = text(requireContext(), "homepage_download_text")

        binding.visualizeNowOption.setOnClickListener {
            ClickRouter(this, 4).onClick(it)
        }

        binding.deleteOption.setOnClickListener {
            if (photoItem != null) {
                // Ask for confirmation; the result comes back through the listener callbacks
                val confirmationSheet = ConfirmationBottomSheet(this, this, this)
                val arguments = Bundle()
                // The same delete text serves as both the message and the positive button label.
                arguments.putString("Confirmation Message", text(requireContext(), "workspace_projects_project_actionsheet_delete"))
                arguments.putString("Positive Button", text(requireContext(), "workspace_projects_project_actionsheet_delete"))
                arguments.putString("Negative Button", text(requireContext(), "workspace_dialogs_cancel"))
                confirmationSheet.arguments = arguments
                // Shown in the parent's fragment manager, next to this sheet rather than inside
                // it.
                confirmationSheet.show(parentFragmentManager, ConfirmationBottomSheet.FRAGMENT_TAG)
            }
        }

        binding.downloadOption.setOnClickListener {
            ClickDispatcher2(this, 8).onClick(it)
        }

        binding.shareOption.setOnClickListener {
            // If the file cannot be decoded into a bitmap, nothing is shared.
            BitmapFactory.decodeFile(resolvePhotoPath(photoItem))?.let { shareBitmap(it) }
        }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun getTheme(): Int {
        return R.style.NewProjectBottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissSubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    fun deleteMyPhoto() {
        // The callable runs on an io thread, and its result comes back on the main thread.
        val callable = DeleteMyPhotoCallable(viewModel, photoItem!!.myPhotoId)
        val observable = ObservableFromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Each emitted item goes to FragmentResultConsumer; the error, completion and
        // after-terminate hooks passed here do nothing.
        val disposable = ObservableDoOnEach(observable, FragmentResultConsumer(this, 4),
                Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
        // The subscription is held in disposables with this sheet's other work.
        disposables.add(disposable)
    }

    fun deleteVisualization() {
        val visualizationImageToDelete = photoItem!!.myIdeaVisualizationDetails
        val callable = VisualizationDeleteCallable(3, viewModel, visualizationImageToDelete)
        // Same threading as deleteMyPhoto: work on io, result on the main thread.
        val observable = ObservableFromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = ObservableDoOnEach(observable, FragmentResultConsumer(this, 4),
                Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
        disposables.add(disposable)
    }

    fun shareBitmap(bitmap: Bitmap) {

        val shareIntent = Intent(Intent.ACTION_SEND)
        // insertImage saves the bitmap into the shared image store under the title "Image" and
        // returns its content URI as a string, or null on failure.
        val bitmapPath = MediaStore.Images.Media.insertImage(context!!.contentResolver, bitmap, "Image", null)
        // If no URI came back, no chooser is shown.
        if (bitmapPath != null && !bitmapPath.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapPath))
            shareIntent.type = "image/*"
            // Lets the app the user picks read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Select the app"))
        }
    }

}
