// Stands in for the in-app messaging SDK's campaign cache; d is the cached fetch response.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.e;

public class g {
    public e d;
}
