/*
 * Gives typed access to layout_subaddress_item, a single TextView showing an area taken from a
 * GetPositionListBean. All inflate and bind overloads pass that layout id to ViewDataBinding and
 * return this abstract type. A subclass implements setData, storing the bean and scheduling a
 * rebind. getData returns whatever was set last, null before the first call.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetPositionListBean;

public abstract class LayoutSubaddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectContent;

  /**
   * Kept for the subclass's bindings and returned by getData.
   */
  @Bindable
  protected GetPositionListBean mData;

  protected LayoutSubaddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectContent = tvSelectContent;
  }

  public abstract void setData(@Nullable GetPositionListBean data);

  @Nullable
  public GetPositionListBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutSubaddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubaddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<LayoutSubaddressItemBinding>inflateInternal(inflater, R.layout.layout_subaddress_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubaddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no container layout params are applied yet.
    return ViewDataBinding.<LayoutSubaddressItemBinding>inflateInternal(inflater, R.layout.layout_subaddress_item, null, false, component);
  }

  @NonNull
  public static LayoutSubaddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubaddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_subaddress_item.
    return (LayoutSubaddressItemBinding)bind(component, view, R.layout.layout_subaddress_item);
  }
}
