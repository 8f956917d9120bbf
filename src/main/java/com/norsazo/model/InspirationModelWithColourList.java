/*
 * Pairs a trends collection with its palette colours and passes both between Android components as
 * a Parcelable. Both fields go through Parcel.writeValue and readValue, which tag each value with
 * its kind, so the constructor must read them in the same order writeToParcel wrote them.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import java.util.List;

/** A trends collection with the colours of its palette. */
public class InspirationModelWithColourList implements Parcelable {
    private TrendsCollection trendsCollection;
    private List<TrendsSubCollectionColor> listOfColours;

    public InspirationModelWithColourList() {
    }

    public TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public void setTrendsCollection(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public List<TrendsSubCollectionColor> getListOfColours() {
        return listOfColours;
    }

    public void setListOfColours(List<TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }

    @SuppressWarnings("unchecked")
    protected InspirationModelWithColourList(Parcel in) {
        // readValue needs a class loader that can see app classes to rebuild app-defined values
        // such as TrendsCollection.
        ClassLoader loader = InspirationModelWithColourList.class.getClassLoader();
        trendsCollection = (TrendsCollection) in.readValue(loader);
        // readValue returns Object and the list's element type is not verified at runtime, so this
        // cast is unchecked and the warning is suppressed.
        listOfColours = (List<TrendsSubCollectionColor>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trendsCollection);
        dest.writeValue(listOfColours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InspirationModelWithColourList> CREATOR = new Creator<InspirationModelWithColourList>() {
        @Override
        public InspirationModelWithColourList createFromParcel(Parcel in) {
            return new InspirationModelWithColourList(in);
        }

        @Override
        public InspirationModelWithColourList[] newArray(int size) {
            return new InspirationModelWithColourList[size];
        }
    };
}
