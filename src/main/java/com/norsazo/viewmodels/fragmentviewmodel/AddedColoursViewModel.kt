/*
 * A view model that exposes a single IdeaRepository, made with it, which Java callers reach as a
 * plain field.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.persistance.repository.IdeaRepository

/** The colours added to an idea. */
class AddedColoursViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = IdeaRepository()
}
