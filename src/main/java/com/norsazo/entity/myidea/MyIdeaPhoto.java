/*
 * Plain holder of a photo's ids, file path and timestamp that reports the photo kind of idea item
 * through getType.
 */
package com.norsazo.entity.myidea;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

/** A photo added to an idea. */
public class MyIdeaPhoto implements IdeaItem {
    /**
     * Primitive ints and the long timestamp default to 0 rather than null, so an unset id can't be
     * told apart from an id of 0.
     */
    private int myPhotoId;
    private int myIdeaNameId;
    private String photoPath;
    private long timeStamp;

    public int getMyPhotoId() {
        return myPhotoId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.PHOTO_TYPE;
    }
}
