package com.norsazo.model;

/** A row of the product comparison table: a property and the selected product's value. */
public class ProductCompareList {
    private final String title;
    private final String value;

    public ProductCompareList(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
