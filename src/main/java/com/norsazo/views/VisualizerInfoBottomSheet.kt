/*
 * Shows a bottom sheet of wall information for the visualiser, with an OK button and a "don't show
 * again" checkbox whose state is saved to shared preferences. onCreateView binds the layout and
 * creates the activity-scoped view model and the preference store. onViewCreated caps the content
 * height, attaches the adapter and subscribes to the view model's wall info. onDestroyView drops
 * that subscription, and every dismissal is announced through dismissSubject.
 */
package com.norsazo.views

import com.norsazo.views.fragments.BottomSheetShowListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.CallbackDispatcher
import app.ui.clicks.CartBackListener
import com.norsazo.ar.models.WallTypeModel
import com.norsazo.ar.views.adapter.SimpleMessageWindowsARVisualizationWallInfoAdapter
import com.norsazo.databinding.VisualizerInfoBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.viewmodels.fragmentviewmodel.VisualizerInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

/**
 * dontShowAgain defaults to false, which is also what a recreation with no arguments produces.
 */
class VisualizerInfoBottomSheet(dontShowAgain: Boolean = false) : BottomSheetDialogFragment(), SimpleMessageWindowsARVisualizationWallInfoAdapter.OnDontShowAgainCheckboxClickedListener {
   lateinit var binding: VisualizerInfoBottomSheetBinding
   lateinit var wallInfoAdapter: SimpleMessageWindowsARVisualizationWallInfoAdapter
   lateinit var viewModel: VisualizerInfoViewModel
   lateinit var preferences: SharedPreferenceManager
   @JvmField val dismissSubject: PublishSubject<kotlin.Boolean> = PublishSubject.create<kotlin.Boolean>()
   /**
    * Emptied but not disposed in onDestroyView, so it stays usable if the view is created again.
    */
   @JvmField var disposables: CompositeDisposable = CompositeDisposable()
   @JvmField var dontShowAgain: kotlin.Boolean = false
   @JvmField var items: kotlin.collections.ArrayList<Any?> = ArrayList()
   @JvmField val wallTypeModels: kotlin.collections.ArrayList<WallTypeModel> = ArrayList()

   init {
      this.dontShowAgain = dontShowAgain
   }

   /**
    * Both branches store isChecked. preferences must already have been set by onCreateView.
    */
   public override fun onCheckboxClicked(isChecked: Boolean) {
      if (isChecked) {
         this.preferences.setBoolean("dont_show_again_clicked_viz", true)
      } else {
         this.preferences.setBoolean("dont_show_again_clicked_viz", false)
      }

   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog: Dialog = super.onCreateDialog(savedInstanceState)
      // The show listener receives both this fragment and the dialog it belongs to.
      dialog.setOnShowListener(BottomSheetShowListener(this, dialog))
      return dialog
   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      this.binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_visualizer_info_bottom_sheet, container, false), R.layout.layout_visualizer_info_bottom_sheet) as VisualizerInfoBottomSheetBinding
      this.binding.okButton.setText(kotlin.jvm.internal.TextLookup.text(this.requireContext(), "akzo_storelocator_okbutton"))
      // Scoped to the activity, so other owners in the same activity receive this same instance.
      this.viewModel = ViewModelProvider(this.requireActivity()).get(VisualizerInfoViewModel::class.java)
      this.preferences = SharedPreferenceManager(this.requireContext(), "norsazo_preferences", 0)
      this.binding.okButton.setOnClickListener(CartBackListener(this, 11))
      return this.binding.getRoot()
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
      val layoutParams: ViewGroup.LayoutParams = this.binding.container.getLayoutParams()
      val displayMetrics: DisplayMetrics = DisplayMetrics()
      this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
      // limit the sheet content to 80% of the screen height
      layoutParams.height = displayMetrics.heightPixels * 80 / 100
      this.binding.recyclerView.setLayoutManager(LinearLayoutManager(this.getContext()))
      val adapter: SimpleMessageWindowsARVisualizationWallInfoAdapter = SimpleMessageWindowsARVisualizationWallInfoAdapter(this.getContext(), this)
      this.wallInfoAdapter = adapter
      this.binding.recyclerView.setAdapter(adapter)
      // No schedulers are set here, so items arrive on whatever thread loadWallInfo emits on. Each
      // item goes to CallbackDispatcher.
      val disposable: Disposable = ObservableDoOnEach(this.viewModel.loadWallInfo(), CallbackDispatcher(this, 2), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
      this.disposables.add(disposable)
   }

   public override fun onDestroyView() {
      super.onDestroyView()
      // Drops the wall-info subscription so that it cannot reach the destroyed view.
      this.disposables.clear()
   }

   public override fun getTheme(): Int {
      return R.style.NewProjectBottomSheetDialogTheme
   }

   companion object {
      @JvmField
      val TAG: String = VisualizerInfoBottomSheet::class.java.getName()
   }
}
