package com.norsazo.model.spacemodel

/** The spaces (online ideas) that a space request returns. */
class SpaceResponse {
    var spacesList: List<Spaces> = ArrayList()
}
