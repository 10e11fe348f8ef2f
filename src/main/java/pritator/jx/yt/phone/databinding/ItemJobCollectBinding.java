/*
 * Declares the view handles and the data slot for the job collect item layout, plus static
 * factories that inflate R.layout.item_job_collect or bind an existing view. The forms without a
 * component use DataBindingUtil's default component and forward to the forms that take one, which
 * call into ViewDataBinding. setData is left to a subclass, and getData only returns mData.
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
import pritator.jx.yt.phone.bean.GetJobListBean;

public abstract class ItemJobCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setData and returned by getData. It may be null.
   */
  @Bindable
  protected GetJobListBean mData;

  /**
   * The subclass locates the views. _localFieldCount is the number of observed fields that it
   * tracks.
   */
  protected ItemJobCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApply, TextView tvCompany, TextView tvJob, TextView tvSalary, TextView tvSelect,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvSalary = tvSalary;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable GetJobListBean Data);

  @Nullable
  public GetJobListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobCollectBinding>inflateInternal(inflater, R.layout.item_job_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ItemJobCollectBinding>inflateInternal(inflater, R.layout.item_job_collect, null, false, component);
  }

  public static ItemJobCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the item_job_collect layout id is cast to this type.
    return (ItemJobCollectBinding)bind(component, view, R.layout.item_job_collect);
  }
}
