// Stands in for the in-app messaging SDK's programmatic-trigger module: a.a is the listener that receives triggered event names.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class t {
    public final Triggers a = new Triggers();

    public static final class Triggers {
        public Listener a;
    }

    public interface Listener {
        void onEventTrigger(String eventName);
    }
}
