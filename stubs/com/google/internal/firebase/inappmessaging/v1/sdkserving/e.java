// Stands in for the in-app messaging SDK's fetch response; D() is its list of campaigns.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.b_2;
import java.util.List;

public class e {
    private final List<b_2> campaigns;

    public e(List<b_2> campaigns) {
        this.campaigns = campaigns;
    }

    public List<b_2> D() {
        return campaigns;
    }
}
