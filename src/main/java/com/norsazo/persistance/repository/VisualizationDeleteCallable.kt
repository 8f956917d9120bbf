package com.norsazo.persistance.repository

import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2

/** Deletes a saved visualisation (kind 3 of [RepositoryCallable]). */
class VisualizationDeleteCallable(kind: Int, viewModel: ProjectViewModel2?, item: Any?) : RepositoryCallable(kind, viewModel, item)
