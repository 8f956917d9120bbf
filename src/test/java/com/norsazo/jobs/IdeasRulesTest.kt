/*
 * Checks the rules that the idea flows depend on: project and note names must be non-blank and
 * unique, a failing backend shows a generic error and leaves the store as it was, a signed-in
 * user's projects are kept as spaces, and nothing is created while offline. Failures are injected
 * through StandInBackend.failing, a shared collection of endpoint names. Tests add to it before
 * the action and clear it after, and the @After method clears it again so that a test that throws
 * mid-way cannot leave failures in place for the next test. Screens are driven with the same
 * IdeaSteps helpers as the job tests, and each click is followed by idle().
 */
package com.norsazo.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.IdeaSteps.dialogText
import com.norsazo.jobs.IdeaSteps.ideaRow
import com.norsazo.jobs.IdeaSteps.ideas
import com.norsazo.jobs.IdeaSteps.openIdea
import com.norsazo.jobs.IdeaSteps.openIdeas
import com.norsazo.jobs.IdeaSteps.row
import com.norsazo.jobs.IdeaSteps.seed
import com.norsazo.jobs.IdeaSteps.shown
import com.norsazo.jobs.IdeaSteps.signIn
import com.norsazo.jobs.IdeaSteps.start
import com.norsazo.jobs.IdeaSteps.text
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rules the idea jobs rest on: names, the signed-in user's spaces, server errors and being offline. */
@RunWith(AppTestRunner::class)
class IdeasRulesTest {
    /**
     * Runs after every test, even a failed one; failing is shared state, so anything left in it
     * would make the next test's calls fail.
     */
    @After
    fun backendAnswersAgain() = StandInBackend.failing.clear()

    /**
     * Idea names as stored, read from the first emission of getIdeas().
     */
    private fun names() = ideas.getIdeas().blockingFirst().map { it.ideaName }

    /**
     * Opens the ideas list, types the name into the new-project sheet and confirms. It asserts
     * nothing itself; callers decide what success looks like from a.top, dialogText() or the
     * store.
     */
    private fun createInSheet(a: MainActivity, name: String): NewProjectBottomSheet {
        openIdeas(a).requireView().findViewById<View>(R.id.newProjectButton).performClick()
        idle()
        val sheet = shown(a, NewProjectBottomSheet::class.java)
        sheet.binding.ideaName.setText(name)
        sheet.binding.confirmProceed.performClick()
        idle()
        return sheet
    }

    @Test
    fun projectAndNoteNamesAreRequiredAndUnique() {
        val a = start()
        seed()
        openIdeas(a).requireView().findViewById<View>(R.id.newProjectButton).performClick()
        idle()
        val sheet = shown(a, NewProjectBottomSheet::class.java)
        // Typing a character and then clearing it checks that the button is disabled again after
        // an edit, not only in its initial state.
        sheet.binding.ideaName.setText("a")
        sheet.binding.ideaName.setText("")
        assertFalse(sheet.binding.confirmProceed.isEnabled)
        sheet.dismiss()
        a.binding.projectButton.performClick()
        idle()
        val form = a.top as NewProjectFragment
        // A name of spaces only counts as empty: the button stays disabled, and pressing it anyway
        // leaves the same form instance on top.
        form.binding.projectName.setText("  ")
        assertFalse(form.binding.btnNewProjectDone.isEnabled)
        form.binding.btnNewProjectDone.performClick()
        idle()
        assertSame(form, a.top)
        form.binding.closeIconNewProject.performClick()
        idle()
        assertTrue(a.top is MyIdeasFragment)
        openIdea(a).binding.layoutAddNote.performClick()
        idle()
        val note = shown(a, AddNoteBottomSheet::class.java)
        assertFalse(note.binding.saveButton.isEnabled)
        // "paint" collides with the seeded note "Paint", so the note-name check ignores case.
        note.binding.noteNameInput.setText("paint")
        note.binding.saveButton.performClick()
        idle()
        assertEquals("This note already exists.", dialogText())
        assertEquals(listOf("Kitchen"), names())
        // The store still holds only the seeded idea and its single note, so neither rejected name
        // was saved.
        assertEquals(1, ideas.getAllIdeaNotesByIdeaId(ideas.getIdeas().blockingFirst()[0].ideaId).blockingFirst().size)
    }

