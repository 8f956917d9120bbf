// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the component bindings are built with.
package androidx.databinding;

/** The app declares no binding adapters, so its component has no members. */
public interface DataBindingComponent {
}
