// Stands in for an in-app messaging SDK lambda (kind 14): passes each programmatically triggered event name to the emitter.
package a.a.a.a.b.j;

import com.google.firebase.inappmessaging.internal.injection.modules.t;
import io.reactivex.Emitter;

public final class c_2 implements t.Listener {
    private final Emitter<Object> emitter;
    private final int kind;

    public c_2(Emitter<Object> emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onEventTrigger(String eventName) {
        emitter.onNext(eventName);
    }
}
