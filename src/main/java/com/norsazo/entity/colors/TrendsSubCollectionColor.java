/*
 * Carries one colour string through a Parcel as its single field.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

/** A colour of a trends collection's palette; rgb is "#RRGGBB". */
public class TrendsSubCollectionColor implements Parcelable {
    private String rgb;

    public TrendsSubCollectionColor() {
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * Reads the one string written by writeToParcel; a null rgb comes back null, and nothing here
     * checks its format.
     */
    protected TrendsSubCollectionColor(Parcel in) {
        rgb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rgb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<TrendsSubCollectionColor> CREATOR = new Creator<TrendsSubCollectionColor>() {
        @Override
        public TrendsSubCollectionColor createFromParcel(Parcel in) {
            return new TrendsSubCollectionColor(in);
        }

        @Override
        public TrendsSubCollectionColor[] newArray(int size) {
            return new TrendsSubCollectionColor[size];
        }
    };
}
