/*
 * Gives typed access to the views of layout_select_time_item and to the schedule bean shown in it.
 * Every static inflate and bind overload ends in ViewDataBinding with that layout id and returns
 * this abstract type. The concrete subclass does the view wiring. Callers hand in the bean through
 * setData, which the subclass implements to store it and schedule a rebind. getData returns the
 * last bean set, or null before any call.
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
import pritator.jx.yt.phone.bean.DoctorScheduleBean;

public abstract class LayoutSelectTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApporintAmount;

  @NonNull
  public final TextView tvClinicLabel;

  /**
   * Written only by the subclass's setData and read back by getData, so it may be null.
   */
  @Bindable
  protected DoctorScheduleBean mData;

  protected LayoutSelectTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApporintAmount,
      TextView tvClinicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApporintAmount = tvApporintAmount;
    this.tvClinicLabel = tvClinicLabel;
  }

  public abstract void setData(@Nullable DoctorScheduleBean data);

  @Nullable
  public DoctorScheduleBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on, so callers can use this overload instead of
    // the deprecated one that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and with attachToRoot true the
    // view is also added to it.
    return ViewDataBinding.<LayoutSelectTimeItemBinding>inflateInternal(inflater, R.layout.layout_select_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params until it is added to
    // one.
    return ViewDataBinding.<LayoutSelectTimeItemBinding>inflateInternal(inflater, R.layout.layout_select_time_item, null, false, component);
  }

  @NonNull
  public static LayoutSelectTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_select_time_item.
    return (LayoutSelectTimeItemBinding)bind(component, view, R.layout.layout_select_time_item);
  }
}
