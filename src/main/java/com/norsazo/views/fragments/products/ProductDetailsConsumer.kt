/*
 * Builds the product detail screen from a loaded product event, or shows the loading spinner for
 * any other kind. With kind 0, accept casts the item to ProductLoadEvent, copies its product,
 * articles and colour families into the fragment, then inflates each section binding and stores it
 * on the fragment. It appends these sections to the fragment's containers, so the order of the
 * addView calls sets the order on screen. The colour-collection lookup and the testers load run on
 * the io scheduler and deliver on the main thread; their disposables go into fragment.disposables.
 * The productViewTracked and recentlyViewedAdded flags keep analytics and recently-viewed
 * recording to one time per fragment, even if accept runs again.
 */
package com.norsazo.views.fragments.products

import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.AddToProjectClickListener
import app.runnables.BundleFactory
import app.ui.clicks.ShareProductClickListener
import app.ui.clicks.CartBackListener
import app.ui.clicks.ViewClickDispatcher
import app.ui.clicks.StoreLocatorClickListener
import app.ui.colours.ChangeColourClickListener
import com.norsazo.adapters.DocumentsAdapter
import com.norsazo.adapters.IconsAdapter
import com.norsazo.analytics.AnalyticsParams
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.ColorSectionBinding
import com.norsazo.databinding.HazardDetailsSectionBinding
import com.norsazo.databinding.MarketSectionBinding
import com.norsazo.databinding.OtherDescriptionSectionBinding
import com.norsazo.databinding.PriceLayoutBinding
import com.norsazo.databinding.ProductDescriptionSectionBinding
import com.norsazo.databinding.ProductImageNameBinding
import com.norsazo.databinding.ProductInfoSectionBinding
import com.norsazo.databinding.QuantityPaintcalcSectionBinding
import com.norsazo.databinding.SpecialSectionBinding
import com.norsazo.databinding.StorePaintcalcSectionBinding
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.model.RecentlyViewedItemProdColor
import com.norsazo.model.RecentlyViewedItemProduct
import com.norsazo.persistance.repository.TestersRepository
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.utils.RecentlyViewedUtils
import com.norsazo.utils.StringUtils
import com.norsazo.views.fragments.ColourFamilyCallback
import com.norsazo.views.fragments.myideas.PackSizeKeyExtractor
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.ShareHelper
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.Comparator
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil

/**
 * RxJava consumer that writes all of its results into the given fragment. The kind value picks the
 * branch: 0 means the item must be a ProductLoadEvent, and any other value only makes the progress
 * bar visible.
 */
class ProductDetailsConsumer(val fragment: ProductDetailFragment, val kind: Int) : Consumer<Any> {

