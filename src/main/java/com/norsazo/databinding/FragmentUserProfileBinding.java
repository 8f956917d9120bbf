package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_user_profile. */
public class FragmentUserProfileBinding extends ViewDataBinding {
  public final PersonalDetailsCardBinding personalDetails;
  public final FrameLayout progressOverlay;

  public FragmentUserProfileBinding(View root, DataBindingComponent component) {
    super(root);
    personalDetails = new PersonalDetailsCardBinding(root.findViewById(R.id.personalDetails), component);
    progressOverlay = root.findViewById(R.id.progressOverlay);
  }
}
