// Stands in for the in-app messaging SDK's impression list: B() lists the impressions, D() starts a builder, A() adds one.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<Impression> impressions = new ArrayList<>();

    public List<Impression> B() {
        return impressions;
    }

    public static Builder D() {
        return new Builder();
    }

    public static void A(Impression impression, b_2 list) {
        list.impressions.add(impression);
    }

    public static final class Impression {
        private final String campaignId;

        public Impression(String campaignId) {
            this.campaignId = campaignId;
        }

        public String C() {
            return campaignId;
        }
    }

    public static final class Builder {
        public Object b = new b_2();

        public void m() {
        }

        public Object j() {
            return b;
        }
    }
}
