// Stands in for androidx.databinding.ViewDataBinding (data binding runtime, not served): the base of every binding class.
package androidx.databinding;

import android.view.View;

/** A binding holds the root view of its layout; subclasses hold the views found in it. */
public abstract class ViewDataBinding {
  private final View root;

  protected ViewDataBinding(View root) {
    this.root = root;
  }

  public View getRoot() {
    return root;
  }
}
