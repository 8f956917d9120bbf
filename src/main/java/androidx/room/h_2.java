package androidx.room;

import android.util.Log;
import io.reactivex.functions.Consumer;

/** The app's error logger (kept under the name its caller uses): kind 8 logs a failed load. */
public final class h_2 implements Consumer<Throwable> {
    private final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 8) Log.e("App", "Loading failed", error);
    }
}
