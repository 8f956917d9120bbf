// Stand-ins for the consent SDK's own screens that the app's click classes reach: the banner, a vendor's
// detail, the list filter, an IAB vendor, the vendor list (with its purpose filter and search) and the
// vendor disclosures. Only the members those classes use; their buttons go to the app's merged click classes.
package app.ui.clicks

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.UI.ConsentScreen
import org.json.JSONObject

class BannerFragment : ConsentScreen() {
    /** Its buttons: allow all, close, reject all. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = LinearLayout(requireContext()).apply {
        listOf("Allow All" to ClickDispatcher(this@BannerFragment, 0), "Close" to ClickDispatcher2(this@BannerFragment, 0),
            "Reject All" to ClickRouter(this@BannerFragment, 0))
            .forEach { (word, click) -> addView(Button(context).apply { text = word; setOnClickListener(click) }) }
    }

    fun trackClick(interaction: String) {
        OTLogger.a(Log.DEBUG, "OTBanner", interaction)
    }

    /** Closes the banner; with [save] the interaction is saved as consent. */
    fun closeBanner(interaction: String, save: Boolean = false) {
        if (save) viewModel().otPublishersHeadlessSDK.saveConsent(interaction)
        close()
    }
}

class VendorFragment : ConsentScreen() {
    var vendorId: String? = null
    var vendorJson = JSONObject()
    val vendorCheckbox: CompoundButton by lazy { CheckBox(requireContext()).apply { setOnClickListener(ClickDispatcher(this@VendorFragment, 1)) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = vendorCheckbox

    fun showOnToggle(view: View) {
        view.isActivated = true
    }

    fun hideOnToggle(view: View) {
        view.isActivated = false
    }
}

class FilterFragment : ConsentScreen() {
    val otSdkListFilterFragment = DialogFragment()

    /** Its filter button. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        Button(requireContext()).apply { setOnClickListener(ClickDispatcher(this@FilterFragment, 2)) }
}

class IabConsentFragment : ConsentScreen() {
    var vendorCustomId: String? = null
    var callback: Any? = null
    val consentCheckbox: CompoundButton by lazy { CheckBox(requireContext()).apply { setOnClickListener(ClickDispatcher(this@IabConsentFragment, 3)) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = consentCheckbox
}

class VendorListFragment : ConsentScreen() {
    val purposeListFragment = PurposeListFragment()

    fun closeFragment(reason: Int) = close()

    /** Its buttons: the purpose filter, confirm. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = LinearLayout(requireContext()).apply {
        listOf(ClickDispatcher2(this@VendorListFragment, 1), ClickRouter(this@VendorListFragment, 1))
            .forEach { addView(Button(context).apply { setOnClickListener(it) }) }
    }

    class PurposeListFragment : DialogFragment() {
        var selectedCategory = ""
    }
}

/** The vendor list's search screen. */
class j0 : ConsentScreen() {
    fun w0() = viewModel()

    /** Its search field; closing it clears the search. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        SearchView(requireContext()).apply { setOnCloseListener(CallbackDispatcher(this@j0, 0)) }
}

/** A vendor's disclosures: z holds them, w and a0 the disclosure list, x and y the domain list. */
class j1 : Fragment() {
    @JvmField var N: Context? = null
    @JvmField var o0: Any? = null
    lateinit var z: View
    lateinit var w: View
    lateinit var x: TextView
    lateinit var y: RecyclerView
    lateinit var a0: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val context = requireContext()
        N = context
        w = TextView(context)
        a0 = RecyclerView(context)
        x = TextView(context)
        y = RecyclerView(context)
        val rows = listOf(w, a0, x, y)
        z = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            rows.forEach { addView(it) }
        }
        return z
    }

    interface a_2
}
