/*
 * A bottom sheet that lists the given ideas by name in a vertical RecyclerView and offers a
 * create-new action; taps go to the Listener passed in at construction. The inner adapter reads
 * the sheet's final ideas list and listener directly, so the rows show whatever the caller's list
 * holds when they bind. Its texts come from lookups by key.
 */
package com.norsazo.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsazo.databinding.BottomSheetLayoutNewBinding;
import com.norsazo.databinding.LayoutProjectItemBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.ie.duluxtrade.R;

import java.util.List;

import kotlin.jvm.internal.TextLookup;

/** Idea picker: lists the user's ideas and offers to create a new one. */
public class IdeaBottomSheet extends BottomSheetDialogFragment {

    /** What the host does with the pick. */
    public interface Listener {
        void onBottomSheetClicked(MyIdeaName idea);

        void onCreateNewIdeaClicked();
    }

    /**
     * The list is stored as given, not copied, so changing it later without notifying the adapter
     * can put the rows out of step with getItemCount.
     */
    public final List<MyIdeaName> ideas;
    public final Listener listener;

    public IdeaBottomSheet(List<MyIdeaName> ideas, Listener listener) {
        this.ideas = ideas;
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetLayoutNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_layout_new, container, false);
        binding.title.setText(TextLookup.text(getContext(), "ideas_choose_project"));
        binding.createNew.setText(TextLookup.text(getContext(), "homepage_create_project"));
        binding.createNew.setOnClickListener(v -> listener.onCreateNewIdeaClicked());
        binding.ideasList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ideasList.setAdapter(new IdeaRowAdapter());
        return binding.getRoot();
    }

    /**
     * A non-static inner class, so it reads the enclosing sheet's ideas and listener without
     * holding copies of its own.
     */
    final class IdeaRowAdapter extends RecyclerView.Adapter<IdeaRowAdapter.Row> {
        final class Row extends RecyclerView.ViewHolder {
            final LayoutProjectItemBinding item;

            Row(LayoutProjectItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the list's current size each time the RecyclerView asks for
            // it.
            return ideas.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            return new Row(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_project_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // The idea is looked up again at each bind, so a recycled row shows the entry for its
            // new position.
            MyIdeaName idea = ideas.get(position);
            row.item.projectName.setText(idea.getIdeaName());
            // The click listener is replaced at each bind, so a recycled row reports the idea it
            // was last bound to, never an earlier one.
            row.itemView.setOnClickListener(v -> listener.onBottomSheetClicked(idea));
        }
    }
}
