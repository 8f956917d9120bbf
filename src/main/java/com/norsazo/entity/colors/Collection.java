package com.norsazo.entity.colors;

/** A colour collection and the layout its colours are shown in. */
public class Collection {
    private String collectionId;
    private String name;
    private Layout layout;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    /** The layout's collection type, or null without a layout. */
    public String getCollectionTypeId() {
        return layout == null ? null : layout.getCollectionTypeId();
    }

    /** How a collection is laid out: its type, chips per row and whether page labels show. */
    public static class Layout {
        private String collectionTypeId;
        private int chipsPerRow;
        private boolean showPageLabels;

        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        public void setCollectionTypeId(String collectionTypeId) {
            this.collectionTypeId = collectionTypeId;
        }

        public int getChipsPerRow() {
            return chipsPerRow;
        }

        public void setChipsPerRow(int chipsPerRow) {
            this.chipsPerRow = chipsPerRow;
        }

        public boolean getShowPageLabels() {
            return showPageLabels;
        }

        public void setShowPageLabels(boolean showPageLabels) {
            this.showPageLabels = showPageLabels;
        }
    }
}
