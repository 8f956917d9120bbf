/*
 * Builds bundles of one or two string entries; the two-pair form starts from the one-pair bundle.
 */
package app.runnables;

import android.os.Bundle;

/** Bundles of string pairs. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = create(key1, value1);
        // If key2 equals key1, value2 replaces value1.
        bundle.putString(key2, value2);
        return bundle;
    }
}
