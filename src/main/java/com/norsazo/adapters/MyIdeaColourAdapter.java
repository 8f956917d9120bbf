/*
 * Shows the colours added to an idea as a grid of swatches with labels, with a
 * MyIdeaDetailFragment acting as the listener. Tapping a swatch reloads the idea's colours through
 * ItemActionClickListener kind 0, and tapping the label goes to HolderItemClickListener with code
 * 1. A long press on the label calls the fragment directly. The list given to the constructor is
 * kept by reference, not copied.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.shared.HolderItemClickListener;
import app.common.core.utils.helpers.views.inflation.LayoutInflaterHelper;
import com.norsazo.databinding.LayoutItemColorGridViewBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public final class MyIdeaColourAdapter extends RecyclerView.Adapter {
    
    /**
     * Shared with the caller, so changes to the caller's list show here after the adapter is
     * notified.
     */
    public final List<MyIdeaColourDetails> colourDetails;
    public final ColourListener listener;
    public LayoutItemColorGridViewBinding binding;
    
    public MyIdeaColourAdapter(List colourDetails, MyIdeaDetailFragment listener) {
        this.colourDetails = colourDetails;
        this.listener = listener;
    }
    
    /** Starts with an empty grid. */
    public MyIdeaColourAdapter(MyIdeaDetailFragment listener) {
        // Starts from a fresh list, so the grid stays empty unless items are later added to
        // colourDetails.
        this(new java.util.ArrayList(), listener);
    }

    @Override
    public final int getItemCount() {
        return this.colourDetails.size();
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflaterHelper.inflate(parent, R.layout.layout_item_color_grid_view, parent, false);
        RecyclerView.ViewHolder vh = new ColourViewHolder(v);
        // Each holder is made non-recyclable as soon as it is created.
        vh.setIsRecyclable(false);
        return vh;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColourViewHolder holder = (ColourViewHolder) viewHolder;
        List l = this.colourDetails;
        
        holder.binding.colourLabel.setText(((MyIdeaColourDetails) l.get(position)).getColourPrimaryLabel());
        
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the label is drawn underlined.
        holder.binding.colourLabel.setPaintFlags(8);
        
        // The colour's RGB value is turned into a hex string and parsed. parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        holder.binding.colourView.setBackgroundColor(android.graphics.Color.
                parseColor(androidx.appcompat.ColourHelper.toHex(((MyIdeaColourDetails)
                        l.get(position)).getColourRgb())));
        
        // Kind 0 makes a swatch tap reload the idea's added colours for this position.
        holder.binding.colourView.setOnClickListener(new ItemActionClickListener(holder, l, position, 0));
        
        holder.binding.colourLabel.setOnClickListener(new HolderItemClickListener(holder, position, 1, l));
        // A long press on the label offers to move the colour to another idea.
        holder.binding.colourLabel.setOnLongClickListener(v -> {
            ((MyIdeaDetailFragment) listener).onIdeaItemSelected((MyIdeaColourDetails) l.get(position), true);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are never shared across positions.
        return position;
    }
    
    /**
     * Marker interface with no methods; handlers cast the listener to MyIdeaDetailFragment to
     * reach its behaviour.
     */
    public interface ColourListener {
    }

    /** The grid's listener, asked to confirm the removal of an item from the idea. */
    public interface ItemDeleteClickListener extends ColourListener {
        void showDeleteIdeaDialog(com.norsazo.model.IdeaItem item);
    }
    
    public final class ColourViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        public final MyIdeaColourAdapter adapter = MyIdeaColourAdapter.this;
        // this holder's own views, which its bind writes to
        public final LayoutItemColorGridViewBinding binding;
        
        public ColourViewHolder(@NonNull View itemView) {
            super(itemView);
            // Also replaces the adapter-wide binding field.
            binding = adapter.binding = (LayoutItemColorGridViewBinding) DataBindingUtil.bind(itemView);
        }
    }
}
