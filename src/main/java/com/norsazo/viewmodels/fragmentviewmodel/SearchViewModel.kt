package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The search screen's view model. */
class SearchViewModel(application: Application) : AndroidViewModel(application)
