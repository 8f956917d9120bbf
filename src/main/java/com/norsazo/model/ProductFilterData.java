package com.norsazo.model;

import com.norsazo.entity.brands.Products;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product filter screen's state: the values offered per filter key, at most one selected value
 * per key, and the products that match the selection.
 */
public class ProductFilterData {
    private final Map<String, List<String>> allFilterParams = new LinkedHashMap<>();
    private final Map<String, String> selectedFilterParams = new LinkedHashMap<>();
    private List<Products> filteredProducts;

    public Map<String, List<String>> getAllFilterParams() {
        return allFilterParams;
    }

    /** Replaces the values offered for a filter key. */
    public void setAllFilterParams(String key, List<String> values) {
        allFilterParams.put(key, values);
    }

    /** Selects value for key, or clears the key's selection when value is already the selected one. */
    public void changeSelectedStatus(String key, String value) {
        if (value.equals(selectedFilterParams.get(key))) {
            selectedFilterParams.remove(key);
        } else {
            selectedFilterParams.put(key, value);
        }
    }

    /** The selected value per key, as a copy that later changes leave alone. */
    public Map<String, String> getSelectedFilterParams() {
        return new LinkedHashMap<>(selectedFilterParams);
    }

    public List<Products> getFilteredProducts() {
        return filteredProducts;
    }

    public void setFilteredProducts(List<Products> filteredProducts) {
        this.filteredProducts = filteredProducts;
    }

    public void clearProducts() {
        filteredProducts = null;
    }
}
