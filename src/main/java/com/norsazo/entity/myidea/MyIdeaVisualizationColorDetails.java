/*
 * Holds one colour's uid and primary label and carries them through a Parcel, which lets a list of
 * them travel inside MyIdeaVisualizationDetails. writeToParcel and the Parcel constructor handle
 * the two strings in the same order, and CREATOR rebuilds an instance.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/** A colour used in a saved visualisation. */
public class MyIdeaVisualizationColorDetails implements Parcelable {
    private String colorUid;
    private String colourPrimaryLabel;

    public MyIdeaVisualizationColorDetails() {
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

    /**
     * Order matters: swapping these two reads would silently swap uid and label, since both are
     * strings.
     */
    protected MyIdeaVisualizationColorDetails(Parcel in) {
        colorUid = in.readString();
        colourPrimaryLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorUid);
        // writeString accepts null, so an unset label round-trips as null.
        dest.writeString(colourPrimaryLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyIdeaVisualizationColorDetails> CREATOR = new Creator<MyIdeaVisualizationColorDetails>() {
        @Override
        public MyIdeaVisualizationColorDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationColorDetails(in);
        }

        @Override
        public MyIdeaVisualizationColorDetails[] newArray(int size) {
            return new MyIdeaVisualizationColorDetails[size];
        }
    };
}
