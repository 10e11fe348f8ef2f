/*
 * Gives typed access to the single text view of the address list item and to the
 * GetPositionListBean it shows. Instances come from the inflate overloads, which create
 * layout_address_item with or without a parent, or from bind, which wraps a view of that layout
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. The concrete subclass updates the view once setData is called.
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

public abstract class LayoutAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectContent;

  /**
   * Stays null until setData runs; getData returns the last value given, including null.
   */
  @Bindable
  protected GetPositionListBean mData;

  protected LayoutAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectContent = tvSelectContent;
  }

  public abstract void setData(@Nullable GetPositionListBean Data);

  @Nullable
  public GetPositionListBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only borrows its layout parameters.
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, null, false, component);
  }

  public static LayoutAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of layout_address_item.
    return (LayoutAddressItemBinding)bind(component, view, R.layout.layout_address_item);
  }
}
