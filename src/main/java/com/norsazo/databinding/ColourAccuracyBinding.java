/*
 * Resolves the disclaimer and contact text views of the root once, in the constructor, and keeps
 * them in final fields; a subclass such as FragmentColourAccuracyBinding supplies the concrete
 * type.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout fragment_colour_accuracy, as its screens declare them. */
public abstract class ColourAccuracyBinding extends ViewDataBinding {
  public final TextView disclaimerText;
  public final TextView connectWithUsText;

  /**
   * A field is left null when root holds no view with its id, since findViewById returns null when
   * nothing under root matches.
   */
  protected ColourAccuracyBinding(View root, DataBindingComponent component) {
    super(root);
    disclaimerText = root.findViewById(R.id.disclaimerText);
    connectWithUsText = root.findViewById(R.id.connectWithUsText);
  }
}
