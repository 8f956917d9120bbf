/*
 * Wraps one collection id and carries it through a Parcel as a single string; CREATOR rebuilds an
 * instance.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

/** A colour collection that a product comes in. */
public class ProductsToColorCollection implements Parcelable {
    private String collectionId;

    /**
     * Declared explicitly because the Parcel constructor removes the implicit default, which code
     * building one by hand needs.
     */
    public ProductsToColorCollection() {
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    protected ProductsToColorCollection(Parcel in) {
        collectionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written and read back as null, since writeString and readString both allow
        // it.
        dest.writeString(collectionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductsToColorCollection> CREATOR = new Creator<ProductsToColorCollection>() {
        @Override
        public ProductsToColorCollection createFromParcel(Parcel in) {
            return new ProductsToColorCollection(in);
        }

        @Override
        public ProductsToColorCollection[] newArray(int size) {
            return new ProductsToColorCollection[size];
        }
    };
}
