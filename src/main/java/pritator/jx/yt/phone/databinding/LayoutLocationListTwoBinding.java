/*
 * Exposes the one list view of the layout_location_list_two layout and static methods that produce
 * a binding for it. inflate builds the view tree from that layout resource, and bind wraps a tree
 * that was already inflated. The overloads without a component look up the default one and forward
 * to the deprecated overloads. Those hand the layout id to the framework, which creates the
 * matching implementation.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutLocationListTwoBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvLocation;

  /**
   * Saves the list view passed in by the implementation; the other arguments go straight to the
   * base class.
   */
  protected LayoutLocationListTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvLocation = lvLocation;
  }

  @NonNull
  public static LayoutLocationListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree becomes a child of root; if false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationListTwoBinding>inflateInternal(inflater, R.layout.layout_location_list_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a free-standing tree.
    return ViewDataBinding.<LayoutLocationListTwoBinding>inflateInternal(inflater, R.layout.layout_location_list_two, null, false, component);
  }

  @NonNull
  public static LayoutLocationListTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the framework's base-class result into this layout's binding type.
    return (LayoutLocationListTwoBinding)bind(component, view, R.layout.layout_location_list_two);
  }
}
