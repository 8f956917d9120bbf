/*
 * Loads every store with no filter and no position, and puts them in a list without distances or a
 * tap listener. It shows the results area only when at least one store came back. The answer
 * arrives on the main thread through the base class, and load errors go to its error stream,
 * leaving the view as inflated.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.norsazo.databinding.FragmentSearchStoreBinding;
import com.norsazo.entity.stores.Store;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.views.fragments.stores.adapters.StoreAdapter;
import java.util.ArrayList;
import java.util.List;

/** A plain list of all stores; the results show once there are any. */
public class StoresFragment extends BaseStoreFragment {
    /**
     * Replaced by each loaded list; it starts out as an empty list.
     */
    public List storeResults = new ArrayList<Store>();
    public FragmentSearchStoreBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, container, false);
        // The layout manager is set here, once, while the adapter is set with each answer.
        binding.storeList.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showComponentNoFilters(stores -> {
            storeResults = stores;
            // A new adapter is made for every answer. With a null listener, taps do nothing, and
            // without a position no distance is shown.
            binding.storeList.setAdapter(new StoreAdapter(stores, null, false));
            // An empty answer hides the whole results area.
            binding.resultsLayout.setVisibility(stores.isEmpty() ? View.GONE : View.VISIBLE);
        }, false);
    }
}
