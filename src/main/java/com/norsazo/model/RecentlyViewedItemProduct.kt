package com.norsazo.model

/** A recently viewed product. */
class RecentlyViewedItemProduct(val id: String?, val name: String?, val packshot: String?)
