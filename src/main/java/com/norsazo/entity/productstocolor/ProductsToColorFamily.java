/*
 * Holds a colour family's name, collection id, chip and list of colour uids and carries them
 * through a Parcel. The two strings go in with writeString, and the chip and the list go in with
 * writeValue, which tags each value's type. The Parcel constructor reads all four back in the same
 * order using this class's loader.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.entity.colors.Chip;
import java.util.List;

/** A colour family that a product comes in; colours holds the uids of its colours. */
public class ProductsToColorFamily implements Parcelable {
    private String name;
    private String collectionId;
    private Chip chip;
    private List<String> colours;

    public ProductsToColorFamily() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    @SuppressWarnings("unchecked")
    protected ProductsToColorFamily(Parcel in) {
        // The loader lets Parcel find the chip's class if it was written as a Parcelable; a list
        // of plain strings needs no extra classes.
        ClassLoader loader = ProductsToColorFamily.class.getClassLoader();
        name = in.readString();
        collectionId = in.readString();
        chip = (Chip) in.readValue(loader);
        // The generic cast is unchecked at run time; a null list is written and read back as null.
        colours = (List<String>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(collectionId);
        dest.writeValue(chip);
        dest.writeValue(colours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductsToColorFamily> CREATOR = new Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel in) {
            return new ProductsToColorFamily(in);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };
}
