package com.norsazo.model.spacemodel

/** A space: an idea stored online. */
class Spaces {
    var space_id: String? = null
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var createdSpaceDate: String? = null
    var modifiedSpaceDate: String? = null
}
