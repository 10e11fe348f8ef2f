/*
 * Declares the view handles and the bean slot for the job apply record item layout, plus static
 * factories that inflate R.layout.item_job_apply_record or bind an existing view. The inflate and
 * bind forms without a component fetch DataBindingUtil's default component and forward to the
 * forms that take one, which hand off to ViewDataBinding. setBean is left to a subclass, and
 * getBean only returns mBean.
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
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public abstract class ItemJobApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView location;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWay;

  /**
   * Written by the subclass's setBean and returned by getBean. It may be null.
   */
  @Bindable
  protected GetIneInfoListBean mBean;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observed
   * fields that it tracks.
   */
  protected ItemJobApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView location, TextView tvApply, TextView tvJob, TextView tvLocation, TextView tvMoney,
      TextView tvTime, TextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.tvApply = tvApply;
    this.tvJob = tvJob;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvWay = tvWay;
  }

  public abstract void setBean(@Nullable GetIneInfoListBean Bean);

  @Nullable
  public GetIneInfoListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemJobApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobApplyRecordBinding>inflateInternal(inflater, R.layout.item_job_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. That form inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJobApplyRecordBinding>inflateInternal(inflater, R.layout.item_job_apply_record, null, false, component);
  }

  public static ItemJobApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the item_job_apply_record layout id is cast to this type.
    return (ItemJobApplyRecordBinding)bind(component, view, R.layout.item_job_apply_record);
  }
}
