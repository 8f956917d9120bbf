package androidx.room;

import android.util.Log;
import io.reactivex.functions.Consumer;

/** The app's error logger: kind 8 logs a failed load. */
public final class LoadErrorLogger implements Consumer<Throwable> {
    private final int kind;

    public LoadErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 8) Log.e("App", "Loading failed", error);
    }
}
