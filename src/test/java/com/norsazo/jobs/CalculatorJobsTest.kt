/*
 * Walks the paint calculator of one product from the keypad to the cart. The @Before method opens
 * Matt Emulsion from the shop and keeps the calculator fragment in calc, and press() drives its
 * keypad by view tags. The pager's pages are read as view holders from the RecyclerView inside it,
 * with page(0) the total-area holder and page(1) the height-and-width holder. estimate() and
 * pickChalkWhite() chain these steps onto the result fragment, and later tests start from there.
 * Tooltips, confirmation sheets and error dialogs are found through Shop.dialog.
 */
package com.norsazo.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.jobs.Shop.click
import com.norsazo.jobs.Shop.dialog
import com.norsazo.jobs.Shop.row
import com.norsazo.jobs.Shop.text
import com.norsazo.jobs.Shop.top
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.SuggestionDialog
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.paintcalculator.CalculatorViewHolder
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.paintcalculator.PaintResultViewHolder
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs D1-D9: the paint calculator of a product, its estimate, colour and cart. */
@RunWith(AppTestRunner::class)
class CalculatorJobsTest {
    /**
     * This is set in openCalculator before every test, and each helper below reads it.
     */
    private lateinit var calc: PaintCalculatorFragment

    /** Products tab, Matt Emulsion (13 m²/l, 2 coats), its calculator button. */
    @Before
    fun openCalculator() {
        Shop.start()
        // The calculator button sits on the product page's store binding. top() is typed by calc,
        // so it yields the calculator now on top.
        click(Shop.openProduct("Matt Emulsion").storeBinding.paintCalculatorButton)
        calc = top()
    }

    /**
     * Each key is a keypad child tagged with its label (digits, sep, calculate), clicked in the
     * order given.
     */
    private fun press(vararg keys: String) = keys.forEach { click(calc.binding.keypad.findViewWithTag<View>(it)) }

