package com.norsazo.views.fragments.colours

/** Page 1 of a colour's detail pager (ColorPagerAdapter): the combinations tab. */
class ColourDetailFragment : ColourDetailsFragment()
