package app.runnables;

import android.os.Bundle;

/**
 * Bundles of string pairs. The app reaches this one helper under several names (BundleUtils,
 * BundleFactory in other packages) and member names (create, createBundle, bundleOf, withString, of).
 */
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
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle of(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static Bundle createBundle(String key, String value) {
        return create(key, value);
    }

    public static Bundle bundleOf(String key, String value) {
        return create(key, value);
    }

    public static Bundle withString(String key, String value) {
        return create(key, value);
    }
}
