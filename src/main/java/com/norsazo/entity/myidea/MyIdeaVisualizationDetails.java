/*
 * Bundles a visualisation's image, scene data, idea and colour list into one idea item of the
 * visualisation kind, and carries the whole bundle through a Parcel. Each part is written with
 * writeValue, which tags its type so that null parts and nested Parcelables both round-trip. The
 * Parcel constructor reads them back in the same four-step order through the class's own loader.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;
import java.util.List;

/** A visualisation saved in an idea: the image, its colours and the idea. */
public class MyIdeaVisualizationDetails implements IdeaItem, Parcelable {
    private MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    private MyIdeaVisualizationData myIdeaVisualizationData;
    private MyIdeaName myIdeaName;
    private List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;

    public MyIdeaVisualizationDetails() {
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public MyIdeaVisualizationData getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualizationData myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.VISUALIZATION_TYPE;
    }

    @SuppressWarnings("unchecked")
    protected MyIdeaVisualizationDetails(Parcel in) {
        // Parcel resolves each nested Parcelable's class by name through this loader; a loader
        // that can't see the app's classes would fail to unparcel them.
        ClassLoader loader = MyIdeaVisualizationDetails.class.getClassLoader();
        myIdeaVisualizationImageDetails = (MyIdeaVisualizationImageDetails) in.readValue(loader);
        myIdeaVisualizationData = (MyIdeaVisualizationData) in.readValue(loader);
        myIdeaName = (MyIdeaName) in.readValue(loader);
        // readValue rebuilds the list with each element read through the same loader; the generic
        // cast isn't checked at run time, hence the suppressed warning.
        myIdeaVisualizationColorDetailsList = (List<MyIdeaVisualizationColorDetails>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null image, scene, idea or list is written as a null tag and read back as null; the
        // order here must match the constructor.
        dest.writeValue(myIdeaVisualizationImageDetails);
        dest.writeValue(myIdeaVisualizationData);
        dest.writeValue(myIdeaName);
        dest.writeValue(myIdeaVisualizationColorDetailsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyIdeaVisualizationDetails> CREATOR = new Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationDetails(in);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            return new MyIdeaVisualizationDetails[size];
        }
    };
}
