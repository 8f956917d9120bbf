/*
 * Holds one idea's local id, name, description, online space id, timestamp, owner, type and space
 * dates, and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor are a matched pair: fields go out and come back in one fixed order, each with the
 * same primitive type, so adding or moving a field means changing both together. CREATOR is what
 * the platform calls to rebuild an instance from a parcel.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An idea (project). ideaId is the local id; spaceId is set once the idea is stored online as a
 * space.
 */
public class MyIdeaName implements Parcelable {
    private int ideaId;
    private String ideaName;
    private String ideaDesc;
    private String spaceId;
    private long timeStamp;
    private String userId;
    private String type;
    private String createdSpaceDate;
    private String modifiedSpaceDate;

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit no-argument one;
     * ints and longs start at 0 and strings at null until set.
     */
    public MyIdeaName() {
    }

    public int getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, three strings, long, four strings); a
     * mismatch shifts every later field.
     */
    protected MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        spaceId = in.readString();
        timeStamp = in.readLong();
        userId = in.readString();
        type = in.readString();
        createdSpaceDate = in.readString();
        modifiedSpaceDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeString(spaceId);
        dest.writeLong(timeStamp);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeString(createdSpaceDate);
        dest.writeString(modifiedSpaceDate);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The platform finds this field by the name CREATOR, so it must stay public, static and named
     * so.
     */
    public static final Creator<MyIdeaName> CREATOR = new Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };
}
