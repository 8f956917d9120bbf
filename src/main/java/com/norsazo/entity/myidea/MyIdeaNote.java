/*
 * Holds a note's id, name and description and reports itself as the note kind of idea item through
 * getType.
 */
package com.norsazo.entity.myidea;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

/** A note of an idea. */
public class MyIdeaNote implements IdeaItem {
    /**
     * Boxed, so it is null until set; unboxing it into an int before then throws
     * NullPointerException.
     */
    private Integer myNoteId;
    private String noteName;
    private String noteDesc;

    public Integer getMyNoteId() {
        return myNoteId;
    }

    public void setMyNoteId(Integer myNoteId) {
        this.myNoteId = myNoteId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.NOTE_TYPE;
    }
}
