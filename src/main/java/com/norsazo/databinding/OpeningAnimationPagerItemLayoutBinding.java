/*
 * Caches the image, title and description views of one pager item layout, looked up once from the
 * item root when the binding is constructed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout opening_animation_pager_item_layout. */
public class OpeningAnimationPagerItemLayoutBinding extends ViewDataBinding {
  public final ImageView onboardingImage;
  public final TextView onboardingTitle;
  public final TextView onboardingDescription;

  /**
   * Public, so it can be built directly on an inflated item root; each lookup searches that root
   * and its descendants.
   */
  public OpeningAnimationPagerItemLayoutBinding(View root, DataBindingComponent component) {
    super(root);
    onboardingImage = root.findViewById(R.id.onboardingImage);
    onboardingTitle = root.findViewById(R.id.onboardingTitle);
    onboardingDescription = root.findViewById(R.id.onboardingDescription);
  }
}
