// Stands in for the Facebook SDK's Graph request; d() would send it, and with no Graph server nothing is sent.
package com.facebook;

import android.os.Bundle;

public class o {
    public o(Object accessToken, String graphPath, Bundle parameters, u httpMethod, Callback callback, int defaults) {
    }

    public void d() {
    }

    public interface Callback {
    }
}
