package com.norsazo.ar.models

/** A row of the visualiser's wall info list: data is a Header (viewType 0), a WallType (1) or a CheckboxModel (2). */
class WallTypeModel(val data: Any, val viewType: Int)
