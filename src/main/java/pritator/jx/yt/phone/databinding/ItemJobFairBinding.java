/*
 * Declares the view handles and the data slot for the job fair item layout, plus static factories
 * that inflate R.layout.item_job_fair or bind an existing view. The forms without a component use
 * DataBindingUtil's default component and forward to the forms that take one, which call into
 * ViewDataBinding. setData is left to a subclass, and getData only returns mData.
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
import pritator.jx.yt.phone.bean.GetJobFairListBean;

public abstract class ItemJobFairBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setData and returned by getData. It may be null.
   */
  @Bindable
  protected GetJobFairListBean mData;

  /**
   * The subclass locates the views. _localFieldCount is the number of observed fields that it
   * tracks.
   */
  protected ItemJobFairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable GetJobFairListBean Data);

  @Nullable
  public GetJobFairListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobFairBinding>inflateInternal(inflater, R.layout.item_job_fair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobFairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ItemJobFairBinding>inflateInternal(inflater, R.layout.item_job_fair, null, false, component);
  }

  public static ItemJobFairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobFairBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the item_job_fair layout id is cast to this type.
    return (ItemJobFairBinding)bind(component, view, R.layout.item_job_fair);
  }
}
