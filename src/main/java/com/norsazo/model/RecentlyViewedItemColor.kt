package com.norsazo.model

/** A recently viewed colour. */
class RecentlyViewedItemColor(val uid: String?, val primaryLabel: String?, val secondaryLabel: String?, val rgb: String?)
