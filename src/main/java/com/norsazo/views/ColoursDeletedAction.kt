package com.norsazo.views

import com.norsazo.views.fragments.HomeScreenFragment
import io.reactivex.functions.Action

/** Colours were removed from an idea: the home screen's idea summary is refreshed. */
class ColoursDeletedAction : Action {
    override fun run() {
        HomeScreenFragment.refreshSubject.onNext(true)
    }
}
