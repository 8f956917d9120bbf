package com.norsazo.model

/** The results of the main search: products, colours, and colours with the colour filter applied. */
class SearchModel(
    val allProductsList: List<SearchResult>,
    val allColorsList: List<SearchResult>,
    val allColorsFilterList: List<SearchResult>
)