    override fun accept(any: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 consumer receives anything other
                // than a ProductLoadEvent.
                val productLoadEvent = any as ProductLoadEvent
                androidx.activity.p.x("Product View", "View", productLoadEvent.product.name)
                // These fields must be set before any fragment method that reads them is called.
                // selectArticle near the end of this branch indexes fragment.articles, so it
                // depends on this assignment.
                fragment.product = productLoadEvent.product
                fragment.articles = productLoadEvent.articles
                fragment.colourFamilies = productLoadEvent.colourFamilies
                // The hazard binding is inflated with attachToRoot false and is only stored on the
                // fragment. This branch never adds it to hazardContainer.
                fragment.hazardBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.product_hazard_details_product_details_page_section, fragment.binding.hazardContainer, false) as HazardDetailsSectionBinding
                fragment.otherDescriptionBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.product_details_page_other_description_section, fragment.binding.contentContainer, false) as OtherDescriptionSectionBinding
                val viewedProduct = productLoadEvent.product
                val category = ProductDetailFragment.getProductCategory(viewedProduct)
                val viewedColour = productLoadEvent.colour
                // When the event has no colour, both values fall back to an empty string rather
                // than null. The analytics code below depends on that.
                val primaryLabel: String?
                val uid: String?
                if (viewedColour != null) {
                    primaryLabel = viewedColour.primaryLabel
                    uid = productLoadEvent.colour.uid
                } else {
                    primaryLabel = ""
                    uid = ""
                }
                androidx.appcompat.b_2.M(category, viewedProduct.productId, viewedProduct.name, primaryLabel)
                // the product view is reported to analytics only once per fragment
                if (!fragment.productViewTracked) {
                    // The third argument is true only when a colour uid is present. For example,
                    // with no colour, uid is "" and the flag is false.
                    val itemId = AnalyticsParams.buildItemId(viewedProduct.productId, uid, !uid!!.isEmpty())
                    val items = Collections.singletonList(AnalyticsParams.AnalyticsEvent(itemId, 1))
                    AnalyticsParams.getInstance(fragment.context)
                    val context = fragment.context
                    viewedProduct.categoryName
                    val name = viewedProduct.name
                    AnalyticsParams.logViewItem(context, items, name, primaryLabel)
                    // The flag is set only after the event has been logged. A later call to accept
                    // with a new event will not report the view again.
                    fragment.productViewTracked = true
                }
                val product = productLoadEvent.product
                fragment.imageNameBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.product_image_name_layout, fragment.binding.contentContainer, false) as ProductImageNameBinding
                // Loads the packshot image from the URL that ImageUrlUtils builds from the
                // product's packshot path.
                Glide.with(fragment)
                    .load(ImageUrlUtils.getImageUrl(fragment.context, product.packshotFilepath))
                    .into(fragment.imageNameBinding.productImage)
                fragment.imageNameBinding.productName.text = product.name
                fragment.binding.contentContainer.addView(fragment.imageNameBinding.root)
                // The share button is made visible only when ShareHelper.isEnabled(context, 1) is
                // true. Otherwise it keeps the visibility set in the layout, but it gets the click
                // listener either way.
                if (ShareHelper.isEnabled(fragment.context, 1)) {
                    fragment.imageNameBinding.optionalActionButton.visibility = View.VISIBLE
                }
                fragment.imageNameBinding.optionalActionButton.setOnClickListener(ShareProductClickListener(7, fragment, product))
                fragment.imageNameBinding.addToProjectButton.setImageResource(R.drawable.ic_icon_add_to_project)
                fragment.imageNameBinding.addToProjectButton.setOnClickListener(AddToProjectClickListener(5, fragment, product))

                val product1 = productLoadEvent.product
                fragment.priceBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.product_details_page_price_layout, fragment.binding.contentContainer, false) as PriceLayoutBinding

                // The price section is attached only for e-commerce products. Its text starts
                // empty and is filled from the selected article's friendlyPrice in the pack size
                // step. For other products, that later write goes to a binding that is never
                // shown.
                if (product1.ecommEnabled) {
                    fragment.priceBinding.priceText.visibility = View.VISIBLE
                    fragment.priceBinding.priceText.text = ""
                    fragment.binding.contentContainer.addView(fragment.priceBinding.root)
                }

                val product2 = productLoadEvent.product

                val familyList = productLoadEvent.colourFamilies
                val color = productLoadEvent.colour
                val collection = productLoadEvent.colourModel

                // The colour section exists only when tintedOrReadyMix is not "Not Applicable",
                // compared case-insensitively. In every other outcome, colourSectionVisible is set
                // to false, which feeds the market-section choice further down.
                if (!"Not Applicable".equals(product2.tintedOrReadyMix, ignoreCase = true)) {
                    fragment.colourBinding =
                        DataBindingUtil.inflate(fragment.inflater, R.layout.product_color_section_product_detail_page, fragment.binding.contentContainer, false) as ColorSectionBinding
                    // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
                    fragment.colourBinding.selectColourLayout.setBackgroundColor(-1)
                    fragment.colourBinding.selectColourIcon.setImageResource(R.drawable.ic_select_colour_exp_icon)
                    fragment.colourBinding.selectColourLabel.setTextColor(fragment.resources.getColor(R.color.akzo_dark_blue, null))
                    // show colour family chooser
                    if (!StringUtils.isNullOrEmpty(familyList)) {
                        if (fragment.isSingleColourProduct(familyList)) {
                            val productsToColourFamily = familyList[0]
                            // This requires the first family to hold at least one colour. The
                            // element is cast to String, so the cast throws if it is anything
                            // else.
                            val colorId = productsToColourFamily.colours[0] as String
                            val collectionId = productsToColourFamily.collectionId
                            val observableColour =
                                ProductsToColorCollectionRepository.getInstance(fragment.mainActivity.appContext())
                                    .getCollectionId(collectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            val collectionCallback = ColourFamilyCallback(fragment, colorId, 2)
                            // ObservableDoOnEach passes each emitted collection to
                            // ColourFamilyCallback as its onNext. Errors go to an empty consumer,
                            // and the completion actions do nothing. The resulting disposable is
                            // kept so it can be disposed along with the fragment's other
                            // subscriptions.
                            val disposable = ObservableDoOnEach(
                                observableColour,
                                collectionCallback,
                                Functions.emptyConsumer(),
                                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                            ).subscribe()
                            fragment.disposables.add(disposable)
                        } else if (fragment.hasSelectedColour()) {
                            // The loaded colour's rgb and label are used only when the fragment
                            // has no colour name yet, so a name already on the fragment wins. When
                            // this runs, color must be non-null.
                            if (fragment.colourName == null || fragment.colourName.isEmpty()) {
                                fragment.colourRgb = androidx.appcompat.ColourHelper.parse(color.rgb)
                                fragment.colourName = color.primaryLabel
                            }
                            // Logs a colour_detail_page event with the fragment's current colour
                            // name and id.
                            val bundle = BundleFactory.create("colour_name", fragment.colourName, "colour_id", fragment.colourId)
                            AnalyticsTracker.getInstance().logEvent(bundle, "colour_detail_page")

                            fragment.colourBinding.colourSwatch.visibility = View.VISIBLE
                            fragment.colourBinding.colourSwatch.setBackgroundColor(fragment.colourRgb)
                            fragment.colourBinding.colourNameText.text = fragment.colourName
                            val changeText = kotlin.jvm.internal.TextLookup.text(fragment.context, "products_productdetails_changeColour")
                            val string = SpannableString(changeText)
                            fragment.colourBinding.changeColourText.visibility = View.VISIBLE
                            fragment.colourBinding.changeColourText.text = string
                            // Applies the resolved RGB value through the fragment, in addition to
                            // painting the swatch above.
                            fragment.applyColour(fragment.colourRgb)
                            collection.name
                            // The change-colour link gets the full family list and the loaded
                            // colour model, so the chooser can start from the current collection.
                            fragment.colourBinding.changeColourText.setOnClickListener(
                                ChangeColourClickListener(1, fragment, familyList, collection)
                            )
                        } else if (StringUtils.isNullOrEmpty(fragment.tintedColours) && StringUtils.isNullOrEmpty(fragment.tintedColours)) {
                            // no colour to display
                        } else {
                            // Fallback case: families exist but no colour is chosen or resolved
                            // yet, so the select-colour row is shown and routed through
                            // ViewClickDispatcher with code 13.
                            fragment.colourBinding.selectColourLayout.visibility = View.VISIBLE
                            fragment.colourBinding.selectColourLayout.setOnClickListener(ViewClickDispatcher(fragment, 13))
                        }
                    } else {
                        // With no families, the colour section is still attached below, but its
                        // select row is gone and it counts as not visible for the market logic.
                        fragment.colourSectionVisible = false
                        fragment.colourBinding.selectColourLayout.visibility = View.GONE
                    }
                    fragment.binding.contentContainer.addView(fragment.colourBinding.root)
                } else {
                    fragment.colourSectionVisible = false
                }
                fragment.quantityBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.fragment_product_quantity_paintcalc_section, fragment.binding.contentContainer, false) as QuantityPaintcalcSectionBinding
                fragment.binding.contentContainer.addView(fragment.quantityBinding.root)
                val sizesList = productLoadEvent.articles
                // The articles are sorted in place by the key from PackSizeKeyExtractor(1). From
                // here on, index positions refer to this sorted order: the chip order, m, and the
                // index each chip listener captures.
                Collections.sort(
                    sizesList,
                    Comparator.comparing(PackSizeKeyExtractor(1))
                )
                val listSize = sizesList.size

                if (listSize > 0) {//if more than zero packsizes
                    fragment.quantityBinding.packSizeLayout.visibility = View.VISIBLE
                    // m defaults to 0, so if no article matches fragment.selectedPackSize, the
                    // first sorted article is selected. For example, with sizes 1L, 2.5L and 5L
                    // and selectedPackSize "2.5l", the case-insensitive match gives m = 1.
                    var m = 0
                    for (p in 0 until sizesList.size) {
                        if (sizesList[p].friendlyPackSize
                                .equals(fragment.selectedPackSize, ignoreCase = true)
                        ) {
                            m = p
                            break
                        }
                    }
                    fragment.selectArticle(sizesList[m])

                    // The price shown is the selected article's friendlyPrice. A null price leaves
                    // the price text unchanged.
                    val price = sizesList[m].friendlyPrice
                    if (price != null) {
                        fragment.priceBinding.priceText.visibility = View.VISIBLE
                        fragment.priceBinding.priceText.text = price
                    }

                    for (z in 0 until sizesList.size) {
                        val packSize = sizesList[z].friendlyPackSize//this is packsize
                        val friendlyPrice = sizesList[z].friendlyPrice//this is price
                        //for each packSize I create a choiceChip
                        val chip = Chip(fragment.requireContext(), null)
                        chip.setChipDrawable(
                            ChipDrawable.createFromAttributes(
                                fragment.requireContext(),
                                null,
                                0,
                                R.style.CustomChipChoiceStyle
                            )
                        )
                        // Turning off the minimum touch target keeps the chips at the size the
                        // style gives them instead of padding them out.
                        chip.setEnsureMinTouchTargetSize(false)
                        chip.text = packSize

                        // Added first: the single-selection group tracks the chips checked once they are in it.
                        fragment.quantityBinding.packSizeChips.addView(chip)
                        // The chip of the selected article m starts checked.
                        if (z == m)
                            chip.isChecked = true

                        //disable clicking on chipLayout if there is only one packsize
                        if (sizesList.size == 1)
                            // With a single pack size, the chip stays checked and cannot be
                            // unchecked by tapping.
                            chip.isCheckable = false

                        // The listener is attached after the initial check. Because of that,
                        // marking chip m as checked does not fire it during setup. Each listener
                        // keeps its own index z, that article's price, and the sorted list.
                        chip.setOnCheckedChangeListener(ChipCheckedListener(fragment, z, friendlyPrice, sizesList))
                    }
                } else {
                    fragment.quantityBinding.packSizeLayout.visibility = View.GONE
                }
                fragment.storeBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.fragment_product_store_paintcalc_section, fragment.binding.contentContainer, false) as StorePaintcalcSectionBinding
                fragment.binding.contentContainer.addView(fragment.storeBinding.root)

                val colorsList = productLoadEvent.articles

                fragment.marketBinding =
                    DataBindingUtil.inflate(fragment.inflater, R.layout.product_details_page_market_section_layout, fragment.binding.marketContainer, false) as MarketSectionBinding

                // The market section is set up only when the fragment has the market enabled and
                // one of two cases holds. Either the product is "Not Applicable" or a colour is
                // already selected, or it is "ReadyMix" or "Ready Mixed" with the colour section
                // hidden. For example, a "Tinted" product with no selected colour matches neither
                // case, and its market binding is attached without setup.
                if (fragment.marketEnabled) {
                    when {
                        "Not Applicable".equals(product2.tintedOrReadyMix, ignoreCase = true) || fragment.hasSelectedColour() ->
                            fragment.setUpMarketSection(colorsList)
                        (product2.tintedOrReadyMix.equals("ReadyMix", ignoreCase = true)
                                || product2.tintedOrReadyMix.equals("Ready Mixed", ignoreCase = true)) && !fragment.colourSectionVisible ->
                            fragment.setUpMarketSection(colorsList)
                    }
                }

                // Add to cart requires both the fragment-level and the product-level e-commerce
                // flags. addToCartVisible records the outcome for other fragment code to read.
                if (fragment.ecommerceEnabled && product2.ecommEnabled) {
                    fragment.addToCartVisible = true
                    fragment.marketBinding.addToCartButton.visibility = View.VISIBLE
                    fragment.marketBinding.addToCartButton.setOnClickListener(
                        AddToCartClickListener(fragment, product2, colorsList, familyList, collection)
                    )
                } else {
                    fragment.addToCartVisible = false
                }

                fragment.binding.marketContainer.addView(fragment.marketBinding.root)

                val context = fragment.context
                // The store locator button depends on the storeLocatorEnabled preference, which
                // counts as off when the key is absent.
                if (AppFeatureFlags(context).preferences.getBoolean("storeLocatorEnabled", false)) {
                    fragment.storeBinding.storeLocatorButton.visibility = View.VISIBLE
                    fragment.storeBinding.storeLocatorButton.setOnClickListener(StoreLocatorClickListener(fragment, 15))
                } else {
                    fragment.storeBinding.storeLocatorButton.visibility = View.GONE
                }

                val product3 = productLoadEvent.product
                val documents = productLoadEvent.icons
                val datasheets = productLoadEvent.datasheets
                val keySellingPoints = productLoadEvent.keySellingPoints
                val firstInitialBinding =
                    DataBindingUtil.inflate(
                        fragment.inflater,
                        R.layout.product_descripton_product_details_page_section,
                        fragment.binding.contentContainer,
                        false
                    ) as ProductDescriptionSectionBinding

                // Both short-description views stay in their layout state unless the text has at
                // least one character. The code reads length directly, so shortDescription must be
                // non-null.
                if (product3.shortDescription.length > 0) {
                    firstInitialBinding.shortDescriptionTitle.visibility = View.VISIBLE
                    firstInitialBinding.shortDescriptionText.visibility = View.VISIBLE
                    firstInitialBinding.shortDescriptionText.text = product3.shortDescription
                }

                val context1 = fragment.context
                // Icons appear only when the productDescriptionIconsEnabled preference is on and
                // the event carries at least one icon. They are laid out in a five-column grid.
                if (AppFeatureFlags(context1).preferences.getBoolean("productDescriptionIconsEnabled", false)) {
                    if (documents != null && documents.size > 0) {

                        val layoutManager = GridLayoutManager(fragment.context, 5)

                        // Using Grid
                        firstInitialBinding.iconsRecycler.visibility = View.VISIBLE
                        firstInitialBinding.iconsRecycler.setLayoutManager(layoutManager)
                        firstInitialBinding.iconsRecycler.setAdapter(
                            IconsAdapter(documents)
                        )
                    }
                }

                if (datasheets != null && datasheets.size > 0) {
                    firstInitialBinding.datasheetsTitle.visibility = View.VISIBLE
                    firstInitialBinding.datasheetsContainer.visibility = View.VISIBLE

                    val documentList = datasheets

                    // With a null root, LayoutInflater ignores the attach flag and returns the
                    // inflated view unattached. It is added to datasheetsContainer by hand below.
                    val datasheetsView = fragment.inflater.inflate(R.layout.layout_product_datasheets_recyclerview, null, true)
                    val recyclerView = datasheetsView.findViewById<RecyclerView>(R.id.document_datasheet_rv)

                    // The list and adapter are stored on the fragment, and the adapter starts from
                    // fragment.datasheetsExpanded. This lets the show-more listener and
                    // collapseDatasheets change what is listed later.
                    fragment.datasheets = documentList
                    fragment.datasheetsAdapter = DocumentsAdapter(fragment, documentList, fragment.datasheetsExpanded)
                    val linearLayoutManager = LinearLayoutManager(fragment.context)
                    recyclerView.layoutManager = linearLayoutManager
                    recyclerView.setHasFixedSize(false)
                    recyclerView.adapter = fragment.datasheetsAdapter

                    val showMoreView = datasheetsView.findViewById<SimpleTextView>(R.id.show_more_tv_)
                    // More than five datasheets shows the "show more" control and collapses the
                    // list. For example, 6 datasheets show the control, while 5 or fewer hide it.
                    // The click listener is attached in both cases.
                    if (documentList.size > 5) {
                        showMoreView.visibility = View.VISIBLE
                        fragment.collapseDatasheets(showMoreView)
                    } else {
                        showMoreView.visibility = View.GONE
                    }

                    showMoreView.setOnClickListener(ShowMoreClickListener(fragment, showMoreView))
                    firstInitialBinding.datasheetsContainer.addView(datasheetsView)
                }

                if (keySellingPoints != null && keySellingPoints.size > 0) {
                    firstInitialBinding.keySellingPointsTitle.visibility = View.VISIBLE
                    firstInitialBinding.keySellingPointsContainer.visibility = View.VISIBLE
                    // Each key selling point gets its own inflated row, and the rows are stacked
                    // in list order.
                    for (keySellingPoint in keySellingPoints) {
                        val description = keySellingPoint.getDescription()
                        val keySellingPointsView = fragment.inflater.inflate(R.layout.item_key_selling_point_view, null, true)
                        val item = keySellingPointsView.findViewById<SimpleTextView>(R.id.tv_product_page_key_selling_point_desc)
                        item.text = description
                        firstInitialBinding.keySellingPointsContainer.addView(keySellingPointsView)
                    }
                }
                fragment.binding.contentContainer.addView(firstInitialBinding.root)
                val product1_1 = productLoadEvent.product
                val sizesList_1 = productLoadEvent.articles
                val productClaimSectionBinding = DataBindingUtil.inflate(
                    fragment.inflater,
                    R.layout.product_details_page_special_section_parent,
                    fragment.binding.contentContainer,
                    false
                ) as SpecialSectionBinding
                val detailMainProductInfoSectionBinding = DataBindingUtil.inflate(
                    fragment.inflater,
                    R.layout.product_details_page_product_info_section,
                    fragment.binding.contentContainer,
                    false
                ) as ProductInfoSectionBinding

                val coverAge = product1_1.coverage
                val sheen = product1_1.sheen
                val dryingTime = product1_1.attributes.dryingTime
                product1_1.attributes.coats
                val dryingTimeTouchDry = product1_1.dryingTimeTouchDry
                val usage = product1_1.usageDescription
                val composition = product1_1.composition

                // The technical title is shown when any of the three values is non-null, even if
                // it is empty. For example, coverage "" with the other two null shows the title
                // but adds no row.
                if (dryingTimeTouchDry != null || dryingTime != null || coverAge != null) {
                    productClaimSectionBinding.technicalTitle.visibility = View.VISIBLE
                    productClaimSectionBinding.technicalTitle.text =
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_technical")
                    productClaimSectionBinding.technicalContainer.visibility = View.VISIBLE
                }

                if (dryingTimeTouchDry != null && !dryingTimeTouchDry.isEmpty()) {
                    val dryingTimeTouchDryUiOne = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_touch_dry,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_dryingtouch"),
                        dryingTimeTouchDry
                    )
                    productClaimSectionBinding.technicalContainer.visibility = View.VISIBLE
                    productClaimSectionBinding.technicalContainer.addView(dryingTimeTouchDryUiOne)
                }

                if (dryingTime != null && !dryingTime.isEmpty()) {
                    val dryingTimeUiSecond = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_drying_time,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_dryingrecoat"),
                        dryingTime
                    )
                    productClaimSectionBinding.technicalContainer.visibility = View.VISIBLE
                    productClaimSectionBinding.technicalContainer.addView(dryingTimeUiSecond)
                }

                if (coverAge != null && !coverAge.isEmpty()) {
                    val dryingTimeUiThirdAsd = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_coverage,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_coverage"),
                        coverAge
                    )
                    productClaimSectionBinding.technicalContainer.visibility = View.VISIBLE
                    productClaimSectionBinding.technicalContainer.addView(dryingTimeUiThirdAsd)
                }

                // Here only the title text is set, and only when at least one of the three values
                // is non-null. The section's visibility is left to the layout.
                if (usage != null || sheen != null || composition != null) {
                    detailMainProductInfoSectionBinding.productInfoTitle.text =
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_productinfo")
                }

                if (usage != null && !usage.isEmpty()) {
                    val usageOne = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_coats,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "product_details_use"),
                        usage
                    )
                    detailMainProductInfoSectionBinding.productInfoContainer.addView(usageOne)
                }

                if (sheen != null && !sheen.isEmpty()) {
                    val finishTwo = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_finish,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_finish"),
                        sheen
                    )
                    detailMainProductInfoSectionBinding.productInfoContainer.addView(finishTwo)
                }

                if (composition != null && !composition.isEmpty()) {
                    val productComposition = ProductDetailFragment.createInfoRow(
                        fragment.inflater,
                        R.drawable.ic_icon_composition_product_details,
                        kotlin.jvm.internal.TextLookup.text(fragment.context, "productDetail_compositionTitle"),
                        composition
                    )
                    detailMainProductInfoSectionBinding.productInfoContainer.addView(productComposition)
                }

                // Joins the pack sizes with ", " and then drops the trailing two characters. For
                // example, 1L and 2.5L build "1L, 2.5L, " (10 characters), which becomes "1L,
                // 2.5L". A buffer of 3 characters or fewer adds no row.
                if (sizesList_1 != null && sizesList_1.size > 0) {
                    val sb = StringBuilder()
                    for (size in sizesList_1) {
                        sb.append(size.friendlyPackSize).append(", ")
                    }
                    if (sb.length > 3) {
                        val valPackSizes = sb.substring(0, sb.length - 2)

                        //take off last ,
                        sb.setLength(0)

                        sb.append(valPackSizes)

                        val usageFour = ProductDetailFragment.createInfoRow(
                            fragment.inflater,
                            R.drawable.ic_icon_packsizes,
                            kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_packsizes"),
                            sb.toString()
                        )
                        detailMainProductInfoSectionBinding.productInfoContainer.addView(usageFour)
                    }

                }

                // The technical section and the product info section go after the description
                // section. Each is attached even when no row was added to it.
                fragment.binding.contentContainer.addView(productClaimSectionBinding.root)
                fragment.binding.contentContainer.addView(detailMainProductInfoSectionBinding.root)

                val productsValue = productLoadEvent.product
                // This binding replaces the one assigned when the event was first read. Only this
                // newer binding receives rows and is attached below.
                fragment.otherDescriptionBinding = DataBindingUtil.inflate(
                    fragment.inflater,
                    R.layout.product_details_page_other_description_section,
                    fragment.binding.contentContainer,
                    false
                ) as OtherDescriptionSectionBinding
                val preparation = productsValue.attributes.surfaceDescription
                val storage = productsValue.attributes.storage
                val application = productsValue.applicationDescription
                val cleaning = productsValue.attributes.cleaning
                val disposal = productsValue.attributes.disposal

                // Rows appear in this order: preparing, painting, storing, cleaning, disposing.
                // Each row is added only when its text is non-null and non-empty.
                if (preparation != null && !preparation.isEmpty()) {
                    val titleName = kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_preparing")
                    val descriptionRow = ProductDetailFragment.createDescriptionRow(fragment.inflater, titleName, preparation)
                    fragment.otherDescriptionBinding.descriptionContainer.addView(descriptionRow)
                }

                if (application != null && !application.isEmpty()) {
                    val titleName = kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_painting")
                    val descriptionRow = ProductDetailFragment.createDescriptionRow(fragment.inflater, titleName, application)
                    fragment.otherDescriptionBinding.descriptionContainer.addView(descriptionRow)
                }

                if (storage != null && !storage.isEmpty()) {
                    val titleName = kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_storing")
                    val descriptionRow = ProductDetailFragment.createDescriptionRow(fragment.inflater, titleName, storage)
                    fragment.otherDescriptionBinding.descriptionContainer.addView(descriptionRow)
                }

                if (cleaning != null && !cleaning.isEmpty()) {
                    val titleName = kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_cleaning")
                    val descriptionRow = ProductDetailFragment.createDescriptionRow(fragment.inflater, titleName, cleaning)
                    fragment.otherDescriptionBinding.descriptionContainer.addView(descriptionRow)
                }

                if (disposal != null && !disposal.isEmpty()) {
                    val titleName = kotlin.jvm.internal.TextLookup.text(fragment.context, "akzo_products_productdetails_disposing")
                    val descriptionRow = ProductDetailFragment.createDescriptionRow(fragment.inflater, titleName, disposal)
                    fragment.otherDescriptionBinding.descriptionContainer.addView(descriptionRow)
                }
                // Selects the article again using the fragment's stored index after the sections
                // exist. When articles is non-empty, selectedArticleIndex must be within its
                // range.
                if (fragment.articles.size > 0) fragment.selectArticle(fragment.articles[fragment.selectedArticleIndex])
                fragment.binding.contentContainer.addView(fragment.otherDescriptionBinding.root)

                // The decrease and increase quantity buttons are wired to separate listener types,
                // each given the fragment.
                fragment.quantityBinding.decreaseQuantityButton.setOnClickListener(ProductClickListener(fragment, 0))

                fragment.quantityBinding.increaseQuantityButton.setOnClickListener(CartBackListener(fragment, 16))

                // Shows the fragment's current quantity as plain text.
                fragment.quantityBinding.quantityText.text = StringBuilder("").append(fragment.quantity).toString()

                // The testers section starts hidden. TestersObserver gets the testers loaded on
                // the io scheduler and the event, and it decides what to show. The observer itself
                // is added to fragment.disposables.
                fragment.storeBinding.testersSection.visibility = View.GONE
                // Add testers &/or samples to product details page
                val testersObserver = TestersObserver(fragment, productLoadEvent)
                TestersRepository.getInstance(fragment.mainActivity.appContext()).getAllTesters()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(testersObserver)
                fragment.disposables.add(testersObserver)

                // Recording happens once per fragment, and only while a context is available. The
                // flag is set before writing, so a failure during the write will not cause a
                // retry.
                if (!fragment.recentlyViewedAdded && fragment.context != null) {
                    fragment.recentlyViewedAdded = true

                    androidx.appcompat.b_2.J("product", productLoadEvent.product.productId)
                    val sb3: String
                    val recentlyViewedItemModel: RecentlyViewedItemModel
                    if (fragment.isColourProduct) {
                        // Colour products are stored under a "productId|colourUid" key, for
                        // example "P1|C9", with model type 2. Other products use the bare product
                        // id with model type 1. This path requires a non-null colour.
                        sb3 = productLoadEvent.product.productId + "|" + productLoadEvent.colour.uid
                        val recentlyViewedItemProdColor = RecentlyViewedItemProdColor(
                            sb3, productLoadEvent.product.packshotFilepath,
                            productLoadEvent.colour.uid,
                            productLoadEvent.product.name,
                            productLoadEvent.colour.rgb,
                            productLoadEvent.colour.collectionId
                        )
                        val isColour = fragment.isColourProduct
                        recentlyViewedItemModel =
                            RecentlyViewedItemModel(2, isColour, recentlyViewedItemProdColor)
                    } else {
                        val recentlyViewedItemProduct = RecentlyViewedItemProduct(
                            productLoadEvent.product.productId,
                            productLoadEvent.product.name,
                            productLoadEvent.product.packshotFilepath
                        )
                        val isColour =
                            fragment.isColourProduct
                        recentlyViewedItemModel =
                            RecentlyViewedItemModel(1, isColour, recentlyViewedItemProduct)
                    }
                    // The item is saved under the fragment's recentlyViewedKey in the given
                    // context.
                    RecentlyViewedUtils.addItem(fragment.context, fragment.recentlyViewedKey, recentlyViewedItemModel)
                }
            }
            else -> fragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE)
        }
    }

}
