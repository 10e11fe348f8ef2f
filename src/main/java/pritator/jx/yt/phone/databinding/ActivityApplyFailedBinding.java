/*
 * Holds the views of the failure layout as final public fields: three buttons, a LinearLayout and
 * the message TextView. It also keeps one click-listener variable set by a subclass. Callers get
 * an instance through the inflate overloads, which inflate R.layout.activity_apply_failed, or
 * through bind on a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil's default.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityApplyFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvApplyFailedMsg;

  /**
   * One listener shared by the buttons; the subclass decides which buttons receive it.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityApplyFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnHome,
      Button btnRestart,
      LinearLayout llBtn,
      TextView tvApplyFailedMsg) {
    // The views arrive in alphabetical field order, so a subclass passes its mapped views in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnRestart = btnRestart;
    this.llBtn = llBtn;
    this.tvApplyFailedMsg = tvApplyFailedMsg;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityApplyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFailedBinding>inflateInternal(inflater, R.layout.activity_apply_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFailedBinding>inflateInternal(inflater, R.layout.activity_apply_failed, null, false, component);
  }

  @NonNull
  public static ActivityApplyFailedBinding bind(@NonNull View view) {
    // Only for a view inflated from the failure layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyFailedBinding)bind(component, view, R.layout.activity_apply_failed);
  }
}
