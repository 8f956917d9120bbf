package com.norsazo.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.ui.component.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.android.material.chip.Chip
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.adapters.OrderHistoryAdapter
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.Shop.alert
import com.norsazo.jobs.Shop.click
import com.norsazo.jobs.Shop.dialog
import com.norsazo.jobs.Shop.pickChalkWhite
import com.norsazo.jobs.Shop.row
import com.norsazo.jobs.Shop.rows
import com.norsazo.jobs.Shop.text
import com.norsazo.jobs.Shop.texts
import com.norsazo.jobs.Shop.top
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.network.ApiClient
import com.norsazo.utils.AccountHelper
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.IdeaBottomSheet
import com.norsazo.views.fragments.ErrorDialogFragment
import com.norsazo.views.fragments.myorders.OrderDetailFragment
import com.norsazo.views.fragments.myorders.OrderListFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductComparisonFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import com.norsazo.views.fragments.shoppingcart.DeliveryFragment
import com.norsazo.views.fragments.shoppingcart.EcommerceFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs C1-C18: products, their filter and comparison, the cart, checkout, payment and orders. */
@RunWith(AppTestRunner::class)
class CommerceJobsTest {
    /**
     * A getter, so the preferences are fetched again on every access. Mode 0 is private mode. The
     * cart number, cart token and total_line_items that the tests check all live in this store.
     */
    private val prefs get() = TestApp.context.getSharedPreferences("norsazo_preferences", 0)

    @Before
    fun start() {
        // Runs before every test, so each test starts from whatever screen Shop.start leaves
        // showing.
        Shop.start()
    }

    @After
    fun reset() {
        // Removes the "carts" entries that c6 and c15 add to make the backend's cart calls fail,
        // so a later test does not inherit that failure.
        StandInBackend.failing.clear()
        // Tests that pay without setting a code rely on this default. In c15 and c16 a payment
        // made under "Refused" ends on the payment error layout.
        DropIn.resultCode = "Refused"
    }