    /**
     * The pager's first child is a RecyclerView, so a page is taken as the holder at that adapter
     * position. The !! fails if the page is not laid out.
     */
    private fun page(position: Int): RecyclerView.ViewHolder =
        (calc.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!

    /**
     * This is the total-area field's text as typed so far, read fresh each time.
     */
    private val area get() = (page(0) as PaintResultViewHolder).binding.areaInput.text.toString()

    /**
     * SuggestionDialog carries its message in the description argument.
     */
    private fun tooltip() = dialog(SuggestionDialog::class.java)!!.requireArguments().getString("description")

    /** Total area 40 m², then on to the estimate. */
    private fun estimate(): PaintCalculatorResultFragment {
        // With 4, 0 and calculate the area is 40 m², and the estimate fragment comes on top.
        press("4", "0", "calculate")
        return top()
    }

    @Test
    fun d1CalculatorOpensForTheProduct() {
        assertEquals(text("paintcalculator_calculate"), calc.binding.toolbarLayout.toolbarTitle.text.toString())
        assertEquals("Matt Emulsion", calc.binding.productName.text.toString())
        assertEquals(text("paintcalculator_total_area_title"), calc.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(text("paintcalculator_height_width_title"), calc.binding.tabLayout.getTabAt(1)!!.text)
    }

    @Test
    fun d2TotalAreaOnTheKeypad() {
        // A leading zero is dropped, so 0, 7, 7 gives 77.
        press("0", "7", "7")
        assertEquals("77", area)
        // The back key removes the last digit, so 77 becomes 7. Sep and 5 then make 7.5, and
        // calculate shows that as the result and empties the field.
        click((page(0) as PaintResultViewHolder).binding.backButton)
        press("sep", "5", "calculate")
        assertEquals("7.5", calc.binding.resultText.text.toString())
        assertEquals("", area)
    }

    @Test
    fun d2KeypadLimitsAndTheAreaTooltip() {
        // Calculate with nothing entered shows the area tooltip instead of moving on.
        press("calculate")
        assertEquals(text("paintcalculator_tooltip_areadescription"), tooltip())
        press("0", "calculate")
        // An area of 0 does not lead to the estimate, so the calculator stays on screen.
        assertTrue(Shop.screen is PaintCalculatorFragment)
        // Only one separator and one decimal digit are taken: 0, sep, 1, 2, sep leaves .1.
        press("0", "sep", "1", "2", "sep")
        assertEquals(".1", area)
        // A further sep is refused. Six back presses, more than the field holds, must leave it
        // empty without error.
        press("sep")
        (1..6).forEach { _ -> (page(0) as PaintResultViewHolder).binding.backButton.performClick() }
        // The fifth 9 and the second decimal 9 are refused, which caps the field at 9999.9.
        press("9", "9", "9", "9", "9", "sep", "9", "9")
        assertEquals("9999.9", area)
    }

    @Test
    fun d3HeightAndWidthGiveTheArea() {
        // The second tab switches to height and width, and its page is read after the click.
        click(calc.binding.tabLayout.getTabAt(1)!!.view)
        val rows = page(1) as CalculatorViewHolder
        // A third digit is refused, so 2, 5, 5 leaves the height at 25.
        press("2", "5", "5")
        assertEquals("25", rows.binding.heightValue.text.toString())
        // Delete takes 25 back to 2. Sep, 5, 5 then gives 2.5, and width 4 calculates 2.5 × 4 =
        // 10, after which the height field is empty.
        click(rows.binding.deleteButton)
        press("sep", "5", "5")
        click(rows.binding.widthLayout)
        press("4", "calculate")
        assertEquals("10", calc.binding.resultText.text.toString())
        assertEquals("", rows.binding.heightValue.text.toString())
    }

    @Test
    fun d3TheFocusedFieldIsCheckedFirst() {
        click(calc.binding.tabLayout.getTabAt(1)!!.view)
        val rows = page(1) as CalculatorViewHolder
        // With no height entered, calculate points at the height field first.
        press("calculate")
        assertEquals(text("paintcalculator_tooltip_heightdescription"), tooltip())
        press("3")
        // With height 3 and width 0, the width tooltip shows and the height keeps its 3.
        click(rows.binding.widthLayout)
        press("0", "calculate")
        assertEquals(text("paintcalculator_tooltip_widthdescription"), tooltip())
        assertEquals("3", rows.binding.heightValue.text.toString())
    }

    @Test
    fun d4TheAreaGoesOnToTheEstimate() {
        val estimate = estimate()
        // The area reaches the estimate fragment as the Total Area string argument.
        assertEquals("40", estimate.requireArguments().getString("Total Area"))
        assertEquals("40", estimate.binding.areaValue.text.toString())
        assertEquals(text("paintcalculator_result_paint_unit3"), estimate.binding.areaUnit.text.toString())
    }

    @Test
    fun d5TheEstimateShowsThePaintNeeded() {
        val estimate = estimate()
        // At 13 m²/l and 2 coats, 40 × 2 ÷ 13 = 6.1538, which is shown to two decimals as 6.15.
        assertEquals("6.15", estimate.binding.estimatedAmount.text.toString())
        // The coat count, 2, is formatted into the subtitle string.
        assertEquals(String.format(text("paintcalculator_estimatedamountsubtitle2"), 2), estimate.binding.estimatedAmountSubtitle.text.toString())
        click(estimate.binding.areaInfo)
        assertEquals(text("paintcalculator_tooltip_areadescription"), tooltip())
    }

    /** On the estimate, pick colour: the product's colours, then Chalk White. */
    private fun pickChalkWhite(): PaintCalculatorResultFragment {
        val estimate = estimate()
        click(estimate.binding.pickColourButton)
        // The colour home holds its pages as child fragments, and the first
        // MultiCollectionRowsFragment has the grid with Chalk White.
        val colours = top<ColourHomeFragment>().childFragmentManager.fragments.filterIsInstance<MultiCollectionRowsFragment>().first()
        click(row(colours.colourGrid, "Chalk White"))
        // After the pick, the estimate is back on top.
        return top()
    }

    @Test
    fun d6PickingAColourForThePaint() {
        val estimate = pickChalkWhite()
        // The pick carries the colour's uid c1 back, and the estimate then lists that colour's
        // packs with prices.
        assertEquals("c1", estimate.selectedColorUid)
        assertEquals("Chalk White", estimate.binding.colourName.text.toString())
        assertEquals(listOf("2.5L €24.99", "5L €39.99"), Shop.texts(estimate.binding.priceLayout))
        assertEquals(listOf(text("commerce_add_to_cart")), Shop.texts(estimate.binding.addToCartLayout))
    }

    @Test
    fun d7AddingAColourFromACollection() {
        val estimate = estimate()
        // The icon, unlike the button, first opens the collection sheet.
        click(estimate.binding.pickColourIcon)
        val sheet = dialog(ColourCollectionBottomSheet::class.java)!!
        click(row(sheet.recyclerView, "Colours"))
        val colours = top<ColourHomeFragment>()
        // Picking Colours passes collection col2 and product 101 on to the colour home.
        assertEquals("col2", colours.collectionId)
        assertEquals("101", colours.productId)
    }

    @Test
    fun d8AddingThePaintToTheCart() {
        val estimate = pickChalkWhite()
        val packs = estimate.binding.priceLayout
        // Two clicks on the 5L pack raise its count to 2, shown as × 2.
        click(packs.getChildAt(1))
        click(packs.getChildAt(1))
        assertEquals("5L €39.99 × 2", Shop.texts(packs)[1])
        click(estimate.binding.addToCartLayout.getChildAt(0))
        assertEquals(text("tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
            dialog(ConfirmationBottomSheet::class.java)!!.binding.messageText.text.toString())
        // The cart's line count is kept under total_line_items. One add of one pack line makes it
        // 1.
        val prefs = TestApp.context.getSharedPreferences("norsazo_preferences", 0)
        assertEquals(1, prefs.getInt("total_line_items", 0))
    }

    @Test
    fun d8ServerErrorSaysTheAddFailed() {
        val estimate = pickChalkWhite()
        // The carts path is listed in StandInBackend.failing only for the add. The finally removes
        // it even if a click throws, so other tests see a working cart.
        backend.StandInBackend.failing += "carts"
        try {
            click(estimate.binding.priceLayout.getChildAt(0))
            click(estimate.binding.addToCartLayout.getChildAt(0))
        } finally {
            backend.StandInBackend.failing -= "carts"
        }
        // The failed add surfaces as an ErrorDialogFragment.
        assertTrue(dialog(com.norsazo.views.fragments.ErrorDialogFragment::class.java) != null)
    }

    @Test
    fun d9ViewTheCartOrLeaveTheEstimate() {
        val estimate = pickChalkWhite()
        click(estimate.binding.priceLayout.getChildAt(0))
        click(estimate.binding.addToCartLayout.getChildAt(0))
        // The confirmation's negative button leads to the cart.
        click(dialog(ConfirmationBottomSheet::class.java)!!.binding.negativeButton)
        val cart = top<ShoppingCartFragment>()
        assertEquals("Matt Emulsion", cart.cart!!.lineItems[0].productVariant.name)
        // Back from the cart goes past the estimate to the calculator.
        Shop.activity.onBackPressed()
        Shop.idle()
        assertTrue(Shop.screen is PaintCalculatorFragment)
        val again = estimate()
        // The toolbar's back text also leads from the estimate back to the calculator.
        click(again.binding.toolbar.root.findViewById(com.norsazo.ie.duluxtrade.R.id.txtBack))
        assertTrue(Shop.screen is PaintCalculatorFragment)
    }

    @Test
    fun d9CloseLeavesTheEstimateAndTheCalculator() {
        // Close instead leaves both the estimate and the calculator and lands on the product page.
        click(estimate().binding.toolbar.root.findViewById(com.norsazo.ie.duluxtrade.R.id.close_btn))
        assertTrue(Shop.screen is ProductDetailFragment)
    }
}
