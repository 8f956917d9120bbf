package com.norsazo.model

/** The colour collection a product is shown in. */
class ProductToColourModel {
    var name: String? = null
    var collectionId: String? = null
}
