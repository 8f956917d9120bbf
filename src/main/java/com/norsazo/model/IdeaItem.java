package com.norsazo.model;

import com.norsazo.IdeaItemType;

/** An item saved in an idea: a colour, product, photo, visualisation or note. */
public interface IdeaItem {
    IdeaItemType getType();
}
