/*
 * Mutable feed item that can be passed between Android components as a Parcelable. It holds the
 * fields of every sequenceType side by side, and any of them may be null. writeToParcel and the
 * Parcel constructor move the ten strings in one fixed order, and CREATOR rebuilds the object
 * through that constructor, so the two field lists must always change together.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of the home feed or the articles list, by sequenceType: "ideas" (a colour collection),
 * "articles" or "videos".
 */
public class IdeasArticlesBySequenceModel implements Parcelable {
    /**
     * Kept as a free string; no value is checked here, so an unknown type passes through parceling
     * unchanged.
     */
    private String sequenceType;
    private String newsArticleTitle;
    private String newsArticleDescription;
    private String newsArticleUrl;
    private String newsArticleThumbnail;
    /**
     * An alternative thumbnail kept next to newsArticleThumbnail; both are parceled, and choosing
     * between them is left to the reader.
     */
    private String newsArticleThumbnailIpadTablet;
    private String videoURL;
    private String colorCollectionId;
    private String displayName;
    private String imageDetailFilepath;

    /**
     * The no-arg constructor leaves every field null until the setters fill it.
     */
    public IdeasArticlesBySequenceModel() {
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
    }

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    public void setNewsArticleDescription(String newsArticleDescription) {
        this.newsArticleDescription = newsArticleDescription;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    public void setNewsArticleUrl(String newsArticleUrl) {
        this.newsArticleUrl = newsArticleUrl;
    }

    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    public void setNewsArticleThumbnail(String newsArticleThumbnail) {
        this.newsArticleThumbnail = newsArticleThumbnail;
    }

    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    public void setNewsArticleThumbnailIpadTablet(String newsArticleThumbnailIpadTablet) {
        this.newsArticleThumbnailIpadTablet = newsArticleThumbnailIpadTablet;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a Parcel stores no
     * field names, so a swapped or missing line would shift every later value into the wrong
     * field. A null written by writeString comes back as null.
     */
    protected IdeasArticlesBySequenceModel(Parcel in) {
        sequenceType = in.readString();
        newsArticleTitle = in.readString();
        newsArticleDescription = in.readString();
        newsArticleUrl = in.readString();
        newsArticleThumbnail = in.readString();
        newsArticleThumbnailIpadTablet = in.readString();
        videoURL = in.readString();
        colorCollectionId = in.readString();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
    }

    /**
     * writeString also accepts null, so unset fields are parceled too; a new field must be added
     * at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sequenceType);
        dest.writeString(newsArticleTitle);
        dest.writeString(newsArticleDescription);
        dest.writeString(newsArticleUrl);
        dest.writeString(newsArticleThumbnail);
        dest.writeString(newsArticleThumbnailIpadTablet);
        dest.writeString(videoURL);
        dest.writeString(colorCollectionId);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; Android uses it to rebuild items from a
     * Parcel and to allocate typed arrays for lists of them.
     */
    public static final Creator<IdeasArticlesBySequenceModel> CREATOR = new Creator<IdeasArticlesBySequenceModel>() {
        @Override
        public IdeasArticlesBySequenceModel createFromParcel(Parcel in) {
            return new IdeasArticlesBySequenceModel(in);
        }

        @Override
        public IdeasArticlesBySequenceModel[] newArray(int size) {
            return new IdeasArticlesBySequenceModel[size];
        }
    };
}
