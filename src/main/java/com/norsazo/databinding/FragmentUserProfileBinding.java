/*
 * Binds the profile screen's personal details card as a nested binding, plus a progress overlay
 * and save and delete-account buttons, by id at construction. The profile shown sits in a plain
 * field reached through a getter and setter.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;
import com.norsazo.model.profile.ProfileRegistrationData;

/** Views of layout fragment_user_profile. */
public class FragmentUserProfileBinding extends ViewDataBinding {
  public final PersonalDetailsCardBinding personalDetails;
  public final FrameLayout progressOverlay;
  public final Button saveButton;
  public final Button deleteAccountButton;
  /** The layout's data variable: the profile shown. */
  private ProfileRegistrationData profileData;

  public FragmentUserProfileBinding(View root, DataBindingComponent component) {
    super(root);
    personalDetails = new PersonalDetailsCardBinding(root.findViewById(R.id.personalDetails), component);
    progressOverlay = root.findViewById(R.id.progressOverlay);
    saveButton = root.findViewById(R.id.saveButton);
    deleteAccountButton = root.findViewById(R.id.deleteAccountButton);
  }

  public ProfileRegistrationData getProfileData() {
    return profileData;
  }

  /**
   * Only stores the reference: this setter updates no view and schedules no rebinding, and a null
   * argument is stored as is.
   */
  public void setProfileData(ProfileRegistrationData profileData) {
    this.profileData = profileData;
  }
}
