package com.norsazo.model;

import java.util.List;

/** A section of an idea's page; type is a ViewType id and data holds the section's rows. */
public class MyIdeaDetailListItem {
    private final int type;
    private List<?> data;

    public MyIdeaDetailListItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public enum ViewType {
        MY_PHOTOS(0);

        private final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}
