/*
 * Holds a store-finder entry's id, name, address, coordinates, filters and optional distance, and
 * is Serializable so a whole Store can be written out and read back by Java serialization.
 */
package com.norsazo.entity.stores;

import java.io.Serializable;
import java.util.List;

/** A store of the store finder. */
public class Store implements Serializable {
    private String storeId;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Serializing a Store also serializes this list, which fails if the List object isn't itself
     * Serializable.
     */
    private List<String> filters;
    /** Kilometres from the searched position, when the search had one. */
    private Double distance;

    public String getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getFilters() {
        return filters;
    }

    public Double getDistance() {
        return distance;
    }
}
