package com.norsazo.framework.base;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

/** A root screen of a tab (no home button); its callers reach its context and activity. */
public interface HomeFragment {
    Context getContext();

    FragmentActivity getActivity();
}
