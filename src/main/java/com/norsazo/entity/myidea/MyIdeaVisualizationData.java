/*
 * Holds a saved scene's int id and carries it through a Parcel as a single int, rebuilt by
 * CREATOR; MyIdeaVisualizationDetails nests one.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/** The stored scene of a saved visualisation. */
public class MyIdeaVisualizationData implements Parcelable {
    private int id;

    public MyIdeaVisualizationData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    protected MyIdeaVisualizationData(Parcel in) {
        // The parcel holds only this int, so any added field must be written and read in matching
        // order.
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyIdeaVisualizationData> CREATOR = new Creator<MyIdeaVisualizationData>() {
        @Override
        public MyIdeaVisualizationData createFromParcel(Parcel in) {
            return new MyIdeaVisualizationData(in);
        }

        @Override
        public MyIdeaVisualizationData[] newArray(int size) {
            return new MyIdeaVisualizationData[size];
        }
    };
}
