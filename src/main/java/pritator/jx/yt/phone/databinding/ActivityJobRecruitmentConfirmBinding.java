/*
 * Wraps activity_job_recruitment_confirm, whose content is two nested bindings rather than plain
 * views. It carries a bindable click listener and a GetIneInfoListBean record. The subclass
 * forwards these values to the nested bindings. The static factories inflate that layout or bind
 * an existing view of it.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public abstract class ActivityJobRecruitmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LayoutJobRecruitmentBinding llComfirn;

  @NonNull
  public final LayoutHireReleaseEditBinding llEdit;

  /**
   * Holds the listener from the last setOnclick call; it is null until then.
   */
  @Bindable
  protected OnClickListener mOnclick;

  @Bindable
  protected GetIneInfoListBean mData;

  protected ActivityJobRecruitmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutJobRecruitmentBinding llComfirn,
      LayoutHireReleaseEditBinding llEdit) {
    // Each nested binding is registered as contained in this one, so the nested binding routes its
    // rebind requests through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llComfirn = llComfirn;
    setContainedBinding(this.llComfirn);
    this.llEdit = llEdit;
    setContainedBinding(this.llEdit);
  }

  /**
   * The subclass stores the listener, sets its dirty bit and schedules a rebind; the listener
   * reaches llEdit on the next pass.
   */
  public abstract void setOnclick(@Nullable OnClickListener onclick);

  @Nullable
  public OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * The subclass stores the record and forwards it to both nested bindings on the next pass.
   */
  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityJobRecruitmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobRecruitmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload resolves to the same layout resource.
    return ViewDataBinding.<ActivityJobRecruitmentConfirmBinding>inflateInternal(inflater, R.layout.activity_job_recruitment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobRecruitmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobRecruitmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ActivityJobRecruitmentConfirmBinding>inflateInternal(inflater, R.layout.activity_job_recruitment_confirm, null, false, component);
  }

  public static ActivityJobRecruitmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobRecruitmentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base bind returns for a view of that layout.
    return (ActivityJobRecruitmentConfirmBinding)bind(component, view, R.layout.activity_job_recruitment_confirm);
  }
}
