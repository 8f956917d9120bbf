package com.norsazo.persistance.repository

import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import java.util.concurrent.Callable

/** A blocking idea change run off the main thread; kind 3 deletes a saved visualisation. Answers true once it is done. */
open class RepositoryCallable(val kind: Int, val viewModel: ProjectViewModel2?, val item: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        3 -> viewModel!!.ideaRepository.deleteItem("visualizations",
            (item as MyIdeaVisualizationDetails).myIdeaVisualizationImageDetails.id) >= 0
        else -> throw IllegalArgumentException("kind $kind")
    }
}
