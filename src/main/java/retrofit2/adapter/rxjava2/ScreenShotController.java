package retrofit2.adapter.rxjava2;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the dialogs and dialog sheets that are showing, which have windows of their own beside the
 * activity's: each is registered after show and unregistered after dismiss.
 */
public final class ScreenShotController {
    private static final ScreenShotController INSTANCE = new ScreenShotController();
    private final Set<Object> showing = new LinkedHashSet<>();

    private ScreenShotController() {
    }

    public static ScreenShotController getInstance() {
        return INSTANCE;
    }

    public void register(Dialog dialog) {
        if (dialog != null) showing.add(dialog);
    }

    public void unregister(Dialog dialog) {
        showing.remove(dialog);
    }

    public void register(DialogFragment fragment) {
        if (fragment != null) showing.add(fragment);
    }

    public void unregister(DialogFragment fragment) {
        showing.remove(fragment);
    }
}
