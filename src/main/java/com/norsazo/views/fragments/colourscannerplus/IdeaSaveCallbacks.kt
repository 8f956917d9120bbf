package com.norsazo.views.fragments.colourscannerplus

import com.norsazo.entity.myidea.MyIdeaName
import io.reactivex.functions.Action

/**
 * One colour of the scanner's selection is done (savedCount counts the finished ones,
 * pendingCount those the idea already had). After the last one: "added" if any was new,
 * otherwise "already in the idea".
 */
fun onIdeaColourDone(scanner: ColourScannerPlusFragment, idea: MyIdeaName?) {
    if (scanner.savedCount < scanner.selectedColours.size) return
    if (scanner.pendingCount < scanner.savedCount && idea != null) {
        scanner.showIdeaAddedToast(idea)
    } else {
        scanner.showIdeaExistsDialog(idea?.ideaName ?: scanner.ideaName)
    }
}

/** Kind 1: the remote add of the colour at [position] came back empty: the idea already has it. */
class IdeaErrorHandler(val fragment: ColourScannerPlusFragment, val position: Int, val kind: Int) : Action {
    override fun run() {
        if (kind == 1) fragment.pendingCount++
    }
}

/** Kind 1: the remote add of one colour ended, saved or not. */
class IdeaSaveCompleteCallback(val fragment: ColourScannerPlusFragment, val ideaId: Int, val spaceId: String?, val kind: Int) : Action {
    override fun run() {
        if (kind == 1) {
            fragment.savedCount++
            onIdeaColourDone(fragment, MyIdeaName().also {
                it.ideaId = ideaId
                it.ideaName = fragment.ideaName
                it.spaceId = spaceId
            })
        }
    }
}

/** Kind 1: the local add of a colour came back empty: the idea already has it. */
class AddLocalIdeaCallback(
    val fragment: ColourScannerPlusFragment,
    val idea: MyIdeaName,
    val uid: String?,
    val collectionId: String?,
    val position: Int,
    val kind: Int
) : Action {
    override fun run() {
        if (kind == 1) {
            fragment.pendingCount++
            fragment.savedCount++
            onIdeaColourDone(fragment, idea)
        }
    }
}
