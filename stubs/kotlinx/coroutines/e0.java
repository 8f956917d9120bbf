// Stands in for the consent SDK's JSON checks merged under this name: f() = object null or empty, e() = array null or empty.
package kotlinx.coroutines;

import org.json.JSONArray;
import org.json.JSONObject;

public final class e0 {
    public static boolean f(JSONObject o) {
        return o == null || o.length() == 0;
    }

    public static boolean e(JSONArray a) {
        return a == null || a.length() == 0;
    }
}
