package retrofit2.adapter.rxjava2;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the dialogs and dialog sheets that are showing, which have windows of their own beside the
 * activity's: each is registered after show and unregistered after dismiss. The app's code, kept
 * under the package its callers name; also reached as d_2 / d with l(), g/h (register), n/o
 * (unregister).
 */
public final class ScreenShotController {
    private static final ScreenShotController INSTANCE = new ScreenShotController();
    private final Set<Object> showing = new LinkedHashSet<>();

    private ScreenShotController() {
    }

    public static ScreenShotController getInstance() {
        return INSTANCE;
    }

    public static ScreenShotController l() {
        return INSTANCE;
    }

    public void register(Dialog dialog) {
        if (dialog != null) showing.add(dialog);
    }

    public void unregister(Dialog dialog) {
        showing.remove(dialog);
    }

    public void g(Dialog dialog) {
        register(dialog);
    }

    public void n(Dialog dialog) {
        unregister(dialog);
    }

    public void h(DialogFragment fragment) {
        if (fragment != null) showing.add(fragment);
    }

    public void o(DialogFragment fragment) {
        showing.remove(fragment);
    }
}
