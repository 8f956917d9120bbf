/*
 * Groups an idea's name with its photo list and visualisation list in one object, with no logic of
 * its own.
 */
package com.norsazo.entity.myidea;

import java.util.List;

/** An idea with its photos and visualisations. */
public class MyIdeaCustomClass {
    private MyIdeaName myIdeaName;
    private List<MyIdeaPhoto> myIdeaPhotosList;
    private List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    /**
     * Getters hand out the stored lists themselves, not copies, so changes made through them
     * change this object; each is null until set.
     */
    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }
}
