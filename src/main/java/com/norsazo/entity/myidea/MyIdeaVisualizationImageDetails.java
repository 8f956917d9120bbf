/*
 * Holds a saved visualisation image's int id, file path and timestamp and carries them through a
 * Parcel as int, string and long, in that order; CREATOR rebuilds an instance, and
 * MyIdeaVisualizationDetails nests one.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/** The image of a saved visualisation. */
public class MyIdeaVisualizationImageDetails implements Parcelable {
    private int id;
    private String imagePath;
    private long timeStamp;

    /**
     * Needed because the Parcel constructor would otherwise be the only one.
     */
    public MyIdeaVisualizationImageDetails() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    protected MyIdeaVisualizationImageDetails(Parcel in) {
        // Reads must mirror writeToParcel: reading the long before the string would misread the
        // path and every field after it.
        id = in.readInt();
        imagePath = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imagePath);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyIdeaVisualizationImageDetails> CREATOR = new Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationImageDetails(in);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };
}
