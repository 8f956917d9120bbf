package com.norsazo.views.fragments.products;

/** The product detail screen under the name deep links use. */
public class ProductDetailsFragment extends ProductDetailFragment {
}
