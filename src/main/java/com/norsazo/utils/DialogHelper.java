package com.norsazo.utils;

/** Dialog callbacks. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Told when the dialog's action is taken. */
    public interface Listener {
        void c();
    }
}
