/*
 * Drives the app's MainActivity through the my-ideas screens by clicking real views, then checks
 * both what each screen shows and what the ideas store returns. Each test calls start() for the
 * activity and usually seed(), which the assertions show puts a single idea named "Kitchen" in
 * place with one colour, one product, one note and two photo items. Every click is followed by
 * idle(), so queued main-thread work such as fragment transactions and posted results finishes
 * before a view is read. The screen reached is checked by casting a.top to the expected fragment,
 * so a wrong screen fails with a ClassCastException. Stored state is read back with
 * blockingFirst() on the ideas calls.
 */
package com.norsazo.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.top
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.IdeaSteps.dialogText
import com.norsazo.jobs.IdeaSteps.ideaRow
import com.norsazo.jobs.IdeaSteps.ideas
import com.norsazo.jobs.IdeaSteps.openIdea
import com.norsazo.jobs.IdeaSteps.openIdeas
import com.norsazo.jobs.IdeaSteps.row
import com.norsazo.jobs.IdeaSteps.seed
import com.norsazo.jobs.IdeaSteps.shown
import com.norsazo.jobs.IdeaSteps.start
import com.norsazo.jobs.IdeaSteps.text
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.IdeaBottomSheet
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.EditIdeaFragment
import com.norsazo.views.fragments.MyIdeaPhotoViewFragment
import com.norsazo.views.fragments.MyIdeaProductsFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.myideas.AddedColoursFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The my-ideas jobs F1-F20, each run from the app's start through its own navigation. */
@RunWith(AppTestRunner::class)
class IdeasJobsTest {
    /**
     * Reads the stored idea names from the first emission of getIdeas(), not from the list on
     * screen, so tests can confirm that a UI action reached the store.
     */
    private fun names() = ideas.getIdeas().blockingFirst().map { it.ideaName }

    /**
     * Opens the seeded idea's page and clicks the card inside its first photo row, then returns
     * the new top screen; the cast throws if the click led anywhere else.
     */
    private fun photoPage(a: MainActivity): MyIdeaPhotoViewFragment {
        // The click goes to the myphotos_cv child of row 0, not to the row view itself.
        row(openIdea(a).binding.myPhotosRecyclerView, 0).findViewById<View>(R.id.myphotos_cv).performClick()
        idle()
        return a.top as MyIdeaPhotoViewFragment
    }

    /**
     * Must be called while a screen with a moreButton is on top, as the photo page is; a.top!!
     * throws when nothing is on top. The sheet closes after an option is chosen, so f17 calls this
     * again before each action.
     */
    private fun photoSheet(a: MainActivity): PhotoActionBottomSheet {
        a.top!!.requireView().findViewById<View>(R.id.moreButton).performClick()
        idle()
        return shown(a, PhotoActionBottomSheet::class.java)
    }

    /** Taps row [i] (-1: the last) of the "more options" sheet of the added colour ([away]: after leaving the app and coming back). */
    private fun colourOption(a: MainActivity, i: Int, away: Boolean = false) {
        openIdea(a).binding.txtViewAllAddedColors.performClick()
        idle()
        // The leave-and-return happens after the added-colours screen has opened but before its
        // row is tapped, so the later delete runs on a screen that was paused and resumed.
        if (away) TestApp.leaveAndReturn()
        row(a.top!!.requireView().findViewById(R.id.coloursList), 0).performClick()
        idle()
        val options = shown(a, MoreOptionsBottomSheet::class.java).binding.recyclerView
        // A negative index picks the last option: with three options, itemCount - 1 = 2. In these
        // tests the last option is the one that raises the delete confirmation, while 0 and 1
        // (f19) are visualise and share.
        row(options, if (i < 0) options.adapter!!.itemCount - 1 else i).performClick()
        idle()
    }

