/*
 * Pairs a name with a list of Color objects and sends both through a Parcel, name first and then
 * the list, which carries each Color through its own parcel methods.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A named group of colours in a trends collection. */
public class TrendsSubCollection implements Parcelable {
    private String name;
    private List<Color> colours;

    public TrendsSubCollection() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Color> getColours() {
        return colours;
    }

    public void setColours(List<Color> colours) {
        this.colours = colours;
    }

    @SuppressWarnings("unchecked")
    protected TrendsSubCollection(Parcel in) {
        // The loader lets readValue find Color.CREATOR for each item; the cast does not check the
        // element type.
        ClassLoader loader = TrendsSubCollection.class.getClassLoader();
        name = in.readString();
        colours = (List<Color>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeValue accepts a null list, so a sub-collection with no colours set still parcels.
        dest.writeValue(colours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrendsSubCollection> CREATOR = new Creator<TrendsSubCollection>() {
        @Override
        public TrendsSubCollection createFromParcel(Parcel in) {
            return new TrendsSubCollection(in);
        }

        @Override
        public TrendsSubCollection[] newArray(int size) {
            return new TrendsSubCollection[size];
        }
    };
}
