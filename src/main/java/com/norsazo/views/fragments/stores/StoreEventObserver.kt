/*
 * Reacts to string events from the store map-view bus by changing the finder fragment's toolbar
 * title and the visibility of its search-this-location button. Each subscription's Disposable goes
 * into the fragment's composite, so clearing that composite ends delivery to this observer. Events
 * that arrive while the fragment is not attached are dropped.
 */
package com.norsazo.views.fragments.stores

import android.text.TextUtils
import android.view.View
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.TextLookup

class StoreEventObserver(val fragment: StoreFinderFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }


    override fun onNext(`object`: Any) {
        // Any item that is not a String fails this cast with a ClassCastException before the
        // attach check runs.
        val eventType = `object` as String
        if (fragment.checkIfFragmentAttached(fragment.context)) {
            if (TextUtils.equals(eventType, "SELECTED_STORE_FROM_LIST")) {
                fragment.binding!!.toolbar.toolbarTitle.text = TextLookup.text(fragment.requireContext(),"productdetails_Findastore")
            }
            if (TextUtils.equals(eventType, "SEARCH_CLICK_ON_MAPVIEW")) {
                fragment.binding!!.toolbar.toolbarTitle.text = TextLookup.text(fragment.requireContext(),"homepage_store_list")
            }
            // The title checks and this visibility pair are separate, but each event string
            // matches at most one branch in total.
            if(TextUtils.equals(eventType, "SHOW_SEARCH_THIS_LOCATION")){
                fragment.binding!!.searchThisLocation.visibility = View.VISIBLE
            } else if (TextUtils.equals(eventType, "HIDE_SEARCH_THIS_LOCATION")){
                fragment.binding!!.searchThisLocation.visibility = View.GONE
            }
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
