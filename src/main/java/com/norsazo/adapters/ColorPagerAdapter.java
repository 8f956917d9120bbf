/*
 * Supplies the pages of a colour detail pager, building each page fresh from the fields set in the
 * constructor. Position 0 is a ColorDetailProductTabFragment and position 1 is a
 * ColourDetailFragment. The page count is taken from the caller, not from the two pages built
 * here.
 */
package com.norsazo.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColorDetailProductTabFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter class
 */
public final class ColorPagerAdapter extends FragmentStatePagerAdapter {
    
    public String ideaName, ideaSpace;
    /**
     * ideaId above zero selects the idea argument set for the first page, and zero or below
     * selects the recently-viewed set.
     */
    public int count, selectedHueBarIndex, ideaId;
    public Color color;
    public boolean isFromRecentlyViewed;
    
    public ColorPagerAdapter(FragmentManager fm, int count, Color color, int ideaId, String ideaName,
                             String ideaSpace, boolean isFromRecentlyViewed, int selectedHueBarIndex) {
        super(fm);
        this.count = count;
        this.color = color;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
        this.selectedHueBarIndex = selectedHueBarIndex;
        this.isFromRecentlyViewed = isFromRecentlyViewed;
    }
    
    @Override
    public final int getCount() {
        return count;
    }
    
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle;
        
        switch (position) {
            case 0:
                // Example: ideaId 7 sends the idea id, name and space along with the colour.
                // ideaId 0 sends the colour with the recently-viewed flag and the hue bar index
                // instead, and no idea keys.
                if (ideaId > 0) {
                    fragment = new ColorDetailProductTabFragment();
                    bundle = new Bundle();
                    bundle.putInt("idea_id", ideaId);
                    bundle.putString("idea_name", ideaName);
                    bundle.putString("idea_space", ideaSpace);
                    bundle.putParcelable("color_model", color);
                    fragment.setArguments(bundle);
                } else {
                    fragment = new ColorDetailProductTabFragment();
                    bundle = new Bundle();
                    bundle.putParcelable("color_model", color);
                    bundle.putBoolean("is_from_recently_viewed_item", isFromRecentlyViewed);
                    bundle.putInt("selected_hue_bar_index", selectedHueBarIndex);
                    fragment.setArguments(bundle);
                }
                break;
            
            case 1:
                // The second page always receives the idea fields, even when ideaId is not
                // positive.
                fragment = new ColourDetailFragment();
                bundle = new Bundle();
                bundle.putParcelable("color_model", color);
                bundle.putInt("idea_id", ideaId);
                bundle.putString("idea_name", ideaName);
                bundle.putString("idea_space", ideaSpace);
                fragment.setArguments(bundle);
                break;
            
            default:
                break;
        }
        
        return fragment;
    }
}
