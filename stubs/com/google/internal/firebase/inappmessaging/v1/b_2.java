// Stands in for the in-app messaging SDK's campaign content: D() = test campaign, G() = its triggering conditions.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.g;
import java.util.List;

public class b_2 {
    private final boolean testCampaign;
    private final List<g> triggers;

    public b_2(boolean testCampaign, List<g> triggers) {
        this.testCampaign = testCampaign;
        this.triggers = triggers;
    }

    public boolean D() {
        return testCampaign;
    }

    public List<g> G() {
        return triggers;
    }
}
