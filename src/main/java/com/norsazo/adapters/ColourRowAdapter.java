/*
 * Binds colour swatches and primary labels in a grid, inflating rows with the context passed in
 * rather than the parent's. Row taps go to an ItemActionClickListener built from the holder, the
 * full list, the position and kind 1. Each holder exposes its owning adapter, so code given only
 * the holder can reach the adapter's listener and collection id.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.ie.duluxtrade.R;

import java.util.List;

/** One grid of colour swatches with their names; a tap goes to the listener. */
public final class ColourRowAdapter extends RecyclerView.Adapter<ColourRowAdapter.ColourRowViewHolder> {

    public final Context context;
    public final List<Color> items;
    public final ColorSelectionListener listener;
    public final String collectionId;

    public ColourRowAdapter(Context context, List<Color> items, ColorSelectionListener listener, String collectionId) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.collectionId = collectionId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never indexes a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ColourRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColourRowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multi_color_grid_view_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColourRowViewHolder holder, int position) {
        Color color = items.get(position);
        holder.swatch.setBackgroundColor(androidx.appcompat.ColourHelper.parse(color.getRgb()));
        holder.label.setText(color.getPrimaryLabel());
        // The listener receives the same list instance the adapter holds and the bind-time
        // position.
        holder.itemView.setOnClickListener(new ItemActionClickListener(holder, items, position, 1));
    }

    public final class ColourRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Because the holder is an inner class, each holder can reach its adapter through this
         * public field.
         */
        public final ColourRowAdapter adapter = ColourRowAdapter.this;
        public final View swatch;
        public final TextView label;

        public ColourRowViewHolder(@NonNull View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.colourSwatch);
            label = itemView.findViewById(R.id.colourName);
        }
    }
}
