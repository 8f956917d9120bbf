// Stands in for androidx.databinding.DataBindingUtil (data binding runtime, not served): inflates and binds through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Finds the bindings through androidx.databinding.DataBinderMapperImpl, the mapper an app provides. */
public class DataBindingUtil {
  private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

  /** Inflates layoutId and binds its root (the view added to parent when attached). */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    return bind(null, attachToParent && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
  }

  /** Binds a root inflated without binding, finding its layout by the root's tag; null when the tag names none. */
  public static <T extends ViewDataBinding> T bind(View root) {
    Object tag = root.getTag();
    int layoutId = tag instanceof String ? MAPPER.getLayoutId((String) tag) : 0;
    return layoutId == 0 ? null : bind(null, root, layoutId);
  }

  /** Binds a root inflated from layoutId; null when no mapper knows the layout. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    return (T) MAPPER.getDataBinder(component, root, layoutId);
  }
}
