/*
 * Shows a paint estimate for one product and lets the user pick a colour and add pack sizes to a
 * cart. The lifecycle methods read the arguments, bind the layout, show the area and the litres
 * needed, then call refreshArticles. refreshArticles either loads articles for the selected colour
 * and builds tappable pack-size rows, or hides those rows and picks a sole colour or offers a
 * colour picker whose choice returns through onActivityResult. Adding to the cart reuses a stored
 * cart or waits on StoreEventBus for a new one, then sends one item per tapped size. Subscriptions
 * go into disposables, which onDestroyView clears.
 */
package com.norsazo.views.fragments.paintcalculator

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentPaintEstimateBinding
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.sku.Article
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.ArticleRepository
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.SuggestionDialog
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ErrorDialogFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.norsazo.views.ConfirmationBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.databinding.DataBindingUtil

class PaintCalculatorResultFragment : BaseFragment(), BaseFragmentCallbacks,
    ColourCollectionBottomSheet.CollectionSelectedListener, ConfirmationBottomSheet.NegativeListener {

    /**
     * Holds the latest store-bus observer from addItemsToCart or createCartWithItems; each call
     * overwrites it, and those observers are also added to disposables.
     */
    var storeSubscription: LambdaObserver<*>? = null
    var product: Products? = null
    var color: Color? = null
    var selectedColor: String? = null
    /**
     * Non-empty means a colour is chosen: refreshArticles then loads that colour's articles
     * instead of hiding the price and cart rows.
     */
    var selectedColorUid: String? = null
    var colorRgbHexCode: Int = 0
    var selectedColorId: String? = null
    /**
     * Family rows from the arguments; one family with one colour lets refreshArticles pick that
     * colour without asking.
     */
    var productToColorFamilies: ArrayList<ProductsToColorFamily>? = null
    var articles: List<Article>? = null
    var productToColorModel: String? = null
    /**
     * Area text from the "Total Area" argument; onViewCreated requires it to be non-null and
     * parses it both for display and for the paint amount.
     */
    var totalArea: String? = null
    var selectedHueBarIndex: Int = 0
    var selectedPalettePosition: Int = 0
    lateinit var colourViewModel: ColourViewModel
    /**
     * Created anew in onCreateView; every subscription here is added to it so onDestroyView can
     * clear them.
     */
    lateinit var disposables: CompositeDisposable
    lateinit var binding: FragmentPaintEstimateBinding
    lateinit var preferenceManager: SharedPreferenceManager
    /**
     * Collections from the arguments; when present, hasSingleColour requires exactly one, and the
     * pick-colour button needs at least one.
     */
    var collectionList: ArrayList<*>? = null
    var collectionId: String? = null
    var collectionTypeId: String? = null
    /**
     * Null when the cart is disabled; showPackSizes then adds no add-to-cart button.
     */
    var cartViewModel: CartViewModel? = null
    var productId: String? = null
    var colorUidSelected: Boolean = false
    /**
     * Must be assigned before updateColour runs, or the lateinit read throws.
     */
    lateinit var selectedColour: Color
    var collectionName: String? = null
    /**
     * colourUid, colourRgb, colourId and collectionName are the inputs that updateColour copies
     * into the selected-colour fields.
     */
    var colourUid: String? = null
    var colourRgb: Int = 0
    var colourId: String? = null

    /** Shows the colour set through selectedColour and loads its articles. */
    fun updateColour() {
        color = selectedColour
        // Set before refreshArticles below so it takes the branch that loads this colour's
        // articles.
        selectedColorUid = colourUid
        selectedColorId = colourId
        colorRgbHexCode = colourRgb
        binding.colourLayout.visibility = View.VISIBLE
        binding.colourLayout.setBackgroundColor(colourRgb)
        binding.colourName.text = selectedColour.primaryLabel
        binding.colourCode.text = collectionName
        // Picks black or white text to contrast with the colour just set as the background.
        setResultTextColor(colourRgb)
        refreshArticles()
    }

    val calculateAction: View.OnClickListener = View.OnClickListener {
        // Pops one entry from the parent manager's back stack, leaving this result screen.
        parentFragmentManager.popBackStack()
    }
    val closeAction: View.OnClickListener = View.OnClickListener {
        // First pops one entry from the activity's stack, then removes every parent-manager entry
        // down to and including the one named after PaintCalculatorFragment; if no entry has that
        // name, the second call pops nothing.
        requireActivity().supportFragmentManager.popBackStack()
        parentFragmentManager.popBackStack(PaintCalculatorFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        @JvmField
        val TAG: String = PaintCalculatorResultFragment::class.java.name

        /**
         * Returns the price and friendly price of the first article with the given pack size,
         * or an empty map when that article has no prices.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapPricesByPackSize(packSizeInLitres: Double, articles: List<*>): HashMap<String, String> {
            val priceMap = HashMap<String, String>()
            // Because of the unchecked cast, elements that are not Article throw
            // ClassCastException when read.
            for (article in articles as List<Article>) {
                // Double.compare is exact: 2.5 matches only 2.5, and 0.0 and -0.0 count as
                // different.
                if (java.lang.Double.compare(packSizeInLitres, article.packSizeInLitres) != 0) {
                    continue
                }
                if (article.price.trim().isNotEmpty() && article.friendlyPrice.trim().isNotEmpty()) {
                    // Keyed by the untrimmed price; showPackSizes reads only the values.
                    priceMap[article.price] = article.friendlyPrice
                }
                // Stops at the first matching article even when its prices are blank, so later
                // articles of that size are never consulted and the map holds at most one entry.
                // With sizes [1.0, 2.5, 2.5], a 2.5 lookup uses only the second article.
                break
            }
            return priceMap
        }
    }

    fun calculatePaintAmount(curAreaCalc: String, product: Products): Double {
        val trimmedArea = curAreaCalc.trim()
        // Area divided by spreading rate, then multiplied by coats, evaluated left to right: an
        // area of 40 with rate 10 and 2 coats gives 40 / 10 * 2 = 8.
        return com.facebook.internal.security.NumberHelper.parse(context, trimmedArea) / product.spreadingRate * product.numberOfCoats
    }

    fun refreshArticles() {
        val colorUid = selectedColorUid
        if (colorUid != null && colorUid.isNotEmpty()) {
            // Requires product from the arguments; the !! throws when it is absent.
            val productId = product!!.productId
            val uid = selectedColorUid
            // Fetched on the io scheduler and delivered on the main thread, because showPackSizes
            // touches views.
            val articleSource = (if (uid != null)
                ArticleRepository.getInstance(colourViewModel.getApplication<Application>())
                    .getArticlesForGivenProductAndColor(uid, productId)
            else
                ArticleRepository.getInstance(colourViewModel.getApplication<Application>())
                    .getArticlesForGivenProduct(productId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Each emitted list replaces articles and rebuilds the pack-size rows.
            val disposable = ObservableDoOnEach(articleSource,
                { articleList: List<Article> -> articles = articleList; showPackSizes(articleList) },
                Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
            // Registered so that clear() in onDestroyView ends the subscription along with the
            // view.
            disposables.add(disposable)
        } else {
            // No colour is chosen, so the colour, price and cart rows stay hidden until one is
            // picked.
            binding.colourLayout.visibility = View.GONE
            binding.priceLayout.visibility = View.GONE
            binding.addToCartLayout.visibility = View.GONE
            val families = productToColorFamilies
            if (families != null && families.size > 0) {
                // Exactly one colour is available, so it is fetched and passed on without asking
                // the user.
                if (hasSingleColour(productToColorFamilies!!)) {
                    // The first colour entry is cast to String; any other element type throws.
                    val colourUid = productToColorFamilies!![0].colours[0] as String
                    val colourSource = colourViewModel.getColourByUid(colourUid).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The fetched colour goes to the same CallbackDispatcher(this, 11) consumer
                    // that onActivityResult uses.
                    val disposable = ObservableDoOnEach(colourSource,
                        { colour: Color -> app.ui.clicks.CallbackDispatcher(this, 11).accept(colour) },
                        Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
                    disposables.add(disposable)
                } else if (!StringUtils.isNullOrEmpty(collectionList)) {
                    binding.pickColourLayout.visibility = View.VISIBLE
                    binding.pickColourButton.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("product_id", product!!.productId)
                        openColoursFragment(bundle)
                    }
                }
            } else {
                // No colour families at all, so there is nothing to pick.
                binding.pickColourLayout.visibility = View.GONE
            }
        }
    }

    // The colour can only be chosen automatically when there is a single colour (and at most one collection).
    fun hasSingleColour(productToColorFamilies: List<ProductsToColorFamily>): Boolean {
        val collectionEmpty = StringUtils.isNullOrEmpty(collectionList)
        // A non-empty collectionList must also hold exactly one collection: one family with one
        // colour but two collections gives false.
        if (!collectionEmpty) {
            return productToColorFamilies.size == 1 && productToColorFamilies[0].colours.size == 1 &&
                    collectionList!!.size == 1
        }
        return productToColorFamilies.size == 1 && productToColorFamilies[0].colours.size == 1
    }

    fun openColoursFragment(bundle: Bundle) {
        val coloursFragment = ColourHomeFragment()
        coloursFragment.arguments = bundle
        // Registers this fragment as the target with request code 100 so results can return
        // through onActivityResult. The host must be a MainActivity, or the cast on the next line
        // throws.
        coloursFragment.setTargetFragment(this, 100)
        (activity as MainActivity).addFragment(coloursFragment, ColourHomeFragment::class.java.name)
    }

    fun setResultTextColor(colour: Int) {
        // Black when isLight reports the colour as light, white otherwise, for the name and code
        // drawn over that colour.
        if (androidx.appcompat.ColourHelper.isLight(colour)) {
            binding.colourName.setTextColor(android.graphics.Color.BLACK)
            binding.colourCode.setTextColor(android.graphics.Color.BLACK)
        } else {
            binding.colourName.setTextColor(android.graphics.Color.WHITE)
            binding.colourCode.setTextColor(android.graphics.Color.WHITE)
        }
    }

    fun showAddToCartError(error: Throwable) {
        // Hides the spinner that the cart observers show, then opens the failure dialog.
        binding.progressLayout.progressBar.visibility = View.GONE
        error.message
        ErrorDialogFragment.newInstance(kotlin.jvm.internal.TextLookup.text(activity, "ecommerce_product_add_to_cart_failed_msg"),
            kotlin.jvm.internal.TextLookup.text(activity, "web_successsentconfirmbutton"))
            .showDialog(parentFragmentManager, View.OnClickListener { }, null)
    }

    /**
     * The confirmation sheet's negative choice opens the shopping cart in place of the current
     * fragment; the host must be a MainActivity.
     */
    override fun onNegativeClicked() {
        (activity as MainActivity).replaceFragment(ShoppingCartFragment(), "ecommerce_fragment")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView and onViewCreated, so binding and disposables already exist; the
        // view model is set first because refreshArticles reads it.
        colourViewModel = ViewModelProvider(this).get(ColourViewModel::class.java)
        refreshArticles()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no extras, nothing changes and nothing is forwarded.
        val extras = data?.extras
        if (extras != null) {
            val colorUid = extras.getString("selected_color_uid")
            if (colorUid != null && colorUid.isNotEmpty()) {
                // Only a non-empty uid starts a colour fetch; unlike refreshArticles, this
                // subscription sets no schedulers.
                colorUidSelected = true
                // The estimate shows the picked colour and its articles (CallbackDispatcher 11).
                disposables.add(colourViewModel.getColourByUid(colorUid).subscribe(app.ui.clicks.CallbackDispatcher(this, 11), Functions.emptyConsumer()))
            }
            selectedPalettePosition = extras.getInt("selected_pallete_position")
            selectedColor = extras.getString("selected_color")
            colorRgbHexCode = extras.getInt("color_rgb_hex_code")
            // Overwritten even when the uid is absent, so a later refreshArticles takes the
            // no-colour branch.
            selectedColorUid = colorUid
            selectedHueBarIndex = extras.getInt("selected_hue_bar_index")
            selectedColorId = extras.getString("selected_color_id")
            productId = extras.getString("product_id")
            collectionId = extras.getString("collectionId")
            collectionTypeId = extras.getString("collection_type_id")
            // Passes the same extras to this fragment's own target with result code -1; a missing
            // target makes the !! throw.
            targetFragment!!.onActivityResult(targetRequestCode, -1, Intent().putExtras(extras))
        }
    }

    /**
     * Opens ColourHomeFragment in the parent fragment's child container, on the back stack, with
     * the collection, product and current colour uid; collection, product and parent fragment must
     * all be non-null.
     */
    override fun onCollectionSelected(collection: Collection?) {
        val collectionArguments = Bundle()
        collectionArguments.putString("collectionId", collection!!.collectionId)
        collectionArguments.putString("product_id", product!!.productId)
        collectionArguments.putString("color_uid_key", selectedColorUid)
        collectionArguments.putString("collection_type_id", collection.layout.collectionTypeId)
        val fragment: Fragment = ColourHomeFragment()
        fragment.arguments = collectionArguments
        // Same target and request code as openColoursFragment, so the choice returns through
        // onActivityResult.
        fragment.setTargetFragment(this, 100)
        val parentChildFragmentManager: FragmentManager = parentFragment!!.childFragmentManager
        val transaction = parentChildFragmentManager.beginTransaction()
        transaction.replace(R.id.child_fragment_container, fragment, ColourHomeFragment::class.java.name)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required; the !! throws when the fragment was created without them.
        val bundle = arguments!!
        product = bundle.getParcelable("product")
        val selected: Color? = bundle.getParcelable("selected_color")
        color = selected
        if (selected != null) {
            // A colour passed in is already selected, so refreshArticles loads its articles
            // instead of offering a pick.
            selectedColorUid = selected.uid
        }
        productToColorFamilies = bundle.getParcelableArrayList("product_to_color_family")
        articles = bundle.getParcelableArrayList<Article>("product_articles")
        productToColorModel = bundle.getString("product_to_color_model")
        collectionList = bundle.getParcelableArrayList<Parcelable>("product_collection_list")
        collectionId = bundle.getString("collectionId")
        collectionTypeId = bundle.getString("collection_type_id")
        totalArea = bundle.getString("Total Area")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(null,
            inflater.inflate(R.layout.fragment_paint_estimate, container, false),
            R.layout.fragment_paint_estimate)
        AnalyticsTracker.getInstance().trackScreen(PaintCalculatorResultFragment::class.java, "calculator")
        // A new container is created for each view and clear() is called on it in onDestroyView, so
        // subscriptions do not outlive the view.
        disposables = CompositeDisposable()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager = SharedPreferenceManager(context, "norsazo_preferences", 0)
        // The cart view model exists only when the cart is enabled; the add-to-cart paths assume
        // it is set.
        if (CartViewModel.isCartEnabled(context)) {
            val viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
            cartViewModel = viewModel
            viewModel.mainActivity = activity as MainActivity
        }

        binding.productName.text = product!!.name
        val curAreaCalc = totalArea!!.trim()
        // The area is parsed, formatted and then localised, the same steps the estimated amount
        // goes through below.
        val formattedCurAreaCalc: String = com.facebook.internal.security.NumberHelper.format(
            com.facebook.internal.security.NumberHelper.parse(view.context, curAreaCalc))
        val localizedAreaCalc: String = com.facebook.internal.security.NumberHelper.localise(context, formattedCurAreaCalc)

        showToolbarWithCloseButton(binding.toolbar.root,
            kotlin.jvm.internal.TextLookup.text(requireContext(), "paintcalculator_calculate"), closeAction, calculateAction)

        binding.areaValue.text = localizedAreaCalc
        binding.areaUnit.text = kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_result_paint_unit3")

        // One coat uses the first subtitle; otherwise the coat count is formatted into the second.
        if (product!!.numberOfCoats == 1) {
            binding.estimatedAmountSubtitle.text =
                kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_estimatedamountsubtitle1")
        } else {
            val subtitle = kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_estimatedamountsubtitle2")
            binding.estimatedAmountSubtitle.text = String.format(subtitle, product!!.numberOfCoats)
        }

        // calculatePaintAmount trims totalArea itself before parsing.
        val formattedAmount = com.facebook.internal.security.NumberHelper.format(calculatePaintAmount(totalArea!!, product!!))
        binding.estimatedAmount.text = com.facebook.internal.security.NumberHelper.localise(context, formattedAmount)
        binding.areaInfo.setOnClickListener {
            val localizedText = kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_tooltip_areadescription")
            SuggestionDialog.newInstance(localizedText).show(requireActivity().supportFragmentManager, null)
        }
        binding.pickColourIcon.setImageResource(R.drawable.ic_select_colour_exp_icon)
        binding.pickColourIcon.setOnClickListener(app.ui.clicks.ClickRouter(this, 17))
        binding.pickColourButton.text = kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_addcolourbutton")
    }

    /** A row per pack size with its price: a tap counts one more pack, and add to cart sends the packs counted. */
    fun showPackSizes(list: List<Article>) {
        // Tap counts keyed by litres: tapping a 2.5 row three times stores that article's number
        // with count 3 under 2.5. Articles that share a size share one entry, and the article
        // number of the last one tapped is kept.
        val packs = HashMap<Double, Pair<String, Int>>()
        // Cleared first so repeated calls replace the rows rather than stacking them; counts also
        // restart because the map is new.
        binding.priceLayout.removeAllViews()
        binding.addToCartLayout.removeAllViews()
        binding.priceLayout.visibility = View.VISIBLE
        for (article in list) {
            // Appends the price of the first article with this size, so articles of the same size
            // show the same price; an empty map adds nothing after the space.
            val label = article.friendlyPackSize + " " + mapPricesByPackSize(article.packSizeInLitres, list).values.joinToString()
            val row = android.widget.Button(context)
            row.text = label
            row.setOnClickListener {
                val count = (packs[article.packSizeInLitres]?.second ?: 0) + 1
                packs[article.packSizeInLitres] = Pair(article.articleNumber, count)
                row.text = "$label × $count"
            }
            binding.priceLayout.addView(row)
        }
        // Without a cart view model, the rows still count taps but nothing can be sent.
        if (cartViewModel == null) return
        val add = android.widget.Button(context)
        add.text = kotlin.jvm.internal.TextLookup.text(context, "commerce_add_to_cart")
        // Nothing is sent until at least one row has been tapped; counts are not reset after
        // sending.
        add.setOnClickListener { if (packs.isNotEmpty()) addItemsToCart(packs) }
        binding.addToCartLayout.addView(add)
        binding.addToCartLayout.visibility = View.VISIBLE
    }

    fun addItemsToCart(revenueMap: HashMap<Double, Pair<String, Int>>) {
        val cartIdFromStorage = preferenceManager.getString("cart_number", null)
        val cartTokenFromStorage = preferenceManager.getString("cart_token", null)
        // A stored cart number lets the items go straight into that cart with the stored token.
        if (cartIdFromStorage != null && cartIdFromStorage.isNotEmpty()) {
            createCartWithItems(cartIdFromStorage, cartTokenFromStorage, selectedColorUid, revenueMap)
        } else {
            // Captured now, so a colour change before the cart arrives does not alter the pending
            // items; revenueMap is the same map that showPackSizes updates, so later taps are
            // still included.
            val colorUid = selectedColorUid
            val cartCreationStarted = StoreEventBus.getInstance().cartCreationStarted
            val cartCreationObserver = LambdaObserver(
                { _: Any -> binding.progressLayout.progressBar.visibility = View.VISIBLE },
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // Shows the spinner when the store bus reports that cart creation has started.
            cartCreationStarted.subscribe(cartCreationObserver)
            storeSubscription = cartCreationObserver
            val cartCreated = StoreEventBus.getInstance().cartCreatedSubject
            val createdCart = cartCreated.doOnSuccess { cart: Any -> cart }
            val cartSingle = createdCart.doOnSuccess { cart: Any -> cart }
            // Once the cart exists, the items are added to it.
            val cartObserver = ConsumerSingleObserver(
                { cartNumber: Any ->
                    createCartWithItems(cartNumber.toString(), preferenceManager.getString("cart_token", null),
                        colorUid, revenueMap)
                },
                { error: Throwable -> showAddToCartError(error) })
            // Subscribed before fetchCart starts; the callback reads cart_token again at that
            // point rather than using the empty read above.
            cartSingle.subscribe(cartObserver)
            val viewModel = cartViewModel!!
            // The fetch is only started here: its own result and error are dropped, and the cart
            // number arrives through the bus observer above.
            val cartFetch = viewModel.fetchCart()
            val cartFetchObserver = ConsumerSingleObserver({ _: Any -> }, { _: Throwable -> })
            cartFetch.subscribe(cartFetchObserver)
            // All three observers are disposed along with the view.
            disposables.addAll(cartCreationObserver, cartObserver, cartFetchObserver)
        }
    }

    fun createCartWithItems(cartNoFromStorage: String?, cartTokenFromStorage: String?,
                            colorUid: String?,
                            revenueMap: HashMap<Double, Pair<String, Int>>) {
        // The spinner is shown on the add-items-started event and hidden on add-items-finished.
        val addItemsStarted = StoreEventBus.getInstance().addItemsStartedSubject
        val onError = Functions.emptyConsumer<Any?>()
        val onComplete = Functions.EMPTY_ACTION
        val addItemsStartedSubscription = ObservableDoOnEach(addItemsStarted,
            { _: Any -> binding.progressLayout.progressBar.visibility = View.VISIBLE }, onError, onComplete, Functions.EMPTY_ACTION)
            .subscribe() as LambdaObserver<*>
        // Replaces any earlier value.
        storeSubscription = addItemsStartedSubscription
        val addItemsFinished = StoreEventBus.getInstance().addItemsFinishedSubject
        val addItemsFinishedSubscription = ObservableDoOnEach(addItemsFinished,
            { _: Any -> binding.progressLayout.progressBar.visibility = View.GONE }, onError, onComplete, Functions.EMPTY_ACTION).subscribe()
        val itemsAdded = StoreEventBus.getInstance().itemsAddedSubject
        val addedItems = itemsAdded.doOnSuccess { result: Any -> result }
        val pricedItems = addedItems.doOnSuccess { result: Any -> result }
        val addedItemsSingle = pricedItems.doOnSuccess { result: Any -> result }
        // AddToCartObserver receives the added-items result; the started and finished events only
        // toggle the progress bar.
        val addItemsObserver = AddToCartObserver(this)
        addedItemsSingle.subscribe(addItemsObserver)
        val viewModel = cartViewModel!!
        val items = ArrayList<Any?>()
        // One cart item per pack size, built from count, article number and colour uid: {2.5: (A,
        // 3), 5.0: (B, 1)} yields two items. HashMap order is unspecified, so item order is too.
        for (entry in revenueMap.entries) {
            val first = entry.value.first
            items.add(CartViewModel.createCartItem(entry.value.second, first, colorUid))
        }
        // An empty map sends nothing; Disposables.empty() keeps the addAll below uniform.
        val addCartItemsDisposable = if (!items.isEmpty())
            viewModel.addCartItems(cartNoFromStorage, cartTokenFromStorage, items)
        else
            Disposables.empty()
        // Everything subscribed here is disposed with the view, which also drops a pending
        // add-to-cart result.
        disposables.addAll(addItemsStartedSubscription, addItemsFinishedSubscription, addItemsObserver, addCartItemsDisposable)
    }
}
