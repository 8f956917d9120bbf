/*
 * Checks that each layout the app binds gives the binding type its code declares, with every view
 * present. The bound list pairs each layout with its type. The first test inflates each layout
 * through DataBindingUtil in two ways, by layout id and by binding an already inflated view, and
 * walks every public field of the result, recursing into the bindings of included layouts. The
 * second test runs under the sw600dp qualifier, where two layouts have tablet variants. There the
 * returned object is the variant class, still usable as the declared type, and binding a view
 * whose tag names another layout throws.
 */
package com.norsazo.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norsazo.AppTestRunner
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * AppTestRunner also resets StandInBackend before each test, and the activity started by
 * inflater() then runs against it.
 */
@RunWith(AppTestRunner::class)
class DataBindingTest {
    /** Each layout that the code binds, with the binding type that its screen or adapter declares. */
    private val bound = listOf(
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.adapter_shopping_cart to AdapterShoppingCartBinding::class.java,
        R.layout.fragment_added_colours to AddedColoursBinding::class.java,
        R.layout.fragment_article_details to FragmentArticleDetailsBinding::class.java,
        R.layout.fragment_articles_list to FragmentArticlesListBinding::class.java,
        R.layout.fragment_color_detail_page to FragmentColorDetailPageBinding::class.java,
        R.layout.fragment_color_detail_page_product_tab to FragmentColorDetailPageProductTabBinding::class.java,
        R.layout.fragment_color_picker_tab to FragmentColorPickerTabBinding::class.java,
        R.layout.fragment_colour_accuracy to ColourAccuracyBinding::class.java,
        R.layout.fragment_colour_scanner_choose_image_redesign to FragmentColourScannerBinding::class.java,
        R.layout.fragment_colour_selection to FragmentColourSelectionBinding::class.java,
        R.layout.fragment_delete_account_warning to FragmentDeleteAccountWarningBinding::class.java,
        R.layout.fragment_golden_questions to GoldenQuestionsBinding::class.java,
        R.layout.fragment_home to FragmentHomeBinding::class.java,
        R.layout.fragment_idea_details to FragmentIdeaDetailsBinding::class.java,
        R.layout.fragment_inspiration_details to FragmentInspirationDetailsBinding::class.java,
        R.layout.fragment_login to FragmentLoginBinding::class.java,
        R.layout.fragment_multi_collections_common to FragmentMultiCollectionsCommonBinding::class.java,
        R.layout.fragment_new_project to NewProjectBinding::class.java,
        R.layout.fragment_news_letter_bottom_sheet to FragmentNewsLetterBottomSheetBinding::class.java,
        R.layout.fragment_paint_calculator to FragmentPaintCalculatorBinding::class.java,
        R.layout.fragment_paint_estimate to FragmentPaintEstimateBinding::class.java,
        R.layout.fragment_parent to FragmentParentBinding::class.java,
        R.layout.fragment_payment to FragmentPaymentBinding::class.java,
        R.layout.fragment_product_details_page to FragmentProductDetailsPageBinding::class.java,
        R.layout.fragment_product_filter to FragmentProductFilterBinding::class.java,
        R.layout.fragment_product_quantity_paintcalc_section to QuantityPaintcalcSectionBinding::class.java,
        R.layout.fragment_product_store_paintcalc_section to StorePaintcalcSectionBinding::class.java,
        R.layout.fragment_search_page to FragmentSearchPageBinding::class.java,
        R.layout.fragment_search_store to FragmentSearchStoreBinding::class.java,
        R.layout.fragment_shopping_cart to FragmentShoppingCartBinding::class.java,
        R.layout.fragment_sign_up to FragmentSignUpBinding::class.java,
        R.layout.fragment_start_nix_color_scan to FragmentStartNixColorScanBinding::class.java,
        R.layout.fragment_store_finder to FragmentStoreFinderBinding::class.java,
        R.layout.fragment_tooltip to TooltipBinding::class.java,
        R.layout.fragment_user_profile to FragmentUserProfileBinding::class.java,
        R.layout.fragment_view_all_project_products to ViewAllProjectProductsBinding::class.java,
        R.layout.item_multi_color_common to ItemMultiColorCommonBinding::class.java,
        R.layout.item_order_summary to ItemOrderSummaryBinding::class.java,
        R.layout.item_shopping_cart_discount_code to ItemShoppingCartDiscountCodeBinding::class.java,
        R.layout.layout_action_confirmation_bottomsheet to LayoutActionConfirmationBottomsheetBinding::class.java,
        R.layout.layout_add_notes_bottom_sheet to LayoutAddNotesBottomSheetBinding::class.java,
        R.layout.layout_alert_dialog_delete_ideas to LayoutAlertDialogDeleteIdeasBinding2::class.java,
        R.layout.layout_bottom_sheet to LayoutBottomSheetBinding::class.java,
        R.layout.layout_bottom_sheet_new to ColourCollectionBottomSheetBinding::class.java,
        R.layout.layout_color_home to ColourHomeBinding::class.java,
        R.layout.layout_disclaimer_bottomsheet to LayoutDisclaimerBottomsheetBinding::class.java,
        R.layout.layout_enter_idea to LayoutEnterIdeaBinding::class.java,
        R.layout.layout_height_width to CalculatorItemBinding::class.java,
        R.layout.layout_ideas_my_photos_action_bottomsheet to LayoutIdeasMyPhotosActionBottomsheetBinding::class.java,
        R.layout.layout_item_color_grid_view to LayoutItemColorGridViewBinding::class.java,
        R.layout.layout_item_note_view to LayoutItemNoteViewBinding::class.java,
        R.layout.layout_more_options_bottom_sheet to MoreOptionsBottomSheetBinding::class.java,
        R.layout.layout_new_project_bottom_sheet to NewProjectBottomSheetBinding::class.java,
        R.layout.layout_page_visualizer to LayoutPageVisualizerBinding::class.java,
        R.layout.layout_total_area to PaintResultItemBinding::class.java,
        R.layout.layout_visualizer_info_bottom_sheet to VisualizerInfoBottomSheetBinding::class.java,
        R.layout.opening_animation_pager_item_layout to OpeningAnimationPagerItemLayoutBinding::class.java,
        R.layout.order_group_layout to OrderGroupLayoutBinding::class.java,
        R.layout.product_color_section_product_detail_page to ColorSectionBinding::class.java,
        R.layout.product_descripton_product_details_page_section to ProductDescriptionSectionBinding::class.java,
        R.layout.product_details_page_market_section_layout to MarketSectionBinding::class.java,
        R.layout.product_details_page_other_description_section to OtherDescriptionSectionBinding::class.java,
        R.layout.product_details_page_price_layout to PriceLayoutBinding::class.java,
        R.layout.product_details_page_product_info_section to ProductInfoSectionBinding::class.java,
        R.layout.product_details_page_special_section_parent to SpecialSectionBinding::class.java,
        R.layout.product_hazard_details_product_details_page_section to HazardDetailsSectionBinding::class.java,
        R.layout.product_image_name_layout to ProductImageNameBinding::class.java,
        R.layout.simple_error_dialog to SimpleErrorDialogBinding::class.java,
        R.layout.suggestion_bottomsheet_dialog to SuggestionBottomSheetBinding::class.java,
        R.layout.title_desc_bottomsheet to TitleDescBottomSheetBinding::class.java
    )

