package com.norsazo.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.model.IdeaItem;

/** Base of the adapters that list an idea's photos and visualisations. */
public abstract class PhotoAdapter extends RecyclerView.Adapter {

    /** Photo callbacks; the photo adapters hold their listener as this type. */
    public interface PhotoListener extends MyPhotosAdapter.PhotoListener {
        void saveVisualizationImage(IdeaItem item);
    }
}
