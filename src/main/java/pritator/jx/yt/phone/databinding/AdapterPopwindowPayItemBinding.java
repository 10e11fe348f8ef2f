/*
 * Declares the binding for the pay popup list item, which holds two text views and one GradesBean
 * variable. Callers get an instance from inflate or bind, and each of these passes the fixed
 * layout adapter_popwindow_pay_item to ViewDataBinding. AdapterPopwindowPayItemBindingImpl
 * implements setData and copies the bean's fields into the views. getData returns the same
 * protected mData field that setData writes.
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
import pritator.jx.yt.phone.bean.GradesBean;

/**
 * Abstract so that the view references and variable storage live here, while the dirty tracking
 * and view updates live in the Impl subclass.
 */
public abstract class AdapterPopwindowPayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectContent;

  @NonNull
  public final TextView tvSelectText;

  /**
   * Null until setData is called, and null again if setData is given null.
   */
  @Bindable
  protected GradesBean mData;

  protected AdapterPopwindowPayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectContent, TextView tvSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectContent = tvSelectContent;
    this.tvSelectText = tvSelectText;
  }

  /**
   * Implementations must store the bean in mData and schedule a rebind, because executeBindings
   * reads only mData.
   */
  public abstract void setData(@Nullable GradesBean data);

  @Nullable
  public GradesBean getData() {
    return mData;
  }

  @NonNull
  public static AdapterPopwindowPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any custom binding adapters registered globally are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopwindowPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and its sibling touch the layout resource, so a renamed layout needs
    // changes in these two lines and in bind.
    return ViewDataBinding.<AdapterPopwindowPayItemBinding>inflateInternal(inflater, R.layout.adapter_popwindow_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPopwindowPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopwindowPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPopwindowPayItemBinding>inflateInternal(inflater, R.layout.adapter_popwindow_pay_item, null, false, component);
  }

  @NonNull
  public static AdapterPopwindowPayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopwindowPayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_popwindow_pay_item.
    return (AdapterPopwindowPayItemBinding)bind(component, view, R.layout.adapter_popwindow_pay_item);
  }
}
