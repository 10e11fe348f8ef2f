/*
 * Gives typed access to layout_subdepartment_item, a layout with no variables, so the binding
 * exposes no views or data, only ways to create it. Each inflate and bind overload passes the
 * layout id to ViewDataBinding and returns this abstract type. Overloads without a component use
 * DataBindingUtil's default one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutSubdepartmentItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on unchanged; the subclass gives 0 because it has no observable
   * fields.
   */
  protected LayoutSubdepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSubdepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubdepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params and, with attachToRoot true, also receives the view.
    return ViewDataBinding.<LayoutSubdepartmentItemBinding>inflateInternal(inflater, R.layout.layout_subdepartment_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubdepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubdepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied.
    return ViewDataBinding.<LayoutSubdepartmentItemBinding>inflateInternal(inflater, R.layout.layout_subdepartment_item, null, false, component);
  }

  @NonNull
  public static LayoutSubdepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubdepartmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_subdepartment_item.
    return (LayoutSubdepartmentItemBinding)bind(component, view, R.layout.layout_subdepartment_item);
  }
}
