/*
 * Holds an idea's colour entry as six plain strings and reports itself as a colour item through
 * IdeaItem.getType.
 */
package com.norsazo.entity.myidea;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

/** A colour added to an idea; id is the numeric row id as text. */
public class MyIdeaColourDetails extends MyIdeaColors implements IdeaItem {
    private String id;
    /**
     * Kept as text, not as a Color reference, so the entry holds no link to a Color object; label
     * and rgb are stored beside it.
     */
    private String colorUid;
    private String colourPrimaryLabel;
    private String colourRgb;
    private String collectionId;
    private String assetId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    /**
     * Returns the same constant whatever the fields hold, so code that branches on IdeaItemType
     * treats every instance as a colour.
     */
    @Override
    public IdeaItemType getType() {
        return IdeaItemType.COLOR_TYPE;
    }
}
