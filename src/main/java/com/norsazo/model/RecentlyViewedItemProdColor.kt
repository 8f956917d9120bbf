package com.norsazo.model

/** A recently viewed product in a colour; productColorId is "productId|colourUid". */
class RecentlyViewedItemProdColor(
    val productColorId: String,
    val packshot: String?,
    val colorUid: String?,
    val name: String?,
    val rgb: String?,
    val collectionId: String?
)
