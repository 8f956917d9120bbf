package com.norsazo.jobs

import android.app.AlertDialog
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.TestApp
import com.norsazo.TestApp.top
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import kotlin.jvm.internal.TextLookup
import org.robolectric.shadows.ShadowAlertDialog

/** The user's moves through the shop screens, for the commerce and calculator jobs. */
object Shop {
    lateinit var activity: MainActivity

    /** A text by key, as the app shows it. */
    fun text(key: String): String = TextLookup.text(TestApp.context, key)

    /** Starts the app; the market's configuration has the shop on. */
    fun start(): MainActivity {
        ProductFilterFragment.hasActiveFilter = false
        activity = TestApp.start()
        return activity
    }

    /** Lays the window out, then runs what waits. */
    fun idle() = TestApp.idle(activity)

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The rows a list shows. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row showing [label] (in one of its texts). */
    fun row(list: RecyclerView, label: String): View = rows(list).first { texts(it).any { t -> label in t } }

    /** The texts shown in [view] and below it. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> top(): T = activity.top as T

    val screen: Fragment? get() = activity.top

    /** Products tab (its bottom bar item), then the product named [name]. */
    fun openProduct(name: String): ProductDetailFragment {
        click(activity.binding.bottomNavigation.findViewById(activity.binding.bottomNavigation.menu.getItem(1).itemId))
        click(row(top<com.norsazo.views.fragments.products.ProductsFragment>().binding.productList, name))
        return top()
    }

    /** Select colour, the collection "Whites", then Chalk White among the product's colours. */
    fun pickChalkWhite(page: ProductDetailFragment): ProductDetailFragment {
        click(page.colourBinding.selectColourLayout)
        click(row(dialog(ColourCollectionBottomSheet::class.java)!!.recyclerView, "Whites"))
        val colours = top<ColourHomeFragment>().childFragmentManager.fragments.filterIsInstance<MultiCollectionRowsFragment>().first()
        click(row(colours.colourGrid, "Chalk White"))
        return top()
    }

    /** The message of the alert on top. */
    fun alert(): String? = (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.let { org.robolectric.Shadows.shadowOf(it).message?.toString() }

    /** The last dialog or sheet of type [T] shown in [manager] or any manager below it. */
    fun <T : DialogFragment> dialog(type: Class<T>, manager: FragmentManager = activity.supportFragmentManager): T? {
        var found: T? = null
        for (f in manager.fragments) {
            if (type.isInstance(f) && f.isAdded) found = type.cast(f)
            dialog(type, f.childFragmentManager)?.let { found = it }
        }
        return found
    }
}
