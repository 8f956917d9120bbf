/*
 * Dispatches a landing screen click by action. Action 0 switches the shared ColorFamilyFragment to
 * the inspiration view type, and any value other than 0, 1 or 2 checks the radio button found
 * inside the clicked view.
 */
package com.norsazo.adapters;

import android.view.View;
import android.widget.RadioButton;

import com.norsazo.ie.duluxtrade.R;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.views.fragments.ColorFamilyFragment;
import com.norsazo.views.fragments.colours.ColourGridFragment;
import com.norsazo.views.fragments.shoppingcart.CartItemFragment;

public final class LandingHomeClickListener implements View.OnClickListener {
    
    public final int action;
    
    public LandingHomeClickListener(int action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(View v) {
        switch (action) {
            // HomeFragmentHolder.fragment must hold a ColorFamilyFragment at click time, or the
            // cast throws.
            case 0:
                ((ColorFamilyFragment) HomeFragmentHolder.fragment).selectViewType(LandingHomeItem.ViewType.INSPIRATION.getViewTypeId());
                break;
            case 1:
                int flags = ColourGridFragment.FLAG_NONE;
                break;
            
            case 2:
                break;
            
            // The radio button is looked up under the clicked view, so this listener must sit on a
            // view that contains R.id.button.
            default:
                int selected;
                
                selected = CartItemFragment.selectedValue;
                ((RadioButton) v.findViewById(R.id.button)).setChecked(true);
                break;
        }
    }
}
