// Stands in for the consent SDK's vendor domains list: one text row per domain.
package a.a.a.a.b.f;

import org.json.JSONArray;
import org.json.JSONObject;

public class l0 extends k0 {
    public l0(JSONArray domains, JSONObject labels, Object config) {
        super(texts(domains, "domain"));
    }
}
