package com.norsazo.nixcolorscanner.viewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsazo.nixcolorscanner.NixColorScanResultFragment
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.views.activities.MainActivity
import scanresult.ColorMatch

/** The colour sensor's candidate colours and its latest scan. */
class ScanViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ColorRepository.getInstance(application)
    /** The latest scan: its matches and the measured colour (ARGB). */
    val scanResult = MutableLiveData<Pair<ColorMatch?, Int>>()

    /** Keeps the scan and shows it on the result screen. */
    fun handleScanData(activity: Activity?, match: ColorMatch?, colour: Int) {
        scanResult.value = Pair(match, colour)
        (activity as? MainActivity)?.addFragment(NixColorScanResultFragment())
    }
}
