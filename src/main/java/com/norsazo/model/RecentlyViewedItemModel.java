/*
 * Tagged union of a recently viewed colour, product or product in a colour. type says which
 * payload is filled, and each constructor sets type together with exactly one payload, leaving the
 * other two null. The setters can change type or the payloads later, so a reader should check the
 * field that matches type rather than assume it is set.
 */
package com.norsazo.model;

/** A recently viewed item. type 0 holds itemColor, 1 itemProduct and 2 itemProductColor. */
public class RecentlyViewedItemModel {
    private int type;
    /**
     * Set only by the two product constructors; for a colour item it stays false.
     */
    private boolean fromColorDetail;
    private RecentlyViewedItemColor itemColor;
    private RecentlyViewedItemProduct itemProduct;
    private RecentlyViewedItemProdColor itemProductColor;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFromColorDetail() {
        return fromColorDetail;
    }

    public void setFromColorDetail(boolean fromColorDetail) {
        this.fromColorDetail = fromColorDetail;
    }

    public RecentlyViewedItemColor getItemColor() {
        return itemColor;
    }

    public void setItemColor(RecentlyViewedItemColor itemColor) {
        this.itemColor = itemColor;
    }

    public RecentlyViewedItemProduct getItemProduct() {
        return itemProduct;
    }

    public void setItemProduct(RecentlyViewedItemProduct itemProduct) {
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemProdColor getItemProductColor() {
        return itemProductColor;
    }

    public void setItemProductColor(RecentlyViewedItemProdColor itemProductColor) {
        this.itemProductColor = itemProductColor;
    }

    /**
     * The constructors do not compare type with the payload they receive; passing the matching id
     * (0, 1 or 2) is left to the caller.
     */
    public RecentlyViewedItemModel(int type, RecentlyViewedItemColor itemColor) {
        this.type = type;
        this.itemColor = itemColor;
    }

    public RecentlyViewedItemModel(int type, boolean fromColorDetail, RecentlyViewedItemProduct itemProduct) {
        this.type = type;
        this.fromColorDetail = fromColorDetail;
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemModel(int type, boolean fromColorDetail, RecentlyViewedItemProdColor itemProductColor) {
        this.type = type;
        this.fromColorDetail = fromColorDetail;
        this.itemProductColor = itemProductColor;
    }
}