    @Test
    fun aServerErrorIsShownAndChangesNothing() {
        val a = start()
        seed()
        // The row is found before the endpoint is made to fail, so finding it does not depend on
        // the failing calls.
        val row = ideaRow(a, "Kitchen")
        StandInBackend.failing += "ideas"
        row.findViewById<View>(R.id.ideaDelete).performClick()
        idle()
        assertEquals("Something went wrong. Please try again.", dialogText())
        // Creating is also routed through the failing "ideas" endpoint, and it reports the same
        // error.
        createInSheet(a, "Loft")
        assertEquals("Something went wrong. Please try again.", dialogText())
        StandInBackend.failing.clear()
        // Only the seeded idea remains: the failed delete kept it, and the failed create added
        // nothing.
        assertEquals(listOf("Kitchen"), names())
    }

    @Test
    fun aSignedInUsersProjectsLiveInSpacesAndNothingIsSentOffline() {
        signIn()
        val a = start()
        createInSheet(a, "Online")
        // A signed-in user's new project gets a space id, which is expected to begin with "sp".
        assertEquals("sp", (a.top as MyIdeaDetailFragment).spaceId!!.take(2))
        ideaRow(a, "Online").performLongClick()
        idle()
        val rename = shown(a, NewProjectBottomSheet::class.java)
        rename.binding.ideaName.setText("Online 2")
        rename.binding.confirmProceed.performClick()
        idle()
        assertEquals("Online 2", row((a.top as MyIdeasFragment).binding!!.ideasList, 0).text(R.id.ideaName))
        // Clearing the active network info makes the connectivity manager report no connection.
        shadowOf(TestApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        createInSheet(a, "Offline")
        // Offline, the sheet does not open a new project page; the list stays on top and the store
        // is unchanged.
        assertTrue(a.top is MyIdeasFragment)
        assertEquals(listOf("Online 2"), names())
    }

    @Test
    fun aSignedInUsersColourLeavesTheSpaceThenTheIdeaUnlessTheServerFails() {
        signIn()
        val a = start()
        IdeaSteps.post("spaces", """{"spaces":[{"name":"Online"}]}""")
        val idea = ideas.getIdeas().blockingFirst()[0]
        // Two colours are added, so the final check can tell which one was removed and how many
        // deletes took effect.
        ideas.addColour(idea.ideaId, "c1", "col1").blockingFirst()
        ideas.addColour(idea.ideaId, "c2", "col1").blockingFirst()
        // Deletes the colour in the first row through the last entry of its options sheet and
        // confirms. It starts from openIdea each time, so it can run twice in a row.
        fun delete() {
            openIdea(a, "Online").binding.txtViewAllAddedColors.performClick()
            idle()
            row(a.top!!.requireView().findViewById(R.id.coloursList), 0).performClick()
            idle()
            val options = shown(a, MoreOptionsBottomSheet::class.java).binding.recyclerView
            row(options, options.adapter!!.itemCount - 1).performClick()
            idle()
            shown(a, ConfirmationBottomSheet::class.java).binding.positiveButton.performClick()
            idle()
        }
        StandInBackend.failing += "spaces"
        delete()
        assertEquals("Something went wrong. Please try again.", dialogText())
        StandInBackend.failing.clear()
        delete()
        // Only c2 is left: the failed first attempt removed nothing, while the second removed c1.
        // Had the first attempt also deleted, no colours would be left.
        assertEquals(listOf("c2"), ideas.getAddedColorsForIdea(idea.ideaId).blockingFirst().map { it.colorUid })
    }
}
