package com.norsazo.views.fragments.multicollection

/** A colour list shown as the colour chips of its groups. */
class MultiCollectionGroupsFragment : MultiCollectionFragment()
