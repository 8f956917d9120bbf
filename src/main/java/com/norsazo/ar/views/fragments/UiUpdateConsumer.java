/*
 * Rx consumer that applies a loaded value to one screen, with kind choosing both the expected
 * target class and the action. Most branches cast the target and the emitted value, then update
 * views or forward to a handler: drawing hue bars, showing search results or a shimmer, leaving an
 * empty options sheet, refreshing ideas, or delivering a chosen idea or a store list. Kind 8 goes
 * further: after handing products to the product filter, it starts six lookups on the IO scheduler
 * and registers their subscriptions with the fragment. Any kind above 10 stores the emitted value
 * on the target wrapped in a Maybe.
 */
package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.clicks.CallbackDispatcher;

import com.norsazo.adapters.HueBarClickListener;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.model.ColorSearchModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ListSortHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.fragments.ColourSearchFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductFilterListener;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybePeek;

public final class UiUpdateConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    /**
     * Typed as Object because each kind expects a different target class; a wrong pairing throws
     * ClassCastException in accept.
     */
    public final Object target;

    public UiUpdateConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArFragment.onColoursReceived((ArFragment) this.target, (List) obj);
                return;
            // Kind 1 ignores the emitted value; the arrival of an item only triggers the
            // callback's onError.
            case 1:
                ((AppUtils.Callback) this.target).onError();
                return;
            case 2:
                {
                    Fragment sheet = (MoreOptionsBottomSheet) this.target;
                    List list = (List) obj;
                    // Nothing left to show, so leave the screen
                    if (list.size() == 0) {
                        // An empty list is the only trigger here; a non-empty list leaves the
                        // sheet untouched.
                        sheet.requireActivity().onBackPressed();
                    }
                    return;
                }
            case 3:
                {
                    ColourSearchFragment fragment = (ColourSearchFragment) this.target;
                    List list = (List) obj;
                    // The loop is skipped when StringUtils.isEmpty reports the list empty.
                    if (!StringUtils.isEmpty(list)) {
                        for (int index = 0; index < list.size(); index++) {
                            Double red = ((Family) list.get(index)).getChip().getR();
                            Double green = ((Family) list.get(index)).getChip().getG();
                            Double blue = ((Family) list.get(index)).getChip().getB();
                            // One family with a missing channel ends the whole loop, so bars
                            // already added stay and later families get none.
                            if (red == null || green == null || blue == null) {
                                return;
                            }
                            LayoutInflater layoutInflater = fragment.getLayoutInflater();
                            ((Family) list.get(index)).getFamilyId();
                            // With a null root the attach flag has no effect, so the call returns
                            // the newly inflated view, which is added to the container below.
                            View view = layoutInflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color,
                                    null, true);
                            // The three channel values are combined into one colour for the bar's
                            // background.
                            view.findViewById(R.id.view_color_hue_bar_for_product_to_color)
                                    .setBackgroundColor(androidx.appcompat.ColourHelper.fromChannels(red, green, blue));
                            // The list index is passed so the click handler can tell which
                            // family's bar was tapped.
                            view.setOnClickListener(new HueBarClickListener(index, 2, fragment));
                            // Views are only added here, never removed, so a second call appends a
                            // second set of bars.
                            fragment.binding.hueBarContainer.addView(view);
                        }
                    }
                    return;
                }
            case 4:
                {
                    MultiCollectionRowsFragment.ColourSearchWatcher observer = (MultiCollectionRowsFragment.ColourSearchWatcher) this.target;
                    ColorSearchModel model = (ColorSearchModel) obj;
                    // Stored first because both branches below read the lists back from the
                    // fragment's copy.
                    observer.fragment.colorSearchModel = model;
                    if (model.getAllColorsList().size() > 0) {
                        // The results show and the empty view hides.
                        observer.fragment.binding.noResultsView.setVisibility(View.GONE);
                        observer.fragment.binding.resultsView.setVisibility(View.VISIBLE);
                        Context context = observer.fragment.getContext();
                        // Reads colourSearchFilterEnabled from the norsazo_configurations
                        // preferences, defaulting to false, so the adapter shows the filtered list
                        // only when that flag is set.
                        if (Boolean.valueOf(new SharedPreferenceManager(context, "norsazo_configurations", 0)
                                .getBoolean("colourSearchFilterEnabled", false))) {
                            MultiCollectionRowsFragment fragment = observer.fragment;
                            fragment.colorsAdapter.colors = fragment.colorSearchModel.getAllColorsFilterList();
                        } else {
                            MultiCollectionRowsFragment fragment = observer.fragment;
                            fragment.colorsAdapter.colors = fragment.colorSearchModel.getAllColorsList();
                        }
                        // Required after swapping the adapter's list; without it the list keeps
                        // showing the old rows.
                        observer.fragment.colorsAdapter.notifyDataSetChanged();
                    } else {
                        observer.fragment.binding.noResultsView.setVisibility(View.VISIBLE);
                        observer.fragment.binding.resultsView.setVisibility(View.GONE);
                    }
                    // Runs after both branches, so the loader hides whether or not results were
                    // found.
                    StringUtils.hideLoader(observer.fragment.binding.loader);
                    return;
                }
            case 5:
                {
                    MyIdeasFragment fragment = (MyIdeasFragment) this.target;
                    // Set before reloadIdeas so the reload runs with the flag already raised.
                    fragment.refreshRequired = true;
                    fragment.reloadIdeas();
                    return;
                }
            case 6:
                NewProjectFragment.deliverSelectedIdea((NewProjectFragment) this.target, (MyIdeaName) obj);
                return;
            case 7:
                ((PaintCalculatorResultFragment) this.target).binding.shimmerLayout.shimmerView.setVisibility(View.VISIBLE);
                return;
            case 8:
                {
                    ProductFilterFragment fragment = (ProductFilterFragment) this.target;
                    List list = (List) obj;
                    // The products go to the fragment first; the six lookups below fill the
                    // remaining filter options.
                    fragment.onProductsLoaded(list);
                    Maybe<List<String>> allRoomTypes = RoomTypeRepository.getInstance(fragment.viewModel.context)
                            .getAllRoomTypes();
                    Scheduler ioScheduler = Schedulers.io();
                    // Each lookup reads on the IO scheduler and delivers on the main thread, where
                    // its consumer updates the fragment.
                    Maybe roomTypes = allRoomTypes.subscribeOn(ioScheduler)
                            .observeOn(AndroidSchedulers.mainThread());
                    ListSortHelper roomTypesConsumer = new ListSortHelper(fragment, 16);
                    Consumer<Object> onError = Functions.emptyConsumer();
                    Action onComplete = Functions.EMPTY_ACTION;
                    // MaybePeek calls roomTypesConsumer when a value arrives; its subscribe,
                    // error, completion, terminate and dispose hooks are empty, so only a
                    // successful value reaches the fragment through this chain.
                    Disposable roomTypesDisposable = new MaybePeek<>(roomTypes, Functions.emptyConsumer(),
                            roomTypesConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    Maybe surfaceTypes = SurfaceUsageRepository
                            .getInstance(fragment.viewModel.context)
                            .getAllSurfaceTypes().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    CallbackDispatcher surfaceTypesConsumer = new CallbackDispatcher(fragment, 12);
                    Disposable surfaceTypesDisposable = new MaybePeek<>(surfaceTypes, Functions.emptyConsumer(),
                            surfaceTypesConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    Maybe sheenTypes = fragment.viewModel.productRepository
                            .getAllSheenTypes().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    ProductFilterListener sheenTypesConsumer = new ProductFilterListener(fragment, 1);
                    Disposable sheenTypesDisposable = new MaybePeek<>(sheenTypes, Functions.emptyConsumer(),
                            sheenTypesConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    Maybe subCategories = fragment.viewModel.productRepository
                            .getAllSubCatagoriesProducts().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    FragmentViewModelCallback subCategoriesConsumer = new FragmentViewModelCallback(fragment, 7);
                    Disposable subCategoriesDisposable = new MaybePeek<>(subCategories, Functions.emptyConsumer(),
                            subCategoriesConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    Maybe locations = fragment.viewModel.productRepository
                            .getAllLocationsProducts().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    LoadedValueConsumer locationsConsumer = new LoadedValueConsumer(fragment, 5);
                    Disposable locationsDisposable = new MaybePeek<>(locations, Functions.emptyConsumer(),
                            locationsConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    Maybe productTypes = fragment.viewModel.productRepository
                            .getAllProductTypes().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    ViewActionConsumer productTypesConsumer = new ViewActionConsumer(fragment, 13);
                    Disposable productTypesDisposable = new MaybePeek<>(productTypes, Functions.emptyConsumer(),
                            productTypesConsumer, onError, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    // Keeps all six subscriptions in the fragment's disposables; this method holds
                    // no other reference to them.
                    fragment.getDisposables().addAll(roomTypesDisposable, surfaceTypesDisposable,
                            sheenTypesDisposable, subCategoriesDisposable, locationsDisposable, productTypesDisposable);
                    return;
                }
            case 9:
                ((ShoppingCartFragment) this.target).binding.shimmerLayout.shimmerView.setVisibility(View.VISIBLE);
                return;
            case 10:
                ((StoreListCallback) this.target).onStoresLoaded((List) obj);
                return;
            default:
                {
                    com.google.firebase.inappmessaging.internal.x client = (com.google.firebase.inappmessaging.internal.x) this.target;
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 impressions = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) obj;
                    // Wraps the value in a Maybe that emits it once and assigns it to the target's
                    // field, replacing whatever that field held.
                    client.b = Maybe.just(impressions);
                    return;
                }
        }
    }
}
