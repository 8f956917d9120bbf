package com.norsazo.framework.base

/** A screen that covers the whole window, without the toolbar chrome. */
abstract class BaseScreenFragment : BaseFragment(), FullScreenFragment
