package com.norsazo.views;

import com.norsazo.entity.myidea.MyIdeaName;

import java.util.List;

/** The idea picker as the colour scanner names it. */
public class IdeasBottomSheet extends IdeaBottomSheet {

    public interface ColourNameClickListener extends IdeaBottomSheet.Listener {
    }

    public IdeasBottomSheet(List<MyIdeaName> ideas, ColourNameClickListener listener) {
        super(ideas, listener);
    }
}
