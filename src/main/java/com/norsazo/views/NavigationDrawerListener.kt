package com.norsazo.views

/** The drawer listener NavigationDrawerMenu registers: the account entries' AccountDrawerListener. */
typealias NavigationDrawerListener = AccountDrawerListener
