package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.norsazo.views.fragments.ColourSearchFragment;

/** A hue bar of the colour search (kind 2): the tapped bar, at index, becomes the selected family. */
public class HueBarClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final ColourSearchFragment fragment;

    public HueBarClickListener(int index, int kind, ColourSearchFragment fragment) {
        this.index = index;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewGroup bars = (ViewGroup) view.getParent();
        for (int i = 0; i < bars.getChildCount(); i++) {
            bars.getChildAt(i).setSelected(i == index);
        }
    }
}
