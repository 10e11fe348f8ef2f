/*
 * Holds a typed reference to the single list view of the layout_location_list_new layout and
 * provides static factories for it. The inflate overloads create the view tree from that layout
 * resource, while bind wraps a tree already inflated from it. The short forms fetch the default
 * binding component and delegate to the deprecated forms that take one. Those forms call the
 * framework, which returns the implementation class.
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

public abstract class LayoutLocationListNewBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvLocation;

  /**
   * Keeps the list view found by the implementation; the count of observed fields is passed to the
   * base class.
   */
  protected LayoutLocationListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvLocation = lvLocation;
  }

  @NonNull
  public static LayoutLocationListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; otherwise root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationListNewBinding>inflateInternal(inflater, R.layout.layout_location_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree comes back unattached.
    return ViewDataBinding.<LayoutLocationListNewBinding>inflateInternal(inflater, R.layout.layout_location_list_new, null, false, component);
  }

  @NonNull
  public static LayoutLocationListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast narrows the framework's general binding result to this
    // type.
    return (LayoutLocationListNewBinding)bind(component, view, R.layout.layout_location_list_new);
  }
}