    @Test
    fun f1_projectListShowsTheIdeasAndADeleteEmptiesIt() {
        val a = start()
        seed()
        // Deletes from the list row's own delete control rather than from the idea page.
        ideaRow(a, "Kitchen").findViewById<View>(R.id.ideaDelete).performClick()
        idle()
        assertEquals("Project deleted", ShadowToast.getTextOfLatestToast())
        val list = a.top as MyIdeasFragment
        // The list is empty after a single delete, which shows that seed() leaves only the Kitchen
        // idea.
        assertEquals(0, list.binding!!.ideasList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.binding!!.emptyView.visibility)
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun f2_theSheetCreatesAProjectAndOpensIt() {
        val a = start()
        openIdeas(a).requireView().findViewById<View>(R.id.newProjectButton).performClick()
        idle()
        val sheet = shown(a, NewProjectBottomSheet::class.java)
        // The create button starts disabled while the name field is still empty.
        assertFalse(sheet.binding.confirmProceed.isEnabled)
        sheet.binding.ideaName.setText("Loft")
        sheet.binding.confirmProceed.performClick()
        idle()
        // Confirming the sheet lands directly on the new project's page, not back on the list.
        assertEquals("Loft", (a.top as MyIdeaDetailFragment).requireView().text(R.id.txtTitle))
        assertEquals(listOf("Loft"), names())
    }

    @Test
    fun f3_theFormAsksForAnotherNameWhenTakenThenOpensTheProject() {
        val a = start()
        seed()
        openIdeas(a)
        // The toolbar "+" button, pressed while the ideas list is on top, opens the full-screen
        // NewProjectFragment form rather than the sheet.
        a.binding.projectButton.performClick()
        idle()
        val form = a.top as NewProjectFragment
        // Lower-case "kitchen" collides with the seeded "Kitchen", so the duplicate check ignores
        // case.
        form.binding.projectName.setText("kitchen")
        form.binding.btnNewProjectDone.performClick()
        idle()
        assertEquals("You already have a project called 'kitchen'. Please choose another name.", form.errorText!!.text.toString())
        // The new name is typed into the dialog's own field, and confirming the dialog closes it
        // without creating anything yet; the project is created only by the second press of the
        // form's done button.
        form.nameEditText.setText("Loft")
        form.dialog.findViewById<View>(R.id.btn_add_this_idea).performClick()
        idle()
        assertFalse(form.dialog.isShowing)
        form.binding.btnNewProjectDone.performClick()
        idle()
        assertEquals("Loft", (a.top as MyIdeaDetailFragment).ideaName)
        // The store holds the seeded idea first and the new one after it.
        assertEquals(listOf("Kitchen", "Loft"), names())
    }

    @Test
    fun f4_aLongPressRenamesTheProject() {
        val a = start()
        seed()
        // A long press opens the same sheet used for creating, filled with the current name.
        ideaRow(a, "Kitchen").performLongClick()
        idle()
        val sheet = shown(a, NewProjectBottomSheet::class.java)
        assertEquals("Kitchen", sheet.binding.ideaName.text.toString())
        sheet.binding.ideaName.setText("Hall")
        sheet.binding.confirmProceed.performClick()
        idle()
        assertEquals("Hall", row((a.top as MyIdeasFragment).binding!!.ideasList, 0).text(R.id.ideaName))
        // Confirming renames the idea in place: the store still holds one idea, now "Hall", rather
        // than gaining a second one.
        assertEquals(listOf("Hall"), names())
    }

    @Test
    fun f5_theIdeaPageShowsItsColoursProductsNotesAndPhotos() {
        val a = start()
        seed()
        val page = openIdea(a).binding
        assertEquals("Kitchen", page.root.text(R.id.txtTitle))
        assertEquals("walls", page.etIdeaDescription.text.toString())
        assertEquals("Chalk White", row(page.rvColours, 0).text(R.id.colourLabel))
        assertEquals(View.GONE, page.txtNoColours.visibility)
        assertEquals("Added products (1)", page.txtAddedProducts.text.toString())
        assertEquals("Matt Emulsion", row(page.productList, 0).text(R.id.productName))
        assertEquals("Paint", row(page.rvNote, 0).text(R.id.noteNameText))
        // The count in the heading matches the two adapter items. f15's second test removes the
        // first photo and the first visualisation and then expects none left, so the two items are
        // one of each.
        assertEquals("My photos (2)", page.txtMyPhotos.text.toString())
        assertEquals(2, page.myPhotosRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun f6_theToolbarActionEditsTheProjectAndItsPageShowsTheEdit() {
        val a = start()
        seed()
        // The toolbar action on the idea page opens the edit form, which is filled from the stored
        // idea.
        openIdea(a).binding.toolbarLayout.toolbarAction.performClick()
        idle()
        val edit = a.top as EditIdeaFragment
        assertEquals("Kitchen", edit.binding.ideaName.text.toString())
        edit.binding.ideaName.setText("Front Kitchen")
        edit.binding.ideaDesc.setText("walls and ceiling")
        edit.binding.saveButton.performClick()
        idle()
        // Saving pops back to the idea page, which must show the new name and description without
        // being reopened.
        val page = (a.top as MyIdeaDetailFragment).binding
        assertEquals("Front Kitchen", page.root.text(R.id.txtTitle))
        assertEquals("walls and ceiling", page.etIdeaDescription.text.toString())
    }

    @Test
    fun f7_ideaColoursShowOnTheirScreenAndOpenTheColourPage() {
        val a = start()
        val idea = seed()
        openIdea(a).binding.txtViewAllAddedColors.performClick()
        idle()
        val all = (a.top as AddedColoursFragment).requireView()
        assertEquals("Added colours (1)", all.text(R.id.addedItemsText))
        assertEquals("Chalk White", row(all.findViewById(R.id.coloursList), 0).text(R.id.colourLabel))
        // Back, followed by idle(), finishes the pop before a.top is read again.
        a.onBackPressed()
        idle()
        // Tapping the colour's label opens the colour grid, which receives the idea's id. f10
        // shows that tapping the swatch in the same row opens the visualiser instead.
        row((a.top as MyIdeaDetailFragment).binding.rvColours, 0).findViewById<View>(R.id.colourLabel).performClick()
        idle()
        assertEquals(idea.ideaId, (a.top as ColourGridFragment).ideaId)
    }

    @Test
    fun f8_ideaProductsShowOnTheirScreenAndOpenTheProductPage() {
        val a = start()
        val idea = seed()
        openIdea(a).binding.txtProductViewAll.performClick()
        idle()
        val products = (a.top as MyIdeaProductsFragment).binding!!.productList
        assertEquals("Matt Emulsion", row(products, 0).text(R.id.productName))
        row(products, 0).performClick()
        idle()
        val args = (a.top as ProductDetailFragment).requireArguments()
        // The product detail page gets the product key as a String under "product_key" and the
        // idea id as an Int under "idea_key". f9 shows the products list using the different key
        // "idea_id_key".
        assertEquals("101", args.getString("product_key"))
        assertEquals(idea.ideaId, args.getInt("idea_key"))
    }

    @Test
    fun f9_coloursAndProductsArePickedForTheIdea() {
        // The login feature is turned off before start(), and the idea is saved straight into the
        // store instead of through the UI.
        TestApp.setting("loginEnabled", false)
        val a = start()
        // The first emission of saveIdea is the saved idea carrying its id, which the later store
        // reads and argument checks use.
        val idea = ideas.saveIdea(com.norsazo.entity.myidea.MyIdeaName().apply { ideaName = "Bath" }).blockingFirst()
        openIdea(a, "Bath").binding.layoutAddColour.performClick()
        idle()
        val rows = (a.top as MultiCollectionRowsFragment).binding.collectionRows
        // Taps the first swatch in the first collection row; the swatch list is nested inside each
        // row.
        row(row(rows, 0).findViewById(R.id.colorsRecyclerView), 0).performClick()
        idle()
        a.top!!.requireView().findViewById<View>(R.id.addRemoveBtn).performClick()
        idle()
        assertEquals(listOf("c1"), ideas.getAddedColorsForIdea(idea.ideaId).blockingFirst().map { it.colorUid })
        // Two backs are needed: the first leaves the colour page that the swatch opened, the
        // second leaves the collection rows. Only then is the idea page on top again.
        a.onBackPressed(); idle(); a.onBackPressed(); idle()
        val page = a.top as MyIdeaDetailFragment
        // The idea page lists the picked colour as soon as it is shown again.
        assertEquals(1, page.binding.rvColours.adapter!!.itemCount)
        page.binding.layoutAddProduct.performClick()
        idle()
        val args = (a.top as ProductsFragment).requireArguments()
        assertEquals(idea.ideaId, args.getInt("idea_id_key"))
        // The products list is opened with the idea's id and a flag marking that it was started
        // from the idea page.
        assertTrue(args.getBoolean("isFromIdeaPage"))
    }

    @Test
    fun f10_aSwatchOpensTheVisualiserWithThatColour() {
        val a = start()
        val idea = seed()
        // The target is the swatch view (colourView), not the label; that difference decides the
        // screen that opens (compare f7).
        row(openIdea(a).binding.rvColours, 0).findViewById<View>(R.id.colourView).performClick()
        idle()
        val args = (a.top as VisualizerFragment).requireArguments()
        assertEquals(listOf("c1"), args.getParcelableArrayList<Color>("colorList")!!.map { it.uid })
        assertEquals(idea.ideaId, args.getInt("idea_id_key"))
    }

    @Test
    fun f11_theProductOptionsOnTheIdeaPageDeleteIt() {
        val a = start()
        val idea = seed()
        val page = openIdea(a)
        row(page.binding.productList, 0).findViewById<View>(R.id.productOptions).performClick()
        idle()
        // The product options here are a plain dialog, not a bottom sheet, so the dialog is taken
        // from ShadowDialog's most recent one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteIdea).performClick()
        idle()
        assertEquals("Items deleted", dialogText())
        // After the only product is deleted, the page swaps the list for its empty view.
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
        assertEquals(View.GONE, page.binding.productList.visibility)
        assertEquals(0, ideas.getProductsForIdea(idea.ideaId).blockingFirst().size)
    }

    @Test
    fun f12_aLongPressMovesAColourToAnotherOnlineIdea() {
        IdeaSteps.signIn()
        val a = start()
        // The destructuring on the next line assumes getIdeas() then returns the posted spaces in
        // the posted order: Target first, Source second.
        IdeaSteps.post("spaces", """{"spaces":[{"name":"Target"},{"name":"Source"}]}""")
        val (target, source) = ideas.getIdeas().blockingFirst()
        ideas.addColour(source.ideaId, "c2", "col1").blockingFirst()
        // A long press on a colour's label starts a move rather than opening anything.
        row(openIdea(a, "Source").binding.rvColours, 0).findViewById<View>(R.id.colourLabel).performLongClick()
        idle()
        val picker = shown(a, IdeaBottomSheet::class.java)
        // The picker lists every idea except the one the colour came from.
        assertEquals(listOf("Target"), picker.ideas.map { it.ideaName })
        row(picker.requireView().findViewById(R.id.ideasList), 0).performClick()
        idle()
        assertEquals("Items deleted", dialogText())
        // Choosing Target moves the colour: it appears on Target and is removed from Source, as
        // the next assertion checks.
        assertEquals(listOf("c2"), ideas.getAddedColorsForIdea(target.ideaId).blockingFirst().map { it.colorUid })
        assertEquals(0, ideas.getAddedColorsForIdea(source.ideaId).blockingFirst().size)
    }

    @Test
    fun f13_notesAreAddedAndEdited() {
        val a = start()
        val idea = seed()
        val page = openIdea(a)
        page.binding.layoutAddNote.performClick()
        idle()
        val add = shown(a, AddNoteBottomSheet::class.java)
        add.binding.noteNameInput.setText("Primer")
        add.binding.saveButton.performClick()
        idle()
        assertEquals("Notes updated", ShadowToast.getTextOfLatestToast())
        // A null dialogText() means that saving a note shows no dialog, only the toast.
        assertNull(dialogText())
        // The new note is appended after the seeded "Paint" note, at row 1.
        assertEquals("Primer", row(page.binding.rvNote, 1).text(R.id.noteNameText))
        // Each note row has its own edit control. It reopens the same sheet, filled with that
        // note's saved text.
        row(page.binding.rvNote, 0).findViewById<View>(R.id.editNote).performClick()
        idle()
        val edit = shown(a, AddNoteBottomSheet::class.java)
        assertEquals("two coats", edit.binding.noteDescriptionInput.text.toString())
        edit.binding.noteDescriptionInput.setText("three coats")
        edit.binding.saveButton.performClick()
        idle()
        assertEquals("three coats", row(page.binding.rvNote, 0).text(R.id.noteDescText))
        // The edit changed only the description; the two note names in the store keep their order.
        assertEquals(listOf("Paint", "Primer"), ideas.getAllIdeaNotesByIdeaId(idea.ideaId).blockingFirst().map { it.noteName })
    }

    @Test
    fun f14_theNoteOptionsDeleteTheNote() {
        val a = start()
        val idea = seed()
        val page = openIdea(a)
        // The note's options control goes straight to a confirmation sheet, with no options list
        // in between.
        row(page.binding.rvNote, 0).findViewById<View>(R.id.noteOptions).performClick()
        idle()
        val confirm = shown(a, ConfirmationBottomSheet::class.java)
        assertEquals("Delete this item from the project?", confirm.binding.messageText.text.toString())
        confirm.binding.positiveButton.performClick()
        idle()
        assertEquals(0, page.binding.rvNote.adapter!!.itemCount)
        assertEquals(0, ideas.getAllIdeaNotesByIdeaId(idea.ideaId).blockingFirst().size)
    }

    @Test
    fun f15_photosAndVisualisationsAreListedAndAPhotoCanBePicked() {
        val a = start()
        seed()
        val page = openIdea(a)
        assertEquals("My photos (2)", page.binding.txtMyPhotos.text.toString())
        assertEquals(View.GONE, page.binding.emptyPhotosTitle.visibility)
        page.binding.layoutAddPhoto.performClick()
        idle()
        // The add-photo control starts a gallery pick for a result; the shadow records the intent
        // instead of launching anything.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Sending the pick back as cancelled with no data is reported to the user as a gallery
        // error toast.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("There was an error while selecting image from gallery.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun f15_photosGoneWhileTheUserWasAwayLeaveTheSectionEmpty() {
        val a = start()
        val idea = seed()
        val page = openIdea(a).binding
        // The details lookup takes the idea id as a String, while the other ideas calls take it as
        // an Int.
        val saved = ideas.getIdeaDetailsById(idea.ideaId.toString()).blockingFirst()
        // Removes the seeded photo and visualisation from the store behind the open page, then
        // leaves and returns. The page must refresh on resume to pass the checks that follow.
        ideas.deleteItem("photos", saved.myIdeaPhotosList[0].myPhotoId)
        ideas.deleteItem("visualizations", saved.myIdeaVisualizationDetailsList[0].myIdeaVisualizationImageDetails.id)
        TestApp.leaveAndReturn()
        assertEquals("My photos", page.txtMyPhotos.text.toString())
        // The ?: 0 also lets the check pass when the photos list has no adapter set.
        assertEquals(0, page.myPhotosRecyclerView.adapter?.itemCount ?: 0)
        assertEquals(View.VISIBLE, page.emptyPhotosTitle.visibility)
    }

    @Test
    fun f16_aPhotoCardOpensThePhotoPage() {
        val a = start()
        seed()
        val photo = photoPage(a)
        // The photo page carries the path of the seeded photo, and its title is the idea's name.
        assertEquals(IdeaSteps.photo.path, photo.photoItem.photoPath)
        assertEquals("Kitchen", photo.requireView().text(R.id.txtTitle))
    }

    @Test
    fun f17_aPhotoIsVisualisedDownloadedAndShared() {
        val a = start()
        // The media store is prepared before seeding and before anything is downloaded.
        IdeaSteps.mediaStore(a)
        seed()
        photoPage(a)
        photoSheet(a).binding.visualizeNowOption.performClick()
        idle()
        assertEquals(IdeaSteps.photo.path, (a.top as VisualizerFragment).requireArguments().getString("ideaImage"))
        // Back returns from the visualiser to the photo page, which photoSheet needs on top.
        a.onBackPressed()
        idle()
        photoSheet(a).binding.downloadOption.performClick()
        idle()
        assertEquals("Image saved", dialogText())
        // Clearing the started activities makes the next recorded start the share chooser rather
        // than an earlier one.
        shadowOf(a).clearNextStartedActivities()
        photoSheet(a).binding.shareOption.performClick()
        idle()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent, which is read from EXTRA_INTENT and carries an
        // image type.
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun f18_deletingAPhotoAsksThenRemovesIt() {
        val a = start()
        val idea = seed()
        photoPage(a)
        photoSheet(a).binding.deleteOption.performClick()
        idle()
        val confirm = shown(a, ConfirmationBottomSheet::class.java)
        assertEquals("Delete", confirm.binding.positiveButton.text.toString())
        assertEquals("Cancel", confirm.binding.negativeButton.text.toString())
        confirm.binding.positiveButton.performClick()
        idle()
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
        // After a confirmed delete the photo page closes itself and the idea page is back on top.
        assertTrue(a.top is MyIdeaDetailFragment)
        assertEquals(0, ideas.getIdeaDetailsById(idea.ideaId.toString()).blockingFirst().myIdeaPhotosList.size)
    }

    @Test
    fun f19_moreOptionsVisualiseOrShareAColour() {
        // The deep-link share setting is on before start, so the share text includes a link.
        TestApp.setting("deepLinkShareEnabled", true)
        val a = start()
        seed()
        colourOption(a, 0)
        // Option 0 opens the visualiser with just this colour's uid.
        assertEquals(listOf("c1"), (a.top as VisualizerFragment).requireArguments().getParcelableArrayList<Color>("colorList")!!.map { it.uid })
        shadowOf(a).clearNextStartedActivities()
        colourOption(a, 1)
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the colour's name, a newline, then a link built from the colour's
        // uid.
        assertEquals("Chalk White\nnorsazo://colour/c1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun f19_aProductSavedFromItsPageOffersVisualiseAndShare() {
        TestApp.setting("loginEnabled", false)
        val a = Shop.start()
        ideas.saveIdea(com.norsazo.entity.myidea.MyIdeaName().apply { ideaName = "Hallway" }).blockingFirst()
        Shop.click(Shop.pickChalkWhite(Shop.openProduct("Satinwood")).imageNameBinding.addToProjectButton)
        // Picks the Hallway row in the idea sheet, which saves the product with the chosen colour
        // to that project.
        Shop.click(Shop.row(shown(a, IdeaBottomSheet::class.java).requireView().findViewById(R.id.ideasList), "Hallway"))
        openIdea(a, "Hallway").binding.txtProductViewAll.performClick()
        idle()
        row((a.top as MyIdeaProductsFragment).binding!!.productList, 0).findViewById<View>(R.id.productOptions).performClick()
        idle()
        val options = shown(a, MoreOptionsBottomSheet::class.java).binding.recyclerView
        // Reads every option row's label in order; a product saved from its own page gets
        // visualise, share and delete, in that order.
        assertEquals(listOf("Visualise now", "Share", "Delete"), (0 until options.adapter!!.itemCount).map { row(options, it).text(R.id.tv_item_recycler_view) })
    }

    @Test
    fun f20_moreOptionsDeleteAColourThenTheLastOneAndGoBack() {
        val a = start()
        val idea = seed()
        // A second colour is added so that the first delete leaves one colour behind.
        ideas.addColour(idea.ideaId, "c2", "col1").blockingFirst()
        // Deletes the colour in row 0 through the last option. The remaining "Soft Cream" row
        // shows that row 0 was the seeded Chalk White.
        colourOption(a, -1)
        shown(a, ConfirmationBottomSheet::class.java).binding.positiveButton.performClick()
        idle()
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
        val all = (a.top as AddedColoursFragment).requireView()
        assertEquals("Added colours (1)", all.text(R.id.addedItemsText))
        assertEquals("Soft Cream", row(all.findViewById(R.id.coloursList), 0).text(R.id.colourLabel))
        // Deleting the last colour leaves the added-colours screen, and the idea page shows its
        // no-colours text.
        colourOption(a, -1)
        shown(a, ConfirmationBottomSheet::class.java).binding.positiveButton.performClick()
        idle()
        val page = a.top as MyIdeaDetailFragment
        assertEquals(View.VISIBLE, page.binding.txtNoColours.visibility)
        assertEquals(0, ideas.getAddedColorsForIdea(idea.ideaId).blockingFirst().size)
    }

    @Test
    fun f20_theColourListFollowsADeleteAfterTheUserCameBack() {
        val a = start()
        val idea = seed()
        ideas.addColour(idea.ideaId, "c2", "col1").blockingFirst()
        // The same single delete as f20, but after leaving and returning; the count heading must
        // still drop from 2 to 1.
        colourOption(a, -1, away = true)
        shown(a, ConfirmationBottomSheet::class.java).binding.positiveButton.performClick()
        idle()
        assertEquals("Added colours (1)", (a.top as AddedColoursFragment).requireView().text(R.id.addedItemsText))
    }

    @Test
    fun theIdeaSheetsComeBackWhenTheScreenTurns() {
        val a = start()
        seed()
        openIdea(a).binding.layoutAddNote.performClick()
        idle()
        // rotate() returns the recreated activity. Sheets must be looked up on that new instance,
        // which is why turned is reassigned at each turn.
        var turned = TestApp.rotate()
        assertEquals("Add a note", shown(turned, AddNoteBottomSheet::class.java).binding.titleText.text.toString())
        // The restored note sheet is dismissed so that colourOption's taps reach the page
        // underneath.
        shown(turned, AddNoteBottomSheet::class.java).dismiss()
        // colourOption leaves the delete confirmation showing on top of the more-options sheet.
        // The second rotation must restore both of them.
        colourOption(turned, -1)
        turned = TestApp.rotate()
        assertEquals("Actions", shown(turned, MoreOptionsBottomSheet::class.java).binding.title.text.toString())
        assertEquals("Delete this item from the project?", shown(turned, ConfirmationBottomSheet::class.java).binding.messageText.text.toString())
    }
}
