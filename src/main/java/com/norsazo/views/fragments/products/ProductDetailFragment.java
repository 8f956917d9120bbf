/*
 * Shows one product's detail page and handles the actions taken on it. onViewCreated reads the
 * arguments and feature flags, then loadProduct zips the product, its articles in the selected
 * colour, its families and the colour into a ProductLoadEvent. onLoaded fills fields from that
 * event before ProductDetailsConsumer (kind 0) receives it, and onPageBuilt wires the paint
 * calculator afterwards. Later actions all work on the same public fields, which the listener and
 * consumer classes also read and write: colour changes returning with request code 100, article
 * reloads, adding to the cart and adding to ideas. Two CompositeDisposables hold every load and
 * are cleared with the view.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickRouter;
import com.google.android.gms.internal.measurement.ShareHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norsazo.databinding.ColorSectionBinding;
import com.norsazo.databinding.FragmentProductDetailsPageBinding;
import androidx.fragment.app.Fragment;
import com.norsazo.databinding.HazardDetailsSectionBinding;
import com.norsazo.databinding.MarketSectionBinding;
import com.norsazo.databinding.OtherDescriptionSectionBinding;
import com.norsazo.databinding.PriceLayoutBinding;
import com.norsazo.databinding.ProductImageNameBinding;
import com.norsazo.databinding.QuantityPaintcalcSectionBinding;
import com.norsazo.databinding.StorePaintcalcSectionBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.MessageDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.AccountHelper;
import com.norsazo.utils.AppFeatureFlags;
import com.norsazo.utils.RecentlyViewedUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.views.ColourCollectionBottomSheet;
import com.norsazo.views.IdeaBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.fragments.ResultConsumer;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.ProjectItem;
import com.norsazo.persistance.repository.IdeaRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.TextLookup;

/**
 * Product detail page. Arguments: "product_key" (product id), optional "color_key" (colour uid) and
 * "collectionId", and the idea the page was opened from ("idea_key", "idea_name_key", "idea_space_key").
 * The product, its articles, families and colour load into a ProductLoadEvent that
 * ProductDetailsConsumer turns into the page's sections.
 */
