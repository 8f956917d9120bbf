/*
 * Holds one colour's ids, labels, RGB value, page and row, two flags and three lists of scheme
 * combination strings, and sends all of it through a Parcel. The Parcel constructor reads the
 * seventeen fields in exactly the order writeToParcel writes them. Channels are boxed Integers and
 * lists go through writeValue, so their nulls survive a round trip, while page, row and the two
 * flags are primitives that default to 0 and false.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A colour of a collection: its labels, its RGB value as text (rgb) and as channels (r, g, b). */
public class Color implements Parcelable {
    private String uid;
    private String colorId;
    private String rgb;
    /**
     * Boxed so a missing channel stays null; rgb is kept separately as text, and nothing here
     * keeps the two in step.
     */
    private Integer r;
    private Integer g;
    private Integer b;
    private String primaryLabel;
    private String secondaryLabel;
    private String collectionId;
    private String collectionName;
    /**
     * Page and row are primitives, so an unset value reads 0.
     */
    private int displayPage;
    private int displayRow;
    private boolean productAvailable;
    /**
     * Held on the entity and parcelled with it, so a copy handed to another component keeps the
     * state it had when parcelled.
     */
    private boolean favourite;
    /**
     * Each scheme list may be null; readValue rebuilds a written list as a new list, so receiver
     * and sender don't share it.
     */
    private List<String> schemesTonalCombinations;
    private List<String> schemesNeutralCombinations;
    private List<String> schemesDesignerCombinations;

    public Color() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public Integer getR() {
        return r;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public Integer getG() {
        return g;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public Integer getB() {
        return b;
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public int getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(int displayPage) {
        this.displayPage = displayPage;
    }

    public int getDisplayRow() {
        return displayRow;
    }

    public void setDisplayRow(int displayRow) {
        this.displayRow = displayRow;
    }

    public boolean getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(boolean productAvailable) {
        this.productAvailable = productAvailable;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    /**
     * The unchecked casts rely on what was written: readValue rebuilds a list without checking
     * that its items are Strings.
     */
    @SuppressWarnings("unchecked")
    protected Color(Parcel in) {
        // The loader serves readValue for the boxed channels and the three lists.
        ClassLoader loader = Color.class.getClassLoader();
        uid = in.readString();
        colorId = in.readString();
        rgb = in.readString();
        r = (Integer) in.readValue(loader);
        g = (Integer) in.readValue(loader);
        b = (Integer) in.readValue(loader);
        primaryLabel = in.readString();
        secondaryLabel = in.readString();
        collectionId = in.readString();
        collectionName = in.readString();
        displayPage = in.readInt();
        displayRow = in.readInt();
        // Booleans come back from ints: any non-zero means true, matching the 1 or 0 written
        // below.
        productAvailable = in.readInt() != 0;
        favourite = in.readInt() != 0;
        schemesTonalCombinations = (List<String>) in.readValue(loader);
        schemesNeutralCombinations = (List<String>) in.readValue(loader);
        schemesDesignerCombinations = (List<String>) in.readValue(loader);
    }

    /**
     * Must write the same fields, types and order the Parcel constructor reads; a mismatch shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(colorId);
        dest.writeString(rgb);
        // Boxed channels use writeValue rather than writeInt so that null can be written.
        dest.writeValue(r);
        dest.writeValue(g);
        dest.writeValue(b);
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeInt(displayPage);
        dest.writeInt(displayRow);
        dest.writeInt(productAvailable ? 1 : 0);
        dest.writeInt(favourite ? 1 : 0);
        dest.writeValue(schemesTonalCombinations);
        dest.writeValue(schemesNeutralCombinations);
        dest.writeValue(schemesDesignerCombinations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild a Color, including each Color inside a TrendsSubCollection's
     * parcelled list.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
}
