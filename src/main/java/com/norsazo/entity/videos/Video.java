/*
 * Holds a home-feed video's title, link and two thumbnails through plain getters and setters.
 */
package com.norsazo.entity.videos;

/** A video of the home feed; tablets prefer thumbnailIpadTablet. */
public class Video {
    private String title;
    private String videoURL;
    private String thumbnail;
    /**
     * Independent of thumbnail: nothing here falls back to the other when one is null, so that
     * choice lies with the caller.
     */
    private String thumbnailIpadTablet;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }
}
