/*
 * Declares typed view handles and two bindable variables for the activity_job_fair_detail layout,
 * plus static factories that inflate or bind it. The constructor only stores the views it is
 * handed. A subclass supplies setOnclick and setData, which write mOnclick and mData, and the
 * getters here read those fields back. inflate and bind delegate to ViewDataBinding, which creates
 * the binding for that layout id.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.bean.GetJobDetailBean;
import pritator.jx.yt.phone.widget.MyGridView;

public abstract class ActivityJobFairDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final MyGridView gv;

  @NonNull
  public final TextView imag1;

  @NonNull
  public final TextView imag2;

  @NonNull
  public final TextView imag3;

  @NonNull
  public final TextView imag4;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView otherRequirements;

  @NonNull
  public final RelativeLayout rlJobDetail;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvJobProperty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherRequirements;

  @NonNull
  public final TextView tvOtherRequirementsTwo;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  protected View.OnClickListener mOnclick;

  @Bindable
  protected GetJobDetailBean mData;

  /**
   * Views arrive already looked up by the subclass from its slot array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityJobFairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReset, MyGridView gv, TextView imag1, TextView imag2, TextView imag3,
      TextView imag4, LinearLayout llApply, LinearLayout llBottom, TextView otherRequirements,
      RelativeLayout rlJobDetail, TextView tvApply, TextView tvCollect, TextView tvJobProperty,
      TextView tvName, TextView tvOtherRequirements, TextView tvOtherRequirementsTwo,
      TextView tvSalary, TextView tvShare, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.gv = gv;
    this.imag1 = imag1;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imag4 = imag4;
    this.llApply = llApply;
    this.llBottom = llBottom;
    this.otherRequirements = otherRequirements;
    this.rlJobDetail = rlJobDetail;
    this.tvApply = tvApply;
    this.tvCollect = tvCollect;
    this.tvJobProperty = tvJobProperty;
    this.tvName = tvName;
    this.tvOtherRequirements = tvOtherRequirements;
    this.tvOtherRequirementsTwo = tvOtherRequirementsTwo;
    this.tvSalary = tvSalary;
    this.tvShare = tvShare;
    this.tvSummary = tvSummary;
  }

  /**
   * The shown implementation stores the listener and sets dirty bit 0x2 before requesting a
   * rebind.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * The shown implementation stores the bean and sets dirty bit 0x1 before requesting a rebind.
   */
  public abstract void setData(@Nullable GetJobDetailBean data);

  @Nullable
  public GetJobDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityJobFairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobFairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFairDetailBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_job_fair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobFairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobFairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ActivityJobFairDetailBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_job_fair_detail, null, false, component);
  }

  public static ActivityJobFairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobFairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_job_fair_detail, since the
    // binding is looked up by that layout id.
    return (ActivityJobFairDetailBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_job_fair_detail);
  }
}
