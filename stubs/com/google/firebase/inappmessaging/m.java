// Stands in for the in-app messaging SDK's entry object: e_3 is the registered display (none by default), a_5 the display callbacks' parts.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.g0;
import com.google.firebase.inappmessaging.model.h_2;

public class m {
    public Display e_3;
    public final CallbacksFactory a_5 = new CallbacksFactory();

    public interface Display {
        void displayMessage(h_2 message, n callbacks);
    }

    public static final class CallbacksFactory {
        public Object a, b, c, d, e, g;
        public g0 f;
    }
}
