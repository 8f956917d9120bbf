package com.norsazo;

/** What an item on an idea's page is. */
public enum IdeaItemType {
    COLOR_TYPE, PRODUCT_TYPE, PHOTO_TYPE, VISUALIZATION_TYPE, NOTE_TYPE
}
