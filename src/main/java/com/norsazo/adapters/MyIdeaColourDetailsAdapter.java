/*
 * Binds each entry of an untyped list as a MyIdeaColourDetails colour tile, showing its label and
 * filling the tile with its RGB colour. Each holder keeps a reference to its adapter. Each bound
 * tile gets an ItemActionClickListener built from its holder, the whole list and its position, so
 * a tap can reach both the entry and the adapter.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.views.inflation.LayoutInflaterHelper;
import com.norsazo.databinding.LayoutItemColorGridViewBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.ie.duluxtrade.R;

import java.util.List;

/**
 * Grid of the colours added to an idea. A tap on a colour opens its "more options" sheet through
 * ItemActionClickListener's default kind.
 */
public final class MyIdeaColourDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list, so every entry must be a MyIdeaColourDetails; otherwise binding throws a
     * ClassCastException.
     */
    public final List colourDetails;
    public final DetailsListener listener;

    public MyIdeaColourDetailsAdapter(List colourDetails, DetailsListener listener) {
        this.colourDetails = colourDetails;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return colourDetails.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailsViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.layout_item_color_grid_view, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
        MyIdeaColourDetails details = (MyIdeaColourDetails) colourDetails.get(position);
        holder.binding.colourLabel.setText(details.getColourPrimaryLabel());
        // The RGB value goes through ColourHelper.toHex because Color.parseColor takes a hex
        // string such as "#RRGGBB". A string it can't parse makes it throw
        // IllegalArgumentException.
        holder.binding.colourView.setBackgroundColor(android.graphics.Color.parseColor(androidx.appcompat.ColourHelper.toHex(details.getColourRgb())));
        holder.itemView.setOnClickListener(new ItemActionClickListener(holder, colourDetails, position, 3));
    }

    /** Marks the screen that hosts the grid; ItemActionClickListener casts it back. */
    public interface DetailsListener {
    }

    public final class DetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner class, so every holder can hand its owning adapter to the click listener.
         */
        public final MyIdeaColourDetailsAdapter adapter = MyIdeaColourDetailsAdapter.this;
        public final LayoutItemColorGridViewBinding binding;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = (LayoutItemColorGridViewBinding) DataBindingUtil.bind(itemView);
        }
    }
}
