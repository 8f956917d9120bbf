// Stands in for the in-app messaging SDK's display callbacks: f is the metrics logger, h the shown message.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.inappmessaging.n;

public class r implements n {
    public final g0 f;
    public final h_2 h;

    public r(Object a, Object b, Object c, Object d, Object e, g0 f, Object g, h_2 h, String i) {
        this.f = f;
        this.h = h;
    }
}
