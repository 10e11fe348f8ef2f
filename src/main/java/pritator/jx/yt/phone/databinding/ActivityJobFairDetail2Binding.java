/*
 * Declares six text views of the activity_job_fair_detail2 layout and two bindable values: a click
 * listener and a GetJobDetailBean. Their setters are abstract and their getters return the stored
 * fields. Instances come from the inflate or bind factories. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.activity_job_fair_detail2 to ViewDataBinding.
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
import pritator.jx.yt.phone.bean.GetJobDetailBean;

public abstract class ActivityJobFairDetail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView otherRequirements;

  @NonNull
  public final TextView tvJobProperty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherRequirements;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSummary;

  /**
   * Protected so an implementing setOnclick can store into it; getOnclick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Protected so an implementing setData can store into it; getData returns it as stored,
   * including null.
   */
  @Bindable
  protected GetJobDetailBean mData;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this exact
   * order of six text views.
   */
  protected ActivityJobFairDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otherRequirements,
      TextView tvJobProperty,
      TextView tvName,
      TextView tvOtherRequirements,
      TextView tvSalary,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherRequirements = otherRequirements;
    this.tvJobProperty = tvJobProperty;
    this.tvName = tvName;
    this.tvOtherRequirements = tvOtherRequirements;
    this.tvSalary = tvSalary;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract, so the implementing class decides how the listener is applied and when a rebind is
   * requested.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Abstract like setOnclick; the record may be null.
   */
  public abstract void setData(@Nullable GetJobDetailBean data);

  @Nullable
  public GetJobDetailBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityJobFairDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFairDetail2Binding>inflateInternal(inflater, R.layout.activity_job_fair_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityJobFairDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFairDetail2Binding>inflateInternal(inflater, R.layout.activity_job_fair_detail2, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of an activity_job_fair_detail2
   * layout.
   */
  @NonNull
  public static ActivityJobFairDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobFairDetail2Binding)bind(component, view, R.layout.activity_job_fair_detail2);
  }
}
