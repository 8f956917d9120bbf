/*
 * Plain mutable holder for one row of an idea's photo list, filled through setters and read back
 * by getters with no logic of its own. Numeric fields start at 0 and references at null, so a row
 * built for a plain photo leaves imagePath and myIdeaVisualizationDetails null, and readers must
 * check them before use.
 */
package com.norsazo.model;

import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;

/**
 * A photo or a saved visualisation, as a row of an idea's photo list; imagePath and
 * myIdeaVisualizationDetails are set for visualisations.
 */
public class MyPhotosListIdeaDetailItemModel {
    /**
     * ideaId, myPhotoId and myIdeaNameId are separate int ids; none is checked against the others
     * here, and any one that was never set reads as 0.
     */
    private int ideaId;
    private int myPhotoId;
    private int myIdeaNameId;
    private String photoPath;
    private String imagePath;
    private String userId;
    /**
     * Stored as a plain long with no unit or clock attached here; it stays 0 until setTimeStamp
     * runs.
     */
    private long timeStamp;
    private String type;
    private String ideaName;
    private MyIdeaVisualizationDetails myIdeaVisualizationDetails;

    public int getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public MyIdeaVisualizationDetails getMyIdeaVisualizationDetails() {
        return myIdeaVisualizationDetails;
    }

    public void setMyIdeaVisualizationDetails(MyIdeaVisualizationDetails myIdeaVisualizationDetails) {
        this.myIdeaVisualizationDetails = myIdeaVisualizationDetails;
    }
}
