package com.norsazo.entity.stores;

/** A group of store filter options. */
public class StoreFilters {
}
