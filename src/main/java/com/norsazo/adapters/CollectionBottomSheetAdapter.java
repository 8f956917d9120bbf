/*
 * Shows a list of collections, one text row each, and colours the row whose name matches the
 * stored selection with the accent colour and every other row grey. Each row's click goes to a
 * ListItemClickListener in mode 0. That listener reads this adapter's collections and listener
 * fields back by position, so those fields and the position captured at bind time must still agree
 * when the row is tapped.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.views.inflation.LayoutInflaterHelper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.ie.duluxtrade.R;

import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Lists collections in a bottom sheet and highlights the one whose name matches
 * selectedCollectionId (the sheet's collectionName).
 */
public final class CollectionBottomSheetAdapter extends RecyclerView.Adapter {
    
    /**
     * The row click casts this to CollectionBottomSheet, so any other implementation throws
     * ClassCastException on tap.
     */
    public final CollectionSelectionListener listener;
    public final String selectedCollectionId;
    /**
     * Kept by reference, not copied, and read live by getItemCount, binding and the click handler.
     * Changing it without a notify call leaves rows and click positions out of step.
     */
    public List<Collection> collections;
    
    public CollectionBottomSheetAdapter(List<Collection> collections, String selectedCollectionId, CollectionSelectionListener listener) {
        this.collections = collections;
        this.selectedCollectionId = selectedCollectionId;
        this.listener = listener;
    }
    
    @Override
    public final int getItemCount() {
        return collections.size();
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflaterHelper.inflate(parent, R.layout.layout_item_bottom_sheet, parent, false);
        return new CollectionViewHolder(v);
    }
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CollectionViewHolder h = (CollectionViewHolder) viewHolder;
        
        h.textView.setText(collections.get(position).getName());
        
        // Mode 0 selects the collection branch of ListItemClickListener, and the position captured
        // here is the one used on tap.
        h.textView.setOnClickListener(new ListItemClickListener(this, position, 0));
        
        // The match ignores case. The sheet passes the current collection's name, so a null
        // name matches no row, while a null collection name throws.
        if (collections.get(position).getName().equalsIgnoreCase(selectedCollectionId)) {
            TextView t = h.textView;
            Context con = h.itemView.getContext();
            
            Object o1 = androidx.core.content.a_2.a_5;
            t.setTextColor(ContextCompat.getColor(con, R.color.colorAccent));
        } else {
            // Non-matching rows are set to grey on every bind. Without this, a recycled holder
            // that once showed the selected row would keep the accent colour.
            TextView t = h.textView;
            Context con1 = h.itemView.getContext();
            
            Object o = androidx.core.content.a_2.a_5;
            t.setTextColor(ContextCompat.getColor(con1, R.color.grey_color));
        }
    }
    
    public interface CollectionSelectionListener {
        void onCollectionSelected(Collection collection);
    }
    
    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        
        public TextView textView;
        
        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            this.textView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
