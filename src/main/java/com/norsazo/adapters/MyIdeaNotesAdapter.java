/*
 * Shows an idea's notes; each row has a name, a description, an edit button and an options button.
 * Edit taps go to ItemActionClickListener kind 2, which opens the note editor sheet, and option
 * taps go to HolderItemClickListener with code 2. Unlike the colour grid, these holders may be
 * recycled, because every bind rewrites both texts and both click listeners.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.shared.HolderItemClickListener;
import app.common.core.utils.helpers.views.inflation.LayoutInflaterHelper;
import com.norsazo.databinding.LayoutItemNoteViewBinding;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.ie.duluxtrade.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class MyIdeaNotesAdapter extends RecyclerView.Adapter {
    public LayoutItemNoteViewBinding binding;
    /**
     * The adapter has no method of its own to replace notes, so whoever changes this list must
     * also notify the adapter.
     */
    public ArrayList notes = new ArrayList();
    public NoteListener listener;
    
    public MyIdeaNotesAdapter(NoteListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final int getItemCount() {
        return this.notes.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflaterHelper.inflate(parent, R.layout.layout_item_note_view, parent, false);
        RecyclerView.ViewHolder vh = new NoteViewHolder(v);
        // Recycling is allowed because each bind resets all text and listeners for the new
        // position.
        vh.setIsRecyclable(true);
        return vh;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        ArrayList l = this.notes;
        
        // set name
        holder.binding.noteNameText.setText(((MyIdeaNote) l.get(position)).getNoteName());
        
        // set note
        holder.binding.noteDescText.setText(((MyIdeaNote) l.get(position)).getNoteDesc());

        // The listener captures this position, so the list must not change without a rebind before
        // the tap.
        holder.binding.editNote.setOnClickListener(new ItemActionClickListener(holder, l, position, 2));

        holder.binding.noteOptions.setOnClickListener(new HolderItemClickListener(holder, position, 2, l));
    }
    
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        // adapter that created this holder
        public final MyIdeaNotesAdapter adapter = MyIdeaNotesAdapter.this;
        // this holder's own views, which its bind writes to
        public final LayoutItemNoteViewBinding binding;
        
        public NoteViewHolder(View itemView) {
            super(itemView);
            // Also replaces the adapter-wide binding field described above.
            binding = adapter.binding = (LayoutItemNoteViewBinding) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Marker interface; the edit handler casts it to MyIdeaDetailFragment.
     */
    public interface NoteListener {
    }
}
