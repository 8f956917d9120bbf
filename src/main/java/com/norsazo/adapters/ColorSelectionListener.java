package com.norsazo.adapters;

import com.norsazo.entity.colors.Color;

/** Told which colour was tapped in a colour grid. */
public interface ColorSelectionListener {
    void onColorSelected(Color color);
}
