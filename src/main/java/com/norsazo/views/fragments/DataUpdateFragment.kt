package com.norsazo.views.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.clicks.SharedCallback
import com.norsazo.DispatchingCallback
import com.norsazo.datamigrators.ActionRunnable
import com.norsazo.datamigrators.MarketDataProcessor
import com.norsazo.persistance.SharedPreferenceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Brings the local market data up to date at launch (no view). The data's time stamp is the
 * installed package's: after an install or update the bundled data is copied and checked again;
 * the download's end stores it.
 */
class DataUpdateFragment : Fragment() {
    @JvmField
    var updateStartTime = 0L
    @JvmField
    var timeStampChanged = false
    @JvmField
    var defaultAssets: MutableList<String> = ArrayList()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext().applicationContext
        val timeStamp = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        val processor = MarketDataProcessor(context, timeStamp)
        val dataAvailable = SharedPreferenceManager(context, "norsazo_preferences", 0).getString("dataTimeStamp", null) != null
        disposables.add(Observable.just(dataAvailable)
            .map(SharedCallback(this, context, processor))
            .flatMap { it as Observable<*> }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Functions.emptyConsumer(), DispatchingCallback(3), ActionRunnable(processor, 0)))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
