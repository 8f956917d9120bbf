// Stands in for the consent SDK's vendor disclosures list: one text row per entry of the vendor's "disclosures".
package a.a.a.a.b.f;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class k0 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<String> rows;

    public k0(JSONObject vendorDetails, Context context, Object config, JSONObject labels) {
        this(texts(vendorDetails.optJSONArray("disclosures"), "identifier"));
    }

    k0(List<String> rows) {
        this.rows = rows;
    }

    static List<String> texts(JSONArray array, String key) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            texts.add(item == null ? array.optString(i) : item.optString(key));
        }
        return texts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
