package app.shared.common.core.base.main;

import com.norsazo.utils.AppUtils;

/** Takes activity results for its target, the main activity. */
public class ActivityResultDispatcher implements AppUtils.ResultListener {
    public final Object target;

    public ActivityResultDispatcher(Object target) {
        this.target = target;
    }
}
