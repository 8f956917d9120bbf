/*
 * Holds a product's details within an idea, each one as a string, and reports the product kind of
 * idea item through getType. It is not Parcelable, unlike MyIdeaName, so it can't go into a Bundle
 * or Intent as a Parcelable.
 */
package com.norsazo.entity.myidea;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

/** A product added to an idea; id is the numeric row id as text. */
public class MyIdeaProductDetails implements IdeaItem {
    /**
     * Being text, this id compares as a string, so "10" sorts before "9"; parse it before any
     * numeric ordering.
     */
    private String id;
    private String productId;
    private String productName;
    /**
     * colorUid and colourPrimaryLabel share their names with the pair in
     * MyIdeaVisualizationColorDetails; both start null.
     */
    private String colorUid;
    private String colourPrimaryLabel;
    private String collectionId;
    private String packShotFilepath;
    /**
     * Shares its name with MyIdeaProduct's assetId; nothing here fills it, so it stays null until
     * setAssetId.
     */
    private String assetId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getPackShotFilepath() {
        return packShotFilepath;
    }

    public void setPackShotFilepath(String packShotFilepath) {
        this.packShotFilepath = packShotFilepath;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.PRODUCT_TYPE;
    }
}
