package com.norsazo.entity

import com.norsazo.entity.colors.Color

/** One row of a multi-colour collection: the colours that share a page and row. */
class MultiColorCollectionRow(val colorList: List<Color>)
