package com.norsazo.adapters;

import androidx.fragment.app.Fragment;

/** The home landing's colour family screen, reached by the landing tiles' click listeners. */
public final class HomeFragmentHolder {
    public static Fragment fragment;
    public static Fragment colorFamilyFragment;

    private HomeFragmentHolder() {
    }
}
