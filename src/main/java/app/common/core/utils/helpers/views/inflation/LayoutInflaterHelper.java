package app.common.core.utils.helpers.views.inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the inflater of a parent's context. */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
