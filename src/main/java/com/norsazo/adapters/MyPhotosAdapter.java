/*
 * Lists the photos of one My Idea detail section, loading each image with Glide and sending card
 * taps to ViewClickDispatcher. The section's type becomes the view type of every row and decides
 * whether the count is capped. The constructor stores the fragment in two static fields, so the
 * fragment of the latest adapter stays visible to the whole process until another adapter replaces
 * it.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ViewClickDispatcher;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.model.MyIdeaDetailListItem;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MyPhotosAdapter extends PhotoAdapter {
    
    /**
     * Static, so it outlives this adapter and is overwritten by each new instance.
     */
    public static PhotoListener listener;
    /** The same fragment, as the photo cards read it. */
    public static MyIdeaDetailFragment ideaFragment;
    public final MyIdeaDetailListItem item;
    
    public MyPhotosAdapter(MyIdeaDetailListItem item,
                           MyIdeaDetailFragment listener) {
        this.item = item;
        MyPhotosAdapter.listener = listener;
        MyPhotosAdapter.ideaFragment = listener;
    }
    
    @Override
    public final int getItemCount() {
        // A null data list shows nothing instead of throwing. Example: a photo section (type 0)
        // with 20 items shows 12, while a section of another type with 20 items shows all 20.
        if (null != item.getData()) {
            // photo lists show at most 12 items
            return (item.getType() == PhotoViewHolder.TYPE) ? Math.min(item.getData().size(), 12) : item.getData().size();
        } else {
            return 0;
        }
    }
    
    @Override
    public final int getItemViewType(int position) {
        // Every row gets the section's type, but onCreateViewHolder ignores it and always builds a
        // PhotoViewHolder.
        return item.getType();
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (new PhotoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myphotos_detail_page, parent, false)));
    }
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DetailViewHolder) holder).bind(item.getData().get(position));
    }
    
    public interface PhotoListener {
    
    }
    
    public abstract static class DetailViewHolder extends RecyclerView.ViewHolder {
        
        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        
        /**
         * Subclasses cast the item to their own model type.
         */
        public abstract void bind(Object item);
    }
    
    public static final class PhotoViewHolder extends DetailViewHolder {
        public static final int TYPE = 0;
        
        public final ImageView imageView;
        public final CardView cardView;
        
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.myphotos_iv);
            cardView = itemView.findViewById(R.id.myphotos_cv);
        }
        
        @Override
        public final void bind(Object model) {
            MyPhotosListIdeaDetailItemModel item = (MyPhotosListIdeaDetailItemModel) model;
            // Example: with no photo path but an image path set, the image path is loaded; with
            // neither set, Glide is given null.
            String imageUrl = (item.getPhotoPath() != null) ? item.getPhotoPath() : ((item.getImagePath() != null) ? item.getImagePath() : null);
            ((RequestBuilder) Glide.with(itemView.getContext()).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            // Each bind installs a new listener with the bound model, so a recycled card passes
            // the correct photo model when tapped.
            cardView.setOnClickListener(new ViewClickDispatcher(item, 1));
        }
    }
}
