package com.norsazo.model;

/** A row of the product comparison table. */
public class ProductCompareList {
}
