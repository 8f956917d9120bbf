// Stands in for androidx.databinding.DataBinderMapper (data binding runtime, not served): maps layouts to binding classes.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding for a root inflated from layoutId, or null when this mapper does not know the layout. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** The layout id for a root's tag ("layout/name_0"), or 0 when unknown. */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** Mappers of the libraries this one depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
