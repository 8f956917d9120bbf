package com.norsazo.framework.base

import androidx.fragment.app.Fragment
import com.norsazo.views.NewProjectBottomSheet

/** A screen shown without the toolbar chrome. */
interface FullScreenFragment

/** A screen shown without the home button. */
interface BaseFragmentCallbacks

/** A screen that hides the cart item when stacked. */
interface ToolbarFragment

/** The visualizer's screen. */
interface ScreenCallbacks

/** A screen that keeps its toolbar title and goes back to its top when shown again. */
interface ScrollFragment {
    fun resetScroll()
}

/** Told of a click result. */
interface ClickCallback {
    fun onResult()
}

/** Told to run its action. */
interface ActionCallback {
    fun onAction()
}

/** A screen that handles the back key itself; true when handled. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}

/** Tracks a saved colour. */
interface BaseFragmentListener {
    fun trackSaveColor()
}

/** A screen that shows the product actions of the main screen. */
interface ProductActionsListener {
    fun showProductActions()
}

/** Navigation hooks of a screen in the content container. */
interface BaseNavigationListener {
    /** The screen is on top again. */
    fun onNavigated() {}

    /** The main toolbar's "+": a new project, made in the project sheet. */
    fun startProject() {
        if (this is Fragment) NewProjectBottomSheet().showSheet(childFragmentManager)
    }

    fun goBack() {}

    fun openCollectionFragment() {}

    fun onRefreshRequested() {}
}
