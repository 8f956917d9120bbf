package com.norsazo.entity.myidea;

/** A product stored in an online idea, as an asset of its space. */
public class MyIdeaProduct {
    private String spaceId;
    private String assetId;

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