public class ProductDetailFragment extends BaseFragment implements ColourCollectionBottomSheet.CollectionSelectedListener,
        IdeaBottomSheet.Listener, NewProjectBottomSheet.ItemSaveListener {
    public static final String TAG = ProductDetailFragment.class.getName();

    public FragmentProductDetailsPageBinding binding;
    /**
     * imageNameBinding may be null when applyColour or updateIdeaStatus run, which check for it.
     * storeBinding, marketBinding and priceBinding are used without a check once the page is
     * built.
     */
    public HazardDetailsSectionBinding hazardBinding;
    public OtherDescriptionSectionBinding otherDescriptionBinding;
    public ProductImageNameBinding imageNameBinding;
    public PriceLayoutBinding priceBinding;
    public ColorSectionBinding colourBinding;
    public QuantityPaintcalcSectionBinding quantityBinding;
    public StorePaintcalcSectionBinding storeBinding;
    public MarketSectionBinding marketBinding;
    /**
     * Kept from onCreateView so that loadProducts and showWarrantyBlocks can build rows later.
     */
    public LayoutInflater inflater;
    public MainActivity mainActivity;
    /**
     * disposables holds the page load, article reloads, cart and idea requests, and colour
     * lookups. colourDisposables holds only the same-colour product list. Both are cleared in
     * onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public CompositeDisposable colourDisposables = new CompositeDisposable();
    /**
     * Created in onViewCreated. It holds "cart_number" and "cart_token", which refreshCart writes
     * and addProductToCart reads.
     */
    public SharedPreferenceManager prefs;
    public AccountHelper session;
    public CartViewModel cartViewModel;
    /** Reaches the app context for the repositories. */
    public ColourViewModel databaseRepository;

    public String productId;
    public Products product;
    /**
     * refreshSelection clears and refills this list in place, so productSizes, which refers to the
     * same list object, sees the new contents.
     */
    public List<Article> articles = new ArrayList<>();
    /** The articles (pack sizes) and the selected one, under the names the idea callbacks use. */
    public List<Article> productSizes = articles;
    /**
     * selectArticle sets both indexes to the same value. Each indexes into articles.
     */
    public int selectedArticleIndex;
    public int selectedSizeIndex;
    public String selectedArticleNumber;
    public String selectedPackSize;
    /**
     * Starts at 1. ProductClickListener never lowers it below 1.
     */
    public int quantity = 1;
    public List<ProductsToColorFamily> colourFamilies = new ArrayList<>();
    /** The uids of every colour the product is tinted in. */
    public List<String> tintedColours = new ArrayList<>();
    /**
     * Holds one entry per family, carrying only that family's collection id. The paint calculator
     * receives it as "product_collection_list".
     */
    public ArrayList<ProductsToColorCollection> projectBaseColour = new ArrayList<>();

    public String colourName;
    /**
     * The parsed integer colour. onLoaded also copies it into selectedColour, but the
     * colour-change path in onActivityResult updates only colourRgb.
     */
    public int colourRgb;
    public String colourId;
    public int selectedColour;
    public String selectedColourUid;
    public String selectedVariant;
    public String variantName;
    public String colourType;
    public String trackingLabel;
    public String selectedIdeaName;
    public boolean isColourProduct;
    public boolean colourSectionVisible = true;
    public boolean colourProductsShown;
    public boolean isColoursLoaded;
    public boolean productViewTracked;
    public boolean recentlyViewedAdded;
    public String recentlyViewedKey = RecentlyViewedUtils.RECENTLY_VIEWED_KEY;
    /**
     * marketEnabled comes from AppFeatureFlags and decides whether refreshSelection updates the
     * market section. ecommerceEnabled comes from CartViewModel.isCartEnabled.
     */
    public boolean marketEnabled;
    public boolean ecommerceEnabled;
    public boolean addToCartVisible;

    public List<ProductLoadEvent.Document> datasheets = new ArrayList<>();
    public com.norsazo.adapters.DocumentsAdapter datasheetsAdapter;
    public boolean datasheetsExpanded;
    public AddToCartFBEvent addToCartEvent;
    public ShoppingCart cart;

    /**
     * loadProducts uses this to open another product in the selected colour.
     */
    public static ProductDetailFragment newInstance(Bundle arguments) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The analytics category of a product: its category name, or "" without one. */
    public static String getProductCategory(Products product) {
        return product.getCategoryName() != null ? product.getCategoryName() : "";
    }

    /** A technical or product-info row: icon, title and value. */
    public static View createInfoRow(LayoutInflater inflater, @DrawableRes int icon, String title, String value) {
        // With no parent passed, the layout parameters from the row's XML root are not applied, so
        // the container the row is added to sizes it.
        View row = inflater.inflate(R.layout.special_section_row_layout, null, false);
        ((ImageView) row.findViewById(R.id.rowIcon)).setImageResource(icon);
        ((TextView) row.findViewById(R.id.rowTitle)).setText(title);
        ((TextView) row.findViewById(R.id.rowValue)).setText(value);
        return row;
    }

    /** A titled paragraph of the "other descriptions" section. */
    public static View createDescriptionRow(LayoutInflater inflater, String title, String text) {
        View row = inflater.inflate(R.layout.product_details_page_other_desc, null, false);
        ((TextView) row.findViewById(R.id.rowTitle)).setText(title);
        ((TextView) row.findViewById(R.id.rowValue)).setText(text);
        return row;
    }

    /** Keeps the cart the product was added to, so the next add goes to the same cart. */
    public static void refreshCart(ProductDetailFragment fragment, ShoppingCart cart) {
        fragment.cart = cart;
        // addProductToCart checks this stored number to decide whether the next add starts a new
        // cart.
        fragment.prefs.setString("cart_number", cart.getCartNumber());
        fragment.prefs.setString("cart_token", cart.getToken());
    }

    /** Tells the user the product is in the cart. */
    public static void notifyCartChanged(ProductDetailFragment fragment) {
        // Once the fragment has no context, the success dialog is skipped.
        if (fragment.getContext() == null) return;
        new MessageDialog(fragment.getContext(),
                TextLookup.text(fragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle")).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws. addFragment on it opens every
        // screen this page leads to.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        prefs = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        session = AccountHelper.getInstance(context);
        // ViewModelProvider(this) scopes both view models to this fragment, so each open detail
        // page has its own instances.
        databaseRepository = new ViewModelProvider(this).get(ColourViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        ecommerceEnabled = CartViewModel.isCartEnabled(context);
        marketEnabled = new AppFeatureFlags(context).isEcommerceEnabled();
        Bundle args = requireArguments();
        productId = args.getString("product_key");
        selectedColourUid = args.getString("color_key");
        // Decided once from the arguments. It chooses whether loadProduct looks up a colour and
        // whether onPageBuilt lists the other products in that colour.
        isColourProduct = selectedColourUid != null && !selectedColourUid.isEmpty();
        // Shows the "product_name" argument (or "") until onPageBuilt replaces it with the loaded
        // product's name.
        showToolbar(binding.toolbarLayout.getRoot(), args.getString("product_name", ""));
        // The toolbar action gets a click handler only when ShareHelper.isEnabled(context, 1) is
        // true.
        if (ShareHelper.isEnabled(context, 1)) {
            binding.toolbarLayout.toolbarAction.setOnClickListener(new ClickRouter(this, 19));
        }
        // Called last because loadProduct reads productId, selectedColourUid, isColourProduct and
        // databaseRepository, which are all set above.
        loadProduct();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both lists disposes any load still running, so no callback reaches the
        // destroyed binding. The lists stay reusable if the view is created again.
        disposables.clear();
        colourDisposables.clear();
    }

    /** Loads the product, its articles (in the selected colour), families and colour, then builds the page. */
    void loadProduct() {
        ProductRepository products = new ProductRepository();
        // zip needs one item from each of its four sources. A product without a colour therefore
        // still supplies an empty Color, and the event gets null in its place.
        Observable<Color> colour = isColourProduct
                ? databaseRepository.getColourByUid(selectedColourUid)
                : Observable.just(new Color());
        // zip emits once all four sources have produced an item. If any source fails, the whole
        // load fails, the stack trace is printed and no sections are built.
        disposables.add(Observable.zip(products.getProduct(productId),
                        ArticleRepository.getInstance(requireActivity().getApplication()).getArticlesForGivenProductAndColor(selectedColourUid, productId),
                        products.getProductFamilies(productId), colour,
                        (product, articles, families, color) -> {
                            ProductLoadEvent event = new ProductLoadEvent(product, articles, families, isColourProduct ? color : null);
                            // The zip function runs upstream of observeOn, so onLoaded runs off
                            // the main thread and before the consumer on the main thread receives
                            // the event.
                            onLoaded(event);
                            return event;
                        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> new ProductDetailsConsumer(this, 1).accept(d))
                .doFinally(() -> binding.loadingLayout.progressBar.setVisibility(View.GONE))
                .doAfterNext(this::onPageBuilt)
                .subscribe(new ProductDetailsConsumer(this, 0), Throwable::printStackTrace));
    }

    /** After the sections are built: the paint calculator for this product, and the products in its colour. */
    private void onPageBuilt(ProductLoadEvent event) {
        showToolbar(binding.toolbarLayout.getRoot(), product.getName());
        storeBinding.paintCalculatorButton.setText(TextLookup.text(getContext(), "paintcalculator_calculate"));
        marketBinding.addToCartButton.setText(TextLookup.text(getContext(), "commerce_add_to_cart"));
        // The arguments are built at tap time, so the calculator receives copies of the lists as
        // they are at that moment, including articles reloaded after a colour change.
        storeBinding.paintCalculatorButton.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putParcelable("product", product);
            // This is null for a product opened without a colour.
            args.putParcelable("selected_color", event.colour);
            args.putParcelableArrayList("product_to_color_family", new ArrayList<>(colourFamilies));
            args.putParcelableArrayList("product_articles", new ArrayList<>(articles));
            args.putParcelableArrayList("product_collection_list", new ArrayList<>(projectBaseColour));
            // Passes on this page's own "collectionId" argument, which may be null.
            args.putString("collectionId", requireArguments().getString("collectionId"));
            PaintCalculatorFragment calculator = new PaintCalculatorFragment();
            calculator.setArguments(args);
            // A colour picked on the estimate comes back to this page (the calculator forwards it).
            calculator.setTargetFragment(this, 100);
            mainActivity.addFragment(calculator);
        });
        // Only a page opened with a colour lists the other products in that colour.
        if (isColourProduct) loadProducts(productId);
    }

    /** Fills the state that the page sections read. */
    private void onLoaded(ProductLoadEvent event) {
        Products loaded = event.product;
        trackingLabel = loaded.getName();
        colourType = loaded.getTintedOrReadyMix();
        // Cleared first so a repeated load replaces these lists instead of adding to them.
        tintedColours.clear();
        projectBaseColour.clear();
        for (ProductsToColorFamily family : event.colourFamilies) {
            tintedColours.addAll(family.getColours());
            // One collection is added per family even when families share a collection id. Two
            // families in collection "c1" give two entries.
            ProductsToColorCollection collection = new ProductsToColorCollection();
            collection.setCollectionId(family.getCollectionId());
            projectBaseColour.add(collection);
        }
        // The event's colour is non-null only for a colour product, so a product without a colour
        // keeps its colour fields unset.
        if (event.colour != null) {
            colourName = event.colour.getPrimaryLabel();
            // The parsed value also becomes selectedColour. variantName copies colourName.
            colourRgb = androidx.appcompat.ColourHelper.parse(event.colour.getRgb());
            colourId = event.colour.getColorId();
            selectedColour = colourRgb;
            variantName = colourName;
        }
        // Set even when there is no colour, in which case it is null.
        selectedVariant = selectedColourUid;
    }

    public boolean isSingleColourProduct(List<ProductsToColorFamily> families) {
        // One family with one colour gives true. One family with two colours, two families, or no
        // families at all give false.
        return families.size() == 1 && families.get(0).getColours().size() == 1;
    }

    public boolean hasSelectedColour() {
        // Uses the same test as isColourProduct, but reads the uid's current value.
        return selectedColourUid != null && !selectedColourUid.isEmpty();
    }

    /** Shows the product in the chosen colour. */
    public void applyColour(int rgb) {
        if (imageNameBinding != null) imageNameBinding.productImage.setBackgroundColor(rgb);
    }

    public void selectArticle(Article article) {
        // Points productSizes back at articles, so the two names always refer to one list.
        productSizes = articles;
        // indexOf compares with equals(). An article not in the list gives -1, which becomes index
        // 0, so both indexes always stay within a non-empty list.
        selectedArticleIndex = selectedSizeIndex = Math.max(0, articles.indexOf(article));
        selectedArticleNumber = article.getArticleNumber();
        selectedPackSize = article.getFriendlyPackSize();
    }

    public String currentSizeLabel() {
        // Returns "" for an empty list. Otherwise selectedArticleIndex must be in range, which
        // selectArticle and the clamp in refreshSelection keep it.
        return articles.isEmpty() ? "" : articles.get(selectedArticleIndex).getFriendlyPackSize();
    }

    /** The market section is offered only when there is something to buy. */
    public void setUpMarketSection(List<Article> articles) {
        // A null or empty list hides the section, and any article shows it.
        marketBinding.getRoot().setVisibility(articles == null || articles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void collapseDatasheets(SimpleTextView showMore) {
        datasheetsExpanded = false;
        // datasheetsAdapter must be set before this method or expandDatasheets is called. Each
        // keeps the flag, the adapter and the label in step.
        datasheetsAdapter.setExpanded(false);
        showMore.setText(TextLookup.text(getContext(), "products_productdetails_showmore"));
    }

    public void expandDatasheets(SimpleTextView showMore) {
        datasheetsExpanded = true;
        datasheetsAdapter.setExpanded(true);
        showMore.setText(TextLookup.text(getContext(), "products_productdetails_showless"));
    }

    /** Lists the other products made in the selected colour; a tap opens that product in the colour. */
    public void loadProducts(String productId) {
        // Set before the request starts, so it is true even if the load then fails.
        colourProductsShown = true;
        java.util.Map<String, String> query = Collections.singletonMap("colorUid", selectedColourUid);
        colourDisposables.add(new ProductRepository().getFilteredProducts(query).toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> new ColorSelectConsumer(this, 1).accept(d))
                .doFinally(() -> binding.colourSection.loader.setVisibility(View.GONE))
                .subscribe(list -> {
                    // The old rows are removed first, so a repeated load replaces the list instead
                    // of adding to it.
                    binding.productContainer.removeAllViews();
                    for (Products other : list) {
                        // The product being shown is left out by comparing ids.
                        if (other.getProductId().equals(productId)) continue;
                        View row = createDescriptionRow(inflater, "", other.getName());
                        // The new page receives the same colour uid, so it also opens as a colour
                        // product and lists its own colour matches.
                        row.setOnClickListener(v -> {
                            Bundle args = new Bundle();
                            args.putString("product_key", other.getProductId());
                            args.putString("color_key", selectedColourUid);
                            mainActivity.addFragment(newInstance(args));
                        });
                        binding.productContainer.addView(row);
                    }
                }, Throwable::printStackTrace));
    }

    /** After a colour change: the articles in that colour, their price and the market section. */
    public void refreshSelection() {
        // The variant fields follow the current colour before the articles for it are fetched.
        variantName = colourName;
        selectedVariant = selectedColourUid;
        disposables.add(ArticleRepository.getInstance(requireActivity().getApplication())
                .getArticlesForGivenProductAndColor(selectedColourUid, productId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Refilled in place so productSizes sees the change. An empty result leaves
                    // the selection, price and market section as they were.
                    articles.clear();
                    articles.addAll(list);
                    if (articles.isEmpty()) return;
                    // Keeps the previous size where possible. With selectedArticleIndex 3 and two
                    // new articles, it picks index 1.
                    Article article = articles.get(Math.min(selectedArticleIndex, articles.size() - 1));
                    selectArticle(article);
                    // A null price leaves the previous price text showing.
                    if (article.getFriendlyPrice() != null) priceBinding.priceText.setText(article.getFriendlyPrice());
                    if (marketEnabled) setUpMarketSection(articles);
                }, Throwable::printStackTrace));
    }

    /**
     * These hold one add-to-cart request while it may pass through sign-in. addProductToCart reads
     * them rather than taking them as parameters.
     */
    private int pendingQuantity;
    private String pendingArticleNumber;
    private String pendingColourUid;

    /** Adds an article; when checkout needs an account the user signs in first. */
    public void addArticleToCart(int quantity, String articleNumber, String colourUid) {
        pendingQuantity = quantity;
        pendingArticleNumber = articleNumber;
        pendingColourUid = colourUid;
        // The values are stored before this branch, so addProductToCart finds them whichever path
        // reaches it.
        if (session.isLoginRequired()) {
            new CartActionCallback(this, session, "add_to_cart", null, product, 0).onResult();
        } else {
            addProductToCart(product);
        }
    }

    /** Adds the pending article to the stored cart, or to a new one. */
    public void addProductToCart(Products product) {
        JsonArray items = new JsonArray();
        // The request carries exactly one item, built from the stored quantity, article number and
        // colour uid.
        items.add((JsonObject) CartViewModel.createCartItem(pendingQuantity, pendingArticleNumber, pendingColourUid));
        String number = prefs.getString("cart_number", null);
        // A stored number that is missing or "" counts as a new cart, which decides the observer
        // used below.
        boolean newCart = number == null || number.isEmpty();
        // flatMap runs the add only after fetchCart succeeds, and uses that cart's own number and
        // token.
        Single<ShoppingCart> added = cartViewModel.fetchCart()
                .flatMap(c -> cartViewModel.cartRepository.addCartItems(c.getCartNumber(), c.getToken(), items));
        disposables.add(added.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> binding.loadingLayout.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.loadingLayout.progressBar.setVisibility(View.GONE))
                .subscribeWith(newCart ? new AddToCartRetryObserver(this) : new AddToCartObserver(this)));
    }

    /** Redraws the menu, whose cart icon shows whether the cart holds anything. */
    public void updateCartBadge() {
        // When the fragment is detached there is no activity and no redraw.
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    /** The toolbar's action: shares the product. */
    public void onActionButtonClicked() {
        // Before the product has loaded, the name is shared as "".
        ShareHelper.share(getActivity(), productId, product != null ? product.getName() : "", 1);
    }

    /** Lists the first count warranty blocks below the descriptions. */
    public void showWarrantyBlocks(int count, List<?> blocks) {
        // At most count rows are added: count 5 with 3 blocks adds 3, and a count of 0 or less
        // adds none. Rows are appended, so a second call adds them again.
        for (int i = 0; i < Math.min(count, blocks.size()); i++) {
            binding.contentContainer.addView(createDescriptionRow(inflater, "", String.valueOf(blocks.get(i))));
        }
    }

    /**
     * It is paired with finishIdeaUpdate. Together they show and hide the progress bar around an
     * idea change.
     */
    public void prepareIdeaUpdate() {
        binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
    }

    /** Marks the add-to-project button as added (or not) to the idea. */
    public void updateIdeaStatus(String ideaName, String variant, boolean added) {
        selectedIdeaName = ideaName;
        if (imageNameBinding != null) imageNameBinding.addToProjectButton.setSelected(added);
    }

    public void finishIdeaUpdate() {
        binding.loadingLayout.progressBar.setVisibility(View.GONE);
    }

    /** A project picked in the projects sheet: the product, in its colour, is added to it. */
    @Override
    public void onBottomSheetClicked(MyIdeaName idea) {
        // The sheet is looked up by its class's simple name and dismissed only when that tag finds
        // an IdeaBottomSheet. The product is saved to the idea either way.
        Fragment sheet = getChildFragmentManager().findFragmentByTag(IdeaBottomSheet.class.getSimpleName());
        if (sheet instanceof IdeaBottomSheet) ((IdeaBottomSheet) sheet).dismiss();
        onItemSaveReturn(idea);
    }

    /** "Create new" in the projects sheet: the new project gets the product once it is saved. */
    @Override
    public void onCreateNewIdeaClicked() {
        // This page is the save listener, so a newly saved project comes back through
        // onItemSaveReturn and receives the product.
        new NewProjectBottomSheet(ProjectItem.Type.COLORS, this).show(getChildFragmentManager(), NewProjectBottomSheet.class.getSimpleName());
    }

    @Override
    public void onItemSaveReturn(MyIdeaName idea) {
        // Set before the request, so it names the idea even if adding fails.
        selectedIdeaName = idea.getIdeaName();
        MyIdeaProductDetails item = new MyIdeaProductDetails();
        // The item records the current colour uid and colourName, which are null for a product
        // without a colour.
        item.setProductId(product.getProductId());
        item.setProductName(product.getName());
        item.setColorUid(selectedColourUid);
        item.setColourPrimaryLabel(colourName);
        item.setPackShotFilepath(product.getPackshotFilepath());
        disposables.add(new IdeaRepository().addProduct(idea.getIdeaId(), item)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(added -> new ResultConsumer(this, idea, 3).accept(true),
                        error -> new ResultConsumer(this, idea, 3).accept(false)));
    }

    @Override
    public void onItemSave() {
    }

    /** A collection picked in the colour sheet: its colours open for picking one. */
    @Override
    public void onCollectionSelected(Collection collection) {
        // A null collection opens nothing.
        if (collection == null) return;
        Bundle args = new Bundle();
        args.putString("collectionId", collection.getCollectionId());
        args.putString("product_id", productId);
        args.putString("color_uid_key", selectedColourUid);
        ColourHomeFragment colours = new ColourHomeFragment();
        colours.setArguments(args);
        // Uses request code 100, the same as the paint calculator, so onActivityResult handles a
        // colour picked through either screen.
        colours.setTargetFragment(this, 100);
        mainActivity.addFragment(colours);
    }

    /** The colour picked on the colour screen becomes the product's colour. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent, a missing uid or "" ends here, and so does any request code other than
        // 100.
        String uid = data != null ? data.getStringExtra("selected_color_uid") : null;
        if (requestCode != 100 || uid == null || uid.isEmpty()) return;
        disposables.add(databaseRepository.getColourByUid(uid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    colourName = c.getPrimaryLabel();
                    colourId = c.getColorId();
                    colourRgb = androidx.appcompat.ColourHelper.parse(c.getRgb());
                })
                .subscribe(new ColorSelectConsumer(this, 0), Throwable::printStackTrace));
    }
}
