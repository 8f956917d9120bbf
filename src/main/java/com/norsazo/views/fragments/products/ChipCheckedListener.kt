package com.norsazo.views.fragments.products

import android.widget.CompoundButton
import com.norsazo.entity.sku.Article

/** A pack-size chip: checking it selects that article and shows its price. */
class ChipCheckedListener(
    val fragment: ProductDetailFragment,
    val index: Int,
    val friendlyPrice: String?,
    val articles: List<Article>
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        fragment.selectArticle(articles[index])
        fragment.priceBinding.priceText.text = friendlyPrice
    }
}
