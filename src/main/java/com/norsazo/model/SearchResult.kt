package com.norsazo.model

/** A search hit; tag is the colour or product it stands for. */
class SearchResult(val tag: Any?)