    /**
     * The activity is used as the inflater's context; each call launches a new activity.
     */
    private fun inflater(): LayoutInflater = Robolectric.buildActivity(MainActivity::class.java).setup().get().layoutInflater

    /** Every public field (the views, and the views of each included layout) is found. */
    private fun assertViews(binding: ViewDataBinding, name: String) {
        // Class.fields gives public fields only, inherited ones included; in these bindings they
        // are the views with ids and the bindings of included layouts.
        for (field in binding.javaClass.fields) {
            // Reflection on the live binding, so a view missing from the inflated layout shows up
            // as null here.
            val value = field.get(binding)
            // The message is the dotted path from the layout name down through any included
            // bindings, so a failure points at the missing view.
            assertNotNull("$name.${field.name}", value)
            // Included layouts get the same check, with the field name added to the path.
            if (value is ViewDataBinding) assertViews(value, "$name.${field.name}")
        }
    }

    @Test
    fun eachBoundLayoutGivesTheTypeItsScreenDeclaresWithItsViews() {
        val inflater = inflater()
        for ((layout, type) in bound) {
            // The resource entry name, such as "fragment_home", labels every assertion for this
            // layout.
            val name = inflater.context.resources.getResourceEntryName(layout)
            // Inflated with no parent and not attached, so the binding's root is the layout's own
            // root view.
            val inflated: ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)
            // isInstance rather than class equality, since a configuration variant may return a
            // subclass of the declared type, as the second test shows.
            assertTrue(name, type.isInstance(inflated))
            assertViews(inflated, name)
            // Adapters inflate their rows plainly and bind them by the root's tag.
            val bound: ViewDataBinding? = DataBindingUtil.bind(inflater.inflate(layout, null, false))
            // The type is checked again for this path; a null from bind fails too, because
            // isInstance(null) is false.
            assertTrue(name, type.isInstance(bound))
        }
    }

    /**
     * The sw600dp qualifier makes resources resolve to the tablet variants of the two layouts
     * checked here.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletVariantsKeepTheDeclaredTypesAndAForeignTagIsRefused() {
        val inflater = inflater()
        // The implicit cast to TooltipBinding would throw if the tablet class did not extend it,
        // so this line also checks the inheritance.
        val tooltip: TooltipBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, null, false)
        assertEquals(FragmentTooltipSw600dpBinding::class.java, tooltip.javaClass)
        assertViews(tooltip, "fragment_tooltip")
        // Goes through the generated static inflate instead of DataBindingUtil, and that also
        // picks the tablet class under this qualifier.
        val dialog = LayoutAlertDialogDeleteIdeasBinding.inflate(inflater)
        assertEquals(LayoutAlertDialogDeleteIdeasSw600dpBinding::class.java, dialog.javaClass)
        assertViews(dialog, "layout_alert_dialog_delete_ideas")
        // A plain view carrying the tag of a different layout.
        val foreign = FrameLayout(inflater.context).apply { tag = "layout/fragment_store_finder_0" }
        try {
            // Binding with an explicit layout id checks the root's tag against that layout. It
            // must throw IllegalArgumentException, so reaching fail() means the mismatch went
            // unnoticed.
            DataBindingUtil.bind<TooltipBinding>(null, foreign, R.layout.fragment_tooltip)
            fail()
        } catch (e: IllegalArgumentException) {
            // The exact message is asserted, naming the expected layout and the tag it received.
            assertEquals("The tag for fragment_tooltip is invalid. Received: layout/fragment_store_finder_0", e.message)
        }
    }
}
