/*
 * Gives typed access to the single text view of item_incure_type_list_layout and holds one
 * bindable IncureTypeListBean. The inflate and bind helpers return the concrete subclass through
 * ViewDataBinding, whose setBean stores the bean, and getBean returns the stored value.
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
import pritator.jx.yt.phone.bean.IncureTypeListBean;

public abstract class ItemIncureTypeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRead;

  @Bindable
  protected IncureTypeListBean mBean;

  protected ItemIncureTypeListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRead) {
    // The base class gets the local field count, and the resolved view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRead = tvRead;
  }

  public abstract void setBean(@Nullable IncureTypeListBean bean);

  @Nullable
  public IncureTypeListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIncureTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A parent with attachToRoot false gives layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncureTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_incure_type_list_layout and returns its binding as this type.
    return ViewDataBinding.<ItemIncureTypeListLayoutBinding>inflateInternal(inflater, R.layout.item_incure_type_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncureTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncureTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<ItemIncureTypeListLayoutBinding>inflateInternal(inflater, R.layout.item_incure_type_list_layout, null, false, component);
  }

  public static ItemIncureTypeListLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncureTypeListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIncureTypeListLayoutBinding)bind(component, view, R.layout.item_incure_type_list_layout);
  }
}