    /**
     * A null active network makes the connectivity checks see no connection. c12 restores one by
     * setting a CONNECTED NetworkInfo.
     */
    private fun offline() = shadowOf(TestApp.context.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** A cart on the stand-in backend with these articles (article number to quantity), as the app's cart. */
    private fun cartWith(vararg items: Pair<String, Int>): ShoppingCart {
        // Blocking calls keep the seeding synchronous, so the cart exists before any screen is
        // opened.
        val cart = ApiClient.api.createCart().blockingGet()
        // Each pair becomes createCartItem(quantity, article, "c1"), where "c1" is the colour uid
        // that pickChalkWhite selects (see c5). For example, "A-101" to 2 becomes
        // createCartItem(2, "A-101", "c1"). With no pairs, as in c14, the list is empty.
        val list = JsonArray().also { a -> items.forEach { a.add(CartViewModel.createCartItem(it.second, it.first, "c1") as JsonObject) } }
        // The lines are posted under the "items" key, using the new cart's number and token.
        ApiClient.api.addCartItems(cart.cartNumber, cart.token, JsonObject().apply { add("items", list) }).blockingGet()
        // commit writes before returning, so the number and token are in place before the test
        // opens the cart.
        prefs.edit().putString("cart_number", cart.cartNumber).putString("cart_token", cart.token).commit()
        // The cart is returned so tests can compare its number with the screens and fetch its
        // state later.
        return cart
    }

    /** The toolbar's cart. */
    private fun openCart(): ShoppingCartFragment {
        // Fires the toolbar's cart item as a tap would. idle then lets the resulting navigation
        // finish before top reads the screen.
        Shop.activity.binding.toolbar.menu.performIdentifierAction(R.id.action_home_cart, 0)
        Shop.idle()
        return top()
    }

    /**
     * The cart list's last row is the discount row (see discountRow), so dropping it leaves only
     * the cart lines.
     */
    private fun lines(cart: ShoppingCartFragment) = rows(cart.binding.cartList).dropLast(1)

    /**
     * The cast throws if the last row is not a discount row, which fails the test.
     */
    private fun discountRow(cart: ShoppingCartFragment) =
        cart.binding.cartList.getChildViewHolder(rows(cart.binding.cartList).last()) as ShoppingCartAdapter.DiscountViewHolder

    private fun filter(): ProductFilterFragment {
        // Taps the bottom navigation's second item (index 1), found by its item id. That item
        // opens ProductsFragment, whose filter button is tapped next.
        click(Shop.activity.binding.bottomNavigation.findViewById(Shop.activity.binding.bottomNavigation.menu.getItem(1).itemId))
        click(top<ProductsFragment>().binding.filterButton)
        return top()
    }

    @Test
    fun c1FilterShowsItsOptions() {
        val filter = filter()
        // rows(it) runs only for its effect before texts reads the list; its result is dropped.
        val shown = texts(filter.binding.filterList.also { rows(it) })
        // containsAll ignores order and any extra texts, so only these entries have to be present.
        assertTrue(shown.containsAll(listOf(text("akzo_products_location"), "Interior", "Exterior", "Emulsion", "Living room", "Plaster", "Walls", "Matt")))
        // The format string takes the count. With nothing selected, all three products match.
        assertEquals(String.format(text("akzo_products_filter_numfound"), 3), filter.binding.resultCount.text.toString())
        // An alpha of 0.38 is the clear button's dimmed state while no value is selected. c2 sees
        // 1 once a value is on.
        assertEquals(0.38f, filter.binding.toolbar.clearButton.alpha)
    }

    @Test
    fun c2TogglingAFilterValueShowsTheMatchingProducts() {
        val filter = filter()
        // Exterior matches a single product, so the singular string numfound1 is shown rather than
        // the format with 1.
        click(row(filter.binding.filterList, "Exterior"))
        assertEquals(text("akzo_products_filter_numfound1"), filter.binding.resultCount.text.toString())
        assertEquals(1f, filter.binding.toolbar.clearButton.alpha)
        // Tapping the count opens the product list, which then holds only the one matching
        // product.
        click(filter.binding.resultCount)
        assertEquals(listOf("Smooth Masonry"), rows(top<ProductsFragment>().binding.productList).flatMap { texts(it) })
    }

    @Test
    fun c2ClearAndTogglingOffShowEveryProductAgain() {
        val filter = filter()
        // Interior matches two of the three products. The second tap on the same row deselects it
        // and the count returns to three.
        click(row(filter.binding.filterList, "Interior"))
        assertEquals(String.format(text("akzo_products_filter_numfound"), 2), filter.binding.resultCount.text.toString())
        click(row(filter.binding.filterList, "Interior"))
        assertEquals(String.format(text("akzo_products_filter_numfound"), 3), filter.binding.resultCount.text.toString())
        click(row(filter.binding.filterList, "Kitchen"))
        assertEquals(text("akzo_products_filter_numfound1"), filter.binding.resultCount.text.toString())
        // Kitchen matched one product. Clearing brings back all three and dims the button again.
        click(filter.binding.toolbar.clearButton)
        assertEquals(String.format(text("akzo_products_filter_numfound"), 3), filter.binding.resultCount.text.toString())
        assertEquals(0.38f, filter.binding.toolbar.clearButton.alpha)
    }

    @Test
    fun c3ProductDetailPage() {
        val page = Shop.openProduct("Matt Emulsion")
        assertEquals("Matt Emulsion", page.imageNameBinding.productName.text.toString())
        // The first pack size, 2.5L, is selected on opening, so its price is shown.
        assertEquals("€24.99", page.priceBinding.priceText.text.toString())
        assertEquals(listOf("2.5L", "5L"), texts(page.quantityBinding.packSizeChips))
        assertTrue(texts(page.binding.contentContainer).contains("A washable matt finish for walls and ceilings."))
        assertEquals(View.VISIBLE, page.marketBinding.addToCartButton.visibility)
    }

    @Test
    fun c4PackSizeAndQuantity() {
        val page = Shop.openProduct("Matt Emulsion")
        val chips = page.quantityBinding.packSizeChips
        // Picking 5L shows its price and unchecks the first chip, so only one pack size is checked
        // at a time.
        click(chips.getChildAt(1))
        assertEquals("€39.99", page.priceBinding.priceText.text.toString())
        assertFalse((chips.getChildAt(0) as Chip).isChecked)
        click(chips.getChildAt(0))
        assertEquals("€24.99", page.priceBinding.priceText.text.toString())
        assertFalse((chips.getChildAt(1) as Chip).isChecked)
        // Decreasing at a quantity of 1 leaves 1. The two increases then give 3.
        click(page.quantityBinding.decreaseQuantityButton)
        assertEquals("1", page.quantityBinding.quantityText.text.toString())
        click(page.quantityBinding.increaseQuantityButton)
        click(page.quantityBinding.increaseQuantityButton)
        assertEquals("3", page.quantityBinding.quantityText.text.toString())
        // After returning to the first chip, the selected article is A-101, the same article
        // number that cartWith seeds.
        assertEquals("A-101", page.selectedArticleNumber)
    }

    @Test
    fun c4ThePackSizeChosenStaysCheckedOnReturn() {
        val page = Shop.openProduct("Matt Emulsion")
        click(page.quantityBinding.packSizeChips.getChildAt(1))
        // The calculator replaces the detail page. Back then shows the detail again, fetched anew
        // from top.
        click(page.storeBinding.paintCalculatorButton)
        Shop.activity.onBackPressed()
        Shop.idle()
        val again = top<ProductDetailFragment>()
        // The 5L price and its checked chip survive the round trip.
        assertEquals("€39.99", again.priceBinding.priceText.text.toString())
        assertFalse((again.quantityBinding.packSizeChips.getChildAt(0) as Chip).isChecked)
        assertTrue((again.quantityBinding.packSizeChips.getChildAt(1) as Chip).isChecked)
    }

    @Test
    fun c5ColourForATintedProduct() {
        val page = pickChalkWhite(Shop.openProduct("Matt Emulsion"))
        assertEquals("Chalk White", page.colourBinding.colourNameText.text.toString())
        assertEquals(View.VISIBLE, page.colourBinding.colourSwatch.visibility)
        // "c1" is the colour uid that cartWith gives every line it seeds.
        assertEquals("c1", page.selectedColourUid)
    }

    @Test
    fun c6AddingAProductToTheCart() {
        val page = pickChalkWhite(Shop.openProduct("Matt Emulsion"))
        // Raises the quantity from 1 to 2 before adding.
        click(page.quantityBinding.increaseQuantityButton)
        click(page.marketBinding.addToCartButton)
        assertEquals(text("tooltips_akzo_products_productdetails_addtocartsuccesstitle"), alert())
        // The counter counts lines, not units: one line with a quantity of 2 stores 1.
        assertEquals(1, prefs.getInt("total_line_items", 0))
        // Reads the cart back from the backend with the number and token the app saved.
        val cart = ApiClient.api.getCart(prefs.getString("cart_number", null), prefs.getString("cart_token", null)).blockingGet()
        assertEquals(2, cart.lineItems[0].quantity)
        assertEquals("c1", cart.lineItems[0].productVariant.colorId)
    }

    @Test
    fun c6NoColourOfflineOrServerErrorAddNothing() {
        val page = Shop.openProduct("Matt Emulsion")
        // Clearing the recorded events means the check below sees only this tap.
        FirebaseAnalytics.events.clear()
        click(page.marketBinding.addToCartButton)
        // With no colour chosen, the tap shows an alert asking for one, and no add_to_cart event
        // is logged.
        assertEquals(text("ecommerce_addcolour_cart"), alert())
        assertTrue(FirebaseAnalytics.events.none { it.name == "add_to_cart" })
        pickChalkWhite(page)
        // With "carts" failing, the add call fails and an ErrorDialogFragment is shown.
        StandInBackend.failing += "carts"
        click(top<ProductDetailFragment>().marketBinding.addToCartButton)
        assertTrue(dialog(ErrorDialogFragment::class.java) != null)
        offline()
        click(top<ProductDetailFragment>().marketBinding.addToCartButton)
        // Offline, the alert joins the network and connection messages with a space.
        assertEquals(text("akzo_storelocator_network_error_msg") + " " + text("akzo_storelocator_connection_error_msg"), alert())
        // None of the three attempts stored a line count.
        assertEquals(0, prefs.getInt("total_line_items", 0))
    }

    @Test
    fun c7AddingAProductToAProject() {
        TestApp.setting("loginEnabled", false)
        // The project is created first so the bottom sheet lists it. blockingFirst waits for its
        // id.
        val idea = ApiClient.api.createIdea(MyIdeaName().apply { ideaName = "Product project" }).blockingFirst()
        val page = Shop.openProduct("Satinwood")
        click(page.imageNameBinding.addToProjectButton)
        val sheet = dialog(IdeaBottomSheet::class.java)!!
        // Rows are found by their shown text.
        click(row(sheet.requireView().findViewById<RecyclerView>(R.id.ideasList), "Product project"))
        // Choosing the project stores Satinwood's product id, "102", in it.
        assertEquals(listOf("102"), ApiClient.api.getIdeaProducts(idea.ideaId).blockingFirst().map { it.productId })
        assertTrue(page.imageNameBinding.addToProjectButton.isSelected)
    }

    @Test
    fun c8ComparingTwoProducts() {
        click(Shop.activity.binding.bottomNavigation.findViewById(Shop.activity.binding.bottomNavigation.menu.getItem(1).itemId))
        click(top<ProductsFragment>().binding.compareButton)
        val compare = top<ProductComparisonFragment>()
        // With only one product selected, comparing shows the minimum message and stays on this
        // screen.
        click(row(compare.binding.productList, "Matt Emulsion"))
        click(compare.binding.compareButton)
        assertEquals(text("commerce_compare_minimum"), compare.binding.errorText.text.toString())
        click(row(compare.binding.productList, "Satinwood"))
        click(compare.binding.compareButton)
        // With two products selected, the tabbed comparison opens on the first product, which
        // shows "Matt". The second button switches to the other product, which shows "Satin".
        val tabs = top<ProductFragment>()
        assertTrue(texts(tabs.binding.compareList.also { rows(it) }).contains("Matt"))
        click(tabs.binding.secondProductButton)
        assertTrue(texts(tabs.binding.compareList.also { rows(it) }).contains("Satin"))
    }

    @Test
    fun c9ViewingAndChangingTheCart() {
        // A-101 is €24.99. Two units of A-201 are added.
        cartWith("A-101" to 1, "A-201" to 2)
        val cart = openCart()
        assertEquals(2, lines(cart).size)
        val first = cart.binding.cartList.getChildViewHolder(lines(cart)[0]) as ShoppingCartAdapter.CartItemViewHolder
        // The minus button is disabled while a line's quantity is 1.
        assertFalse(first.binding.minusButton.isEnabled)
        click(first.binding.plusButton)
        // Raising A-101 to 2 gives 2×€24.99 + 2×€17.49 = €49.98 + €34.98 = €84.96, so A-201 costs
        // €17.49.
        assertEquals("€84.96", cart.binding.totalText.text.toString())
        val second = cart.binding.cartList.getChildViewHolder(lines(cart)[1]) as ShoppingCartAdapter.CartItemViewHolder
        // Deleting the second line leaves one line, and the stored line count follows it.
        click(second.binding.deleteButton)
        assertEquals(1, lines(cart).size)
        assertEquals(1, prefs.getInt("total_line_items", 0))
        val line = cart.binding.cartList.getChildViewHolder(lines(cart)[0]) as ShoppingCartAdapter.CartItemViewHolder
        // Tapping a line's product info opens that product. A-101 belongs to product 101.
        click(line.binding.productInfo)
        assertEquals("101", top<ProductDetailFragment>().productId)
    }

    @Test
    fun c10DiscountCode() {
        // A subtotal of 2×€24.99 = €49.98.
        cartWith("A-101" to 2)
        val cart = openCart()
        val row = discountRow(cart)
        // The discount row is fetched again after each action instead of reusing this holder.
        row.binding.discountCodeInput.setText("SAVE10")
        click(row.binding.applyButton)
        val applied = discountRow(cart)
        assertEquals("€5.00 " + text("ecommerce_discount_applied_msg"), applied.binding.discountMessage.text.toString())
        // The code takes €5.00 off, giving €49.98 − €5.00 = €44.98. Removing it restores €49.98.
        assertEquals("€44.98", cart.binding.totalText.text.toString())
        click(applied.binding.removeButton)
        assertEquals("€49.98", cart.binding.totalText.text.toString())
    }

    @Test
    fun c10EmptyOrUnknownCodeIsRefused() {
        cartWith("A-101" to 1)
        val cart = openCart()
        // An empty code is refused with a toast.
        click(discountRow(cart).binding.applyButton)
        assertEquals(text("ecommerce_discountcode_fielderror"), ShadowToast.getTextOfLatestToast())
        discountRow(cart).binding.discountCodeInput.setText("NOPE")
        click(discountRow(cart).binding.applyButton)
        // An unknown code shows the error title in the message, and the remove button is visible
        // so the code can be cleared.
        assertEquals(text("ecommerce_discountcodeerrortitle"), discountRow(cart).binding.discountMessage.text.toString())
        assertEquals(View.VISIBLE, discountRow(cart).binding.removeButton.visibility)
    }

    @Test
    fun c11DeliveryInformation() {
        cartWith("A-201" to 1)
        val cart = openCart()
        click(cart.binding.deliveryInfoButton)
        val sheet = dialog(DeliveryFragment::class.java)!!
        assertEquals(text("ecommerce_standarddeliverytitle"), sheet.binding.titleText.text.toString())
        // One A-201 gives a delivery total of €17.49, the same amount c15 shows on the pay button.
        assertEquals("€17.49", sheet.binding.totalText.text.toString())
    }

    @Test
    fun c12GoingToCheckout() {
        val paid = cartWith("A-201" to 1)
        click(openCart().binding.checkoutButton)
        // The summary receives the number of the cart that was opened.
        assertEquals(paid.cartNumber, top<CartSummaryFragment>().cartNumber)
    }

    @Test
    fun c12CheckoutNeedsANetworkOrASignIn() {
        cartWith("A-201" to 1)
        val cart = openCart()
        offline()
        click(cart.binding.checkoutButton)
        assertEquals(text("akzo_storelocator_network_error_msg") + " " + text("akzo_storelocator_connection_error_msg"), alert())
        // This step both requires sign-in for checkout and restores a connection: type 1, subtype
        // 0, available and connected.
        TestApp.setting("checkoutLoginRequired", true)
        shadowOf(TestApp.context.getSystemService(android.net.ConnectivityManager::class.java))
            .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, android.net.NetworkInfo.State.CONNECTED))
        click(cart.binding.checkoutButton)
        assertTrue(Shop.screen is ShoppingCartFragment)
        // The test accepts either of the two sign-in messages. Either way the cart stays on
        // screen.
        assertTrue(alert() in listOf(text("account_signinbutton") + " " + text("login_save_products_account"), text("login_function_cookie_desc")))
    }

    private fun fill(form: com.norsazo.databinding.FragmentAddressBinding) {
        // Fills all eight fields of one address form.
        listOf(form.firstNameInput to "Ann", form.lastNameInput to "Byrne", form.streetInput to "Main Street", form.houseInput to "4",
            form.cityInput to "Cork", form.postcodeInput to "T12", form.phoneInput to "0871234567", form.emailInput to "ann@example.ie")
            .forEach { it.first.setText(it.second) }
    }

    /** The shipping address (invoice the same), then continue. */
    private fun continueFrom(summary: CartSummaryFragment): PaymentFragment {
        fill(summary.shippingCustomData)
        // With the box checked, the invoice form does not need filling.
        summary.binding.sameAddressCheckBox.isChecked = true
        click(summary.binding.continueButton)
        return top()
    }

    /** Cart, checkout, the address, on to payment. */
    private fun toPayment(cart: ShoppingCart): PaymentFragment {
        click(openCart().binding.checkoutButton)
        return continueFrom(top())
    }

    /** The pay button of the drop-in's component dialog, which the payment opens. */
    private fun payInDropIn() = click(dialog(f_2::class.java)!!.requireView())

    /**
     * Finds a button in the payment screen's toolbar. c17 uses txtBack and close_btn.
     */
    private fun PaymentFragment.toolbarButton(id: Int): View = binding.toolbarLayout.root.findViewById(id)

    @Test
    fun c13ShippingAndInvoiceAddress() {
        val cart = cartWith("A-201" to 1)
        val payment = toPayment(cart)
        assertEquals(cart.cartNumber, payment.cartNumber)
        // After the addresses are submitted, the backend cart is in the "delivery" state.
        assertEquals("delivery", ApiClient.api.getCart(cart.cartNumber, cart.token).blockingGet().state)
    }

    @Test
    fun c13EachFormShowsItsFirstBadField() {
        cartWith("A-201" to 1)
        click(openCart().binding.checkoutButton)
        val summary = top<CartSummaryFragment>()
        // Unchecking the box makes both forms get validated.
        summary.binding.sameAddressCheckBox.isChecked = false
        summary.shippingCustomData.firstNameInput.setText("Ann")
        summary.invoiceCustomData.firstNameInput.setText("Ann")
        summary.invoiceCustomData.lastNameInput.setText("Byrne")
        click(summary.binding.continueButton)
        // The shipping form has only a first name, so its first bad field is the last name. The
        // invoice form has first and last names, so its first bad field is the street. Only these
        // first errors are checked.
        assertEquals(text("ecommerce_addressstage_lastname_fielderror"), summary.shippingCustomData.lastNameLayout.error.toString())
        assertEquals(text("ecommerce_addressstage_street_fielderror"), summary.invoiceCustomData.streetLayout.error.toString())
        // While any field is bad, checkout stays on the summary.
        assertTrue(Shop.screen is CartSummaryFragment)
    }

    @Test
    fun c14OrderSummary() {
        cartWith("A-101" to 2)
        click(openCart().binding.checkoutButton)
        val rows = rows(top<CartSummaryFragment>().binding.summaryList)
        val shown = texts(rows[0])
        assertTrue(shown.contains("Matt Emulsion"))
        // The size and quantity share one text, as "size: 2.5L & qty 2". The line total is
        // 2×€24.99 = €49.98.
        assertTrue(shown.contains(text("ecommerce_ordersizetitle") + ": 2.5L & " + String.format(text("ecommerce_qty_title"), 2)))
        assertTrue(shown.containsAll(listOf("Chalk White", "€49.98")))
    }

    /** C14 scrolled both ways: each row shows its own line, and a line's colour after a row showed none. */
    @Test
    fun c14SummaryRowsShowTheirOwnLinesWhenScrolled() {
        // Starts from an empty cart, then adds twelve A-201 lines with quantities 1 to 12. Only
        // the first line, with quantity 1, has no colour.
        val cart = cartWith()
        val lines = JsonArray().also { a -> (1..12).forEach { a.add(CartViewModel.createCartItem(it, "A-201", if (it > 1) "c1" else null) as JsonObject) } }
        ApiClient.api.addCartItems(cart.cartNumber, cart.token, JsonObject().apply { add("items", lines) }).blockingGet()
        click(openCart().binding.checkoutButton)
        val list = top<CartSummaryFragment>().binding.summaryList
        // Scrolling down, then back up, makes rows show other lines in both directions.
        for (dy in listOf(5000, -5000)) {
            list.scrollBy(0, dy)
            for (i in 0 until list.childCount) {
                // A line's quantity is its position plus one. For example, position 4 gives
                // quantity 5, so that row must read Satinwood, Chalk White and "…: 750ml & qty 5".
                val qty = list.getChildAdapterPosition(list.getChildAt(i)) + 1
                val colour = if (qty > 1) listOf("Chalk White") else emptyList()
                val sizeQty = text("ecommerce_ordersizetitle") + ": 750ml & " + String.format(text("ecommerce_qty_title"), qty)
                // Each row's last text is left out of the comparison.
                assertEquals(listOf("Satinwood") + colour + sizeQty, texts(list.getChildAt(i)).dropLast(1))
            }
        }
    }

    @Test
    fun c15PayingForTheOrder() {
        val cart = cartWith("A-201" to 1)
        val payment = toPayment(cart)
        // The pay button shows the €17.49 total through its format string.
        assertEquals(String.format(text("commerce_pay_total"), "€17.49"), payment.binding.payButton.text.toString())
        assertEquals(4, payment.binding.stepView.stepItems.size)
        // Signed in before paying, so the payment reaches the drop-in.
        AccountHelper.getInstance(TestApp.context).signIn("u1", "Ann", "token-u1")
        click(payment.binding.payButton)
        // With the default "Refused", the error layout shows, the cart stays in "delivery", and no
        // order exists.
        payInDropIn()
        assertEquals(View.VISIBLE, payment.binding.errorLayout.visibility)
        assertEquals("delivery", ApiClient.api.getCart(cart.cartNumber, cart.token).blockingGet().state)
        assertTrue(ApiClient.api.getOrders().blockingGet().isEmpty())
    }

    @Test
    fun c15OfflineOrServerErrorStopsThePayment() {
        val cart = cartWith("A-201" to 1)
        val payment = toPayment(cart)
        // With "carts" failing, paying shows the generic error on the payment screen.
        StandInBackend.failing += "carts"
        click(payment.binding.payButton)
        assertEquals(text("ecommerce_generic_error_msg"), payment.binding.errorMessageText.text.toString())
        AccountHelper.getInstance(TestApp.context).signIn("u1", "Ann", "token-u1")
        offline()
        // Signed in but offline, trying again shows the network status alert.
        click(payment.binding.tryAgainButton)
        assertEquals(text("login_error_network_status"), alert())
    }

    @Test
    fun c16PaymentResultAndConfirmation() {
        val cart = cartWith("A-201" to 1)
        val payment = toPayment(cart)
        click(payment.binding.payButton)
        payInDropIn()
        // A refused payment joins the payment error and user info messages with a period.
        assertEquals(text("ecommerce_payment_error_msg") + "." + text("ecommerce_user_info_error_msg"), payment.binding.errorMessageText.text.toString())
        DropIn.resultCode = "Authorised"
        // With "Authorised" set, trying again and paying opens the confirmation.
        click(payment.binding.tryAgainButton)
        payInDropIn()
        val done = top<EcommerceFragment>()
        assertEquals(text("ecommerce_order_confirmation_msg"), done.binding.messageText.text.toString())
        // The order number shown is the cart's number. The saved cart number is removed and the
        // backend cart becomes "complete".
        assertEquals(cart.cartNumber, done.binding.orderNumberText.text.toString())
        assertEquals(null, prefs.getString("cart_number", null))
        assertEquals("complete", ApiClient.api.getCart(cart.cartNumber, cart.token).blockingGet().state)
    }

    @Test
    fun c16PendingPaymentSaysItIsProcessed() {
        val payment = toPayment(cartWith("A-201" to 1))
        DropIn.resultCode = "Pending"
        click(payment.binding.payButton)
        payInDropIn()
        // A "Pending" result still reaches the confirmation screen, but with the pending message.
        assertEquals(text("ecommerce_payment_pending_msg"), top<EcommerceFragment>().binding.messageText.text.toString())
    }

    @Test
    fun c17RefreshErrorInfoAndLeavingThePayment() {
        val payment = toPayment(cartWith("A-201" to 1))
        click(payment.binding.errorInfoButton)
        assertEquals(text("golden_questionnaire_error_msg2"), alert())
        // Back leaves the payment screen for the summary, which continueFrom then needs on top.
        click(payment.toolbarButton(R.id.txtBack))
        DropIn.resultCode = "Authorised"
        // Refresh on the new payment screen opens the drop-in, and "Authorised" leads to the
        // confirmation.
        click(continueFrom(top()).binding.refreshButton)
        payInDropIn()
        assertTrue(Shop.screen is EcommerceFragment)
        Shop.activity.onBackPressed()
        Shop.idle()
        // Back from the confirmation shows the payment screen again. Its close button then returns
        // to the cart.
        click(top<PaymentFragment>().toolbarButton(R.id.close_btn))
        assertTrue(Shop.screen is ShoppingCartFragment)
    }

    @Test
    fun c18OrderHistoryAndOrderLines() {
        // Two lines: one A-101 and three A-201, all coloured "c1".
        val order = cartWith("A-101" to 1, "A-201" to 3)
        DropIn.resultCode = "Authorised"
        click(toPayment(order).binding.payButton)
        payInDropIn()
        click(openCart().binding.ordersButton)
        val list = top<OrderListFragment>()
        // The order card is found by its number, which is the cart's number.
        val card = list.binding.ordersList.getChildViewHolder(row(list.binding.ordersList, order.cartNumber)) as OrderHistoryAdapter.OrderViewHolder
        // Today's date, formatted as dd/MM/yyyy, as the card and the detail show it.
        val today = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date())
        assertTrue(texts(card.itemView).containsAll(listOf("+1", OrderHistoryAdapter.joinLabelValue(text("order_date_text"), today))))
        click(card.binding.orderLayout)
        val detail = top<OrderDetailFragment>()
        assertEquals(OrderHistoryAdapter.joinLabelValue(text("order_date_text"), today), detail.binding.orderDate.text.toString())
        // The Satinwood line shows Chalk White because cartWith colours every line "c1".
        assertTrue(texts(row(detail.binding.itemsList, "Satinwood")).contains("Chalk White"))
        click(row(detail.binding.itemsList, "Satinwood"))
        // Tapping an order line opens its product, id 102 for Satinwood.
        assertEquals("102", top<ProductDetailFragment>().productId)
    }
}
