package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.entity.myidea.MyIdeaName
import java.util.concurrent.Callable

/** Deletes a colour from its idea; answers the count of the idea's remaining colours. */
class DeleteIdeaColourCallable(val viewModel: ProjectViewModel2?, val colourId: Int) : Callable<Any> {
    override fun call(): Any = viewModel!!.ideaRepository.deleteItem("colours", colourId)
}

/** Adds a note to an idea unless one of its notes has that name; answers whether one had (then nothing is saved). */
class SaveIdeaNoteCallable(val viewModel: ProjectViewModel2?, val ideaId: Int, val name: String?, val description: String?) : Callable<Any> {
    override fun call(): Any {
        val ideas = viewModel!!.ideaRepository
        if (ideas.getAllIdeaNotesByIdeaId(ideaId).blockingFirst().any { it.noteName.equals(name, true) }) return true
        ideas.addNote(ideaId, name, description).blockingFirst()
        return false
    }
}

/** Deletes a photo from its idea; answers true once it is deleted. */
class DeleteMyPhotoCallable(val viewModel: ProjectViewModel2?, val photoId: Int) : Callable<Any> {
    override fun call(): Any = viewModel!!.ideaRepository.deleteItem("photos", photoId) >= 0
}

/** Looks up an idea's colour and marks it for [ProjectViewModel2.deleteColours]; answers the colour. */
class ColourDetailsSource(val viewModel: ProjectViewModel2?, val colourId: Int) : Callable<Any> {
    override fun call(): Any {
        val colour = viewModel!!.myIdeaRepository.getMyColorByID(colourId).blockingFirst()
        viewModel.coloursToDelete.add(colourId)
        return colour
    }
}

/** Kind 1 saves a renamed idea; answers true once it is saved. */
class RenameProjectTask(val viewModel: ProjectViewModel2?, val idea: MyIdeaName, val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        1 -> viewModel!!.ideaRepository.updateIdea(idea).map { true }.blockingFirst()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
