// Stands in for an in-app messaging SDK message holding a list; C() returns the list.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public class a_2 {
    private final List<?> items;

    public a_2(List<?> items) {
        this.items = items;
    }

    public List<?> C() {
        return items;
    }
}
