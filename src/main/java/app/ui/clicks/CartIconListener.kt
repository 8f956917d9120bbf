package app.ui.clicks

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.views.fragments.products.ProductFilterFragment

/**
 * Click listener: [kind] 10 closes an alert helper's dialog, 11 closes an alert dialog, 18 shows
 * the filtered products: the selected filters go back as the "product_filter" fragment result.
 */
class CartIconListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            10 -> (target as AlertDialogHelper).dismiss()
            11 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            else -> {
                val fragment = target as ProductFilterFragment
                val result = Bundle()
                result.putSerializable("selectedFilters", HashMap(fragment.filterData!!.selectedFilterParams))
                fragment.parentFragmentManager.setFragmentResult("product_filter", result)
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
