/*
 * Gives typed access to R.layout.activity_change_pwd: two buttons, three ClearEditText fields, a
 * TextView, and one click-listener variable that the concrete subclass applies. Callers obtain it
 * through the inflate or bind overloads. These resolve to ViewDataBinding.inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component when none is supplied. Only the
 * listener is bound, so reading the edit-text contents is left to callers.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwdCancel;

  @NonNull
  public final Button btnChangePwdConfirm;

  @NonNull
  public final ClearEditText etChangeConfirmPwd;

  @NonNull
  public final ClearEditText etChangeNewPwd;

  @NonNull
  public final ClearEditText etChangeOldPwd;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwdCancel, Button btnChangePwdConfirm, ClearEditText etChangeConfirmPwd,
      ClearEditText etChangeNewPwd, ClearEditText etChangeOldPwd, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwdCancel = btnChangePwdCancel;
    this.btnChangePwdConfirm = btnChangePwdConfirm;
    this.etChangeConfirmPwd = etChangeConfirmPwd;
    this.etChangeNewPwd = etChangeNewPwd;
    this.etChangeOldPwd = etChangeOldPwd;
    this.textView2 = textView2;
  }

  /**
   * Only records the change; the buttons are updated on the next binding pass, not during this
   * call.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component; the caller adds the returned root to a
    // hierarchy, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
