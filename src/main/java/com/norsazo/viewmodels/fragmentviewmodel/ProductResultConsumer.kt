package com.norsazo.viewmodels.fragmentviewmodel

/** The idea-product result consumer: kind 2 removes the found product's asset (FragmentViewModelCallback kind 2). */
typealias ProductResultConsumer = FragmentViewModelCallback
