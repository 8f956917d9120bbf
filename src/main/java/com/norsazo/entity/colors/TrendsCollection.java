/*
 * Holds a trends collection's id, name, image path and list of sub-collections, and moves all four
 * through a Parcel. The list is null until set and is parcelled as a whole, each
 * TrendsSubCollection inside it written and rebuilt through that class's own parcel methods.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A trends (inspiration) collection, with its sub-collections once loaded. */
public class TrendsCollection implements Parcelable {
    private String colorCollectionId;
    private String displayName;
    private String imageDetailFilepath;
    /**
     * Null until set; parcelled with writeValue, so a null list stays null.
     */
    private List<TrendsSubCollection> trendsSubCollectionList;

    public TrendsCollection() {
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    public void setTrendsSubCollectionList(List<TrendsSubCollection> trendsSubCollectionList) {
        this.trendsSubCollectionList = trendsSubCollectionList;
    }

    /**
     * Reads in the order writeToParcel writes; the loader lets readValue find
     * TrendsSubCollection.CREATOR for the list's items, which then read their own colours.
     */
    @SuppressWarnings("unchecked")
    protected TrendsCollection(Parcel in) {
        ClassLoader loader = TrendsCollection.class.getClassLoader();
        colorCollectionId = in.readString();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
        trendsSubCollectionList = (List<TrendsSubCollection>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorCollectionId);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
        // Writing the list writes every sub-collection and each of their colours, so a large
        // collection makes a large parcel.
        dest.writeValue(trendsSubCollectionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by Android to unmarshal TrendsCollection; delegates to the Parcel constructor.
     */
    public static final Creator<TrendsCollection> CREATOR = new Creator<TrendsCollection>() {
        @Override
        public TrendsCollection createFromParcel(Parcel in) {
            return new TrendsCollection(in);
        }

        @Override
        public TrendsCollection[] newArray(int size) {
            return new TrendsCollection[size];
        }
    };
}
