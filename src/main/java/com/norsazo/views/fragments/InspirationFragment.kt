package com.norsazo.views.fragments

/** The inspiration screen of the drawer. */
class InspirationFragment : ColourSearchFragment()
