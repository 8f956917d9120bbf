/*
 * Holds one sellable pack's article number, size in litres, display size, price and display price,
 * and carries them through a Parcel. The pack size is the only numeric field and travels as a
 * double; prices stay as strings, so arithmetic on them needs parsing first. writeToParcel and the
 * Parcel constructor must keep the same order: string, double, then three strings.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

/** A sellable pack (SKU) of a product: its size in litres and its prices. */
public class Article implements Parcelable {
    private String articleNumber;
    /**
     * A double defaults to 0.0, so an Article built with the no-argument constructor reports a
     * zero pack size until set.
     */
    private double packSizeInLitres;
    private String friendlyPackSize;
    private String price;
    private String friendlyPrice;

    public Article() {
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public double getPackSizeInLitres() {
        return packSizeInLitres;
    }

    public void setPackSizeInLitres(double packSizeInLitres) {
        this.packSizeInLitres = packSizeInLitres;
    }

    public String getFriendlyPackSize() {
        return friendlyPackSize;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    protected Article(Parcel in) {
        articleNumber = in.readString();
        // readDouble here must line up with writeDouble in writeToParcel; reading it at any other
        // position pushes it into a string slot.
        packSizeInLitres = in.readDouble();
        friendlyPackSize = in.readString();
        price = in.readString();
        friendlyPrice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleNumber);
        dest.writeDouble(packSizeInLitres);
        dest.writeString(friendlyPackSize);
        dest.writeString(price);
        dest.writeString(friendlyPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
