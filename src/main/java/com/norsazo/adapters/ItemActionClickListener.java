/*
 * Handles taps from several My Idea and colour row adapters and chooses the action by kind. Kind 0
 * reloads an idea's added colours, 1 passes a colour to the row adapter's listener, 2 opens the
 * note editor sheet, and any other value opens the more-options sheet for a colour detail. Each
 * branch casts holder to the matching adapter's view holder and reads its item from items at the
 * position captured at bind time. The kind must therefore match the holder type, and the list must
 * not shrink before the tap.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.views.AddNoteBottomSheet;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.fragments.myideas.AddedColoursFragment;
import com.norsazo.views.fragments.myideas.AddedColoursHandler;
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2;

import java.util.List;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.schedulers.Schedulers;

public final class ItemActionClickListener implements View.OnClickListener {
    
    public final RecyclerView.ViewHolder holder;
    public final List items;
    /**
     * kind selects the branch of onClick; the colour grid binds with 0 and the notes list with 2.
     */
    public final int position, kind;
    
    public ItemActionClickListener(RecyclerView.ViewHolder holder, List items, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.position = position;
    }
    
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MyIdeaColourAdapter.ColourViewHolder colourHolder = (MyIdeaColourAdapter.ColourViewHolder) holder;
                List l = items;
                int itemPosition = position;
                
                MyIdeaColourAdapter.ColourListener listener = colourHolder.adapter.listener;
                MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) l.get(itemPosition);
                // The listener is cast to MyIdeaDetailFragment, so this branch works only when
                // that fragment is the grid's listener.
                MyIdeaDetailFragment questionsFragment = (MyIdeaDetailFragment) listener;
                
                if (questionsFragment.checkIfFragmentAttached(questionsFragment.getContext())) {
                    ProjectViewModel2 vm = questionsFragment.viewModel;
                    int ideaId = questionsFragment.ideaId;
                    // The query runs on the io scheduler and its result arrives on the main
                    // thread, where the handler may touch views.
                    Maybe maybe = vm.myIdeaRepository.getAddedColorsForIdea(ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    
                    // The handler gets the tapped position and is installed as the success
                    // callback of MaybePeek; the subscribe, error, complete, after-terminate and
                    // dispose hooks are no-ops.
                    AddedColoursHandler handler = new AddedColoursHandler(questionsFragment, itemPosition, 0);
                    Disposable disposable = new MaybePeek<>(maybe, Functions.emptyConsumer(), handler,
                            Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe();
                    
                    // Kept in the fragment's disposables so it can be disposed together with the
                    // fragment's other subscriptions.
                    questionsFragment.disposables.add(disposable);
                }
                break;
            
            case 1:
                ColourRowAdapter.ColourRowViewHolder rowHolder = (ColourRowAdapter.ColourRowViewHolder) holder;
                List l1 = items;
                int rowPosition = position;
                // A colour row hands the tapped Color straight to the row adapter's listener.
                rowHolder.adapter.listener.onColorSelected((Color) l1.get(rowPosition));
                break;
            
            case 2:
                MyIdeaNotesAdapter.NoteViewHolder noteHolder = (MyIdeaNotesAdapter.NoteViewHolder) holder;
                List l2 = items;
                int notePosition = position;
                
                MyIdeaNotesAdapter.NoteListener listener0 = noteHolder.adapter.listener;
                MyIdeaNote note = ((MyIdeaNote) l2.get(notePosition));
                MyIdeaDetailFragment detailFragment = (MyIdeaDetailFragment) listener0;
                
                // The sheet is given the tapped note itself along with the detail fragment's idea
                // id.
                new AddNoteBottomSheet(true, detailFragment.ideaId, note)
                        .show(detailFragment.getFragmentManager(), "AddNotesProjectBottomSheet");
                break;
            
            default:
                MyIdeaColourDetailsAdapter.DetailsViewHolder vh = (MyIdeaColourDetailsAdapter.DetailsViewHolder) holder;
                List l2_0 = items;
                int detailsPosition = position;
                
                MyIdeaColourDetailsAdapter.DetailsListener quesFragMP = vh.adapter.listener;
                MyIdeaColourDetails ideaColourDetails = (MyIdeaColourDetails) l2_0.get(detailsPosition);
                AddedColoursFragment fragment1 = (AddedColoursFragment) quesFragMP;
                
                // The idea object is refreshed from the fragment arguments (idea_id_key,
                // idea_name_key) before the sheet receives it, so the sheet sees those values even
                // if the idea held older ones.
                fragment1.idea.setIdeaId(fragment1.getArguments().getInt("idea_id_key"));
                fragment1.idea.setIdeaName(fragment1.getArguments().getString("idea_name_key"));
                
                // Shown with the parent fragment's manager, so AddedColoursFragment must be nested
                // in another fragment; otherwise getParentFragment returns null here.
                new MoreOptionsBottomSheet
                        (fragment1.items, ideaColourDetails, fragment1.idea,
                                fragment1.getArguments().getInt("idea_id_key"),
                                
                                fragment1.viewModel)
                        .show(fragment1.getParentFragment().getFragmentManager(), "ViewMoreBottomSheet");
                break;
        }
    }
}
