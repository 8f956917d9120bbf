/*
 * Renders colour collection rows, and each row holds its own nested grid of colours built from a
 * ColourRowAdapter and a GridLayoutManager with spanCount columns. An optional label before each
 * grid shows the first colour's display row or display page, chosen by showNumber and
 * showRowNumber. Colour taps from the nested grids come back through onColorSelected and are
 * forwarded to the outer listener. updateRows replaces all rows at once.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.views.inflation.LayoutInflaterHelper;
import com.norsazo.databinding.ItemMultiColorCommonBinding;
import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Color;
import com.norsazo.ie.duluxtrade.R;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public final class MultiColorCollectionAdapter extends RecyclerView.Adapter implements ColorSelectionListener {
    
    /**
     * Owned list: updateRows copies the entries in, so later changes to the caller's list do not
     * show here.
     */
    public ArrayList rows = new ArrayList();
    public String collectionId;
    public int spanCount;
    /**
     * Boxed Booleans are unboxed during binding. showNumber must be set before the first bind, and
     * showRowNumber as well when showNumber is true, or binding throws NullPointerException.
     * spanCount must be at least 1, since GridLayoutManager rejects fewer columns.
     */
    public Boolean showNumber, showRowNumber;
    public ItemMultiColorCommonBinding binding;
    public ColorSelectionListener listener;
    
    public MultiColorCollectionAdapter(ColorSelectionListener listener, String collectionId) {
        this.listener = listener;
        this.collectionId = collectionId;
    }
    
    public final void updateRows(List<MultiColorCollectionRow> rows) {
        // Clearing, adding everything, then notifying a full data change redraws every row with no
        // diffing.
        this.rows.clear();
        this.rows.addAll(rows);
        this.notifyDataSetChanged();
    }
    
    @Override
    public final int getItemCount() {
        return this.rows.size();
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflaterHelper.inflate(parent, R.layout.item_multi_color_common, parent, false);
        return new MultiColorViewHolder(v);
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MultiColorViewHolder holder = (MultiColorViewHolder) viewHolder;
        
        ArrayList l = this.rows;
        if (holder.adapter.showNumber) {
            holder.binding.rowNumber.setVisibility(View.VISIBLE);
            if (holder.adapter.showRowNumber) {
                // The label comes from the first colour, so each row's colour list must be
                // non-empty when numbers are shown. Example: with showRowNumber true and a first
                // colour whose display row is 4, the label reads 4.
                holder.binding.rowNumber.setText(String.valueOf(((MultiColorCollectionRow) l.get(position)).getColorList().get(0).getDisplayRow()));
            } else {
                holder.binding.rowNumber.setText(String.valueOf(((MultiColorCollectionRow) l.get(position)).getColorList().get(0).getDisplayPage()));
            }
            holder.binding.colorsRecyclerView.setPadding(0, 0, 0, 0);
        } else {
            // Without the number, the grid is shifted right by 25 pixels instead.
            holder.binding.colorsRecyclerView.setPadding(25, 0, 0, 0);
            holder.binding.rowNumber.setVisibility(View.GONE);
        }
        
        // A new nested adapter is built on every bind, with this adapter as its selection listener
        // so that taps route through onColorSelected.
        ColourRowAdapter aa = new ColourRowAdapter(holder.binding.getRoot().getContext(),
                ((MultiColorCollectionRow) l.get(position)).getColorList(), holder.adapter, collectionId);
        GridLayoutManager glm = new GridLayoutManager(holder.binding.getRoot().getContext(), holder.adapter.spanCount);
        holder.binding.colorsRecyclerView.setLayoutManager(glm);
        holder.binding.colorsRecyclerView.setAdapter(aa);
        // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
        // positions.
        holder.setIsRecyclable(false);
    }
    
    @Override
    public final void onColorSelected(Color color) {
        listener.onColorSelected(color);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so no holder is ever bound to a different position's
        // type.
        return position;
    }
    
    public final class MultiColorViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        public final MultiColorCollectionAdapter adapter = MultiColorCollectionAdapter.this;
        // this holder's own views, which its bind writes to
        public final ItemMultiColorCommonBinding binding;
        
        public MultiColorViewHolder(@NonNull View itemView) {
            super(itemView);
            // Also stores the binding in the adapter-wide field, which ends up holding the views
            // of the most recently created holder.
            binding = adapter.binding = (ItemMultiColorCommonBinding) DataBindingUtil.bind(itemView);
        }
    }
}
