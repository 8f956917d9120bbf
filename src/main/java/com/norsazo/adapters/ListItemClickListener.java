/*
 * Handles taps on rows of two adapters, chosen by mode: 0 for CollectionBottomSheetAdapter rows
 * and any other value for InspirationAdapter rows. The collection branch dismisses the bottom
 * sheet and passes the chosen collection outward. The inspiration branch checks the type of the
 * item in the ColourSearchFragment's list: articles open ArticleDetailFragment, ideas and
 * inspiration models open InspirationDetailFragment, and videos log an event and open their URL.
 * Every branch reads its item at the position captured at bind time.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.utils.helpers.shared.SharedPrefsHelper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.ColourSearchFragment;
import com.norsazo.views.fragments.newsarticle.ArticleDetailFragment;
import com.norsazo.views.activities.MainActivity;

public final class ListItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int position, mode;

    public ListItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CollectionBottomSheetAdapter collectionAdapter = (CollectionBottomSheetAdapter) adapter;
                int index = position;
                
                CollectionBottomSheetAdapter.CollectionSelectionListener selectionListener = collectionAdapter.listener;
                
                Collection collection = collectionAdapter.collections.get(index);
                // The adapter's listener is the sheet itself, cast back here to reach dismiss and
                // the sheet's own outward listener.
                CollectionBottomSheet bs = (CollectionBottomSheet) selectionListener;
                bs.dismiss();
                
                // bs.listener belongs to the sheet, not to the adapter, so this is where the
                // selection leaves the sheet.
                bs.listener.onCollectionSelected(collection);
                break;
            default:
                InspirationAdapter inspirationAdapter = (InspirationAdapter) adapter;
                int itemPosition = position;
                
                // Items are read from the fragment's list, not the adapter's, so the position must
                // index the fragment's list.
                ColourSearchFragment csf = (ColourSearchFragment) inspirationAdapter.listener;
                if (csf.items.get(itemPosition) instanceof IdeasArticlesBySequenceModel) {
                    IdeasArticlesBySequenceModel model = (IdeasArticlesBySequenceModel) csf.items.get(itemPosition);
                    String sequenceType0 = model.getSequenceType();
                    
                    Bundle bundle;
                    Fragment fragment;
                    String colCollectionIdFromDb, colCollectionIdFromArticle;
                    // A switch on a null sequence type throws NullPointerException, and any type
                    // other than articles or ideas does nothing.
                    switch (sequenceType0) {
                        case "articles":
                            androidx.appcompat.b_2.r(model.getNewsArticleTitle());
                            bundle = new Bundle();
                            // The whole sequence model is passed under article_model.
                            bundle.putParcelable("article_model", model);
                            MainActivity activity0 = (MainActivity) csf.getActivity();
                            fragment = new ArticleDetailFragment();
                            fragment.setArguments(bundle);
                            activity0.addFragment(fragment);
                            break;
                        case "ideas":
                            // An idea opens only when the fragment's map exists and has an entry
                            // for the idea's colour collection id; otherwise the tap does nothing.
                            if (null != csf.colourCollectionMap) {
                                if (null != csf.colourCollectionMap.get(model.getColorCollectionId())) {
                                    colCollectionIdFromArticle = model.getColorCollectionId();
                                    // The detail screen receives the mapped inspiration model, not
                                    // the sequence item that was tapped.
                                    InspirationModelWithColourList inspirationModel = (InspirationModelWithColourList) csf.colourCollectionMap.get(model.getColorCollectionId());
                                    colCollectionIdFromDb = SharedPrefsHelper.getString(csf.getContext(),
                                            "norsazo_configurations",
                                            Context.MODE_PRIVATE,
                                            "bannerLinkedCollection", null);
                                    if (null != colCollectionIdFromArticle && null != colCollectionIdFromDb) {
                                        colCollectionIdFromDb.equals(colCollectionIdFromArticle);
                                    }
                                    
                                    bundle = new Bundle();
                                    bundle.putParcelable("inspiration_model", inspirationModel);
                                    MainActivity activity1 = (MainActivity) csf.getActivity();
                                    fragment = new InspirationDetailFragment();
                                    fragment.setArguments(bundle);
                                    activity1.addFragment(fragment);
                                }
                            }
                            break;
                    }
                } else if (csf.items.get(itemPosition) instanceof InspirationModelWithColourList) {
                    InspirationModelWithColourList model = (InspirationModelWithColourList) csf.items.get(itemPosition);
                    // getTrendsCollection must be non-null here, or the tap throws
                    // NullPointerException.
                    String colourCollectionId = model.getTrendsCollection().getColorCollectionId(),
                            linked_collection = SharedPrefsHelper.
                                    getString(csf.getContext(), "norsazo_configurations",
                                            Context.MODE_PRIVATE,
                                            "bannerLinkedCollection", null);
                    
                    if (null != colourCollectionId && null != linked_collection) {
                        linked_collection.equals(colourCollectionId);
                    }
                    
                    // Unlike the idea branch, this opens the detail screen without a map lookup,
                    // using the tapped model itself.
                    Bundle bundle0 = new Bundle();
                    bundle0.putParcelable("inspiration_model", model);
                    MainActivity activity0 = (MainActivity) csf.getActivity();
                    Fragment inspirationDetailFragment0 = new InspirationDetailFragment();
                    inspirationDetailFragment0.setArguments(bundle0);
                    activity0.addFragment(inspirationDetailFragment0);
                } else if (csf.items.get(itemPosition) instanceof Video) {
                    Video video = (Video) csf.items.get(itemPosition);
                    androidx.activity.p.x("Play Video", "View", video.getTitle());
                    StringUtils.openUrl(csf.getActivity(), video.getVideoURL());
                }
                break;
        }
    }
}
