/*
 * Carries a swatch's three colour channels as boxed Doubles, so each may be null, and passes them
 * through a Parcel in r, g, b order.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

/** The swatch colour of a colour family, as red, green and blue channels. */
public class Chip implements Parcelable {
    private Double r;
    private Double g;
    private Double b;

    public Chip() {
    }

    public Double getR() {
        return r;
    }

    public void setR(Double r) {
        this.r = r;
    }

    public Double getG() {
        return g;
    }

    public void setG(Double g) {
        this.g = g;
    }

    public Double getB() {
        return b;
    }

    public void setB(Double b) {
        this.b = b;
    }

    /**
     * Reads r, g and b in write order; readValue keeps a null channel null instead of turning it
     * into 0.0.
     */
    protected Chip(Parcel in) {
        ClassLoader loader = Chip.class.getClassLoader();
        r = (Double) in.readValue(loader);
        g = (Double) in.readValue(loader);
        b = (Double) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its kind, which lets a null channel be written and read
        // back.
        dest.writeValue(r);
        dest.writeValue(g);
        dest.writeValue(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Chip> CREATOR = new Creator<Chip>() {
        @Override
        public Chip createFromParcel(Parcel in) {
            return new Chip(in);
        }

        @Override
        public Chip[] newArray(int size) {
            return new Chip[size];
        }
    };
}
