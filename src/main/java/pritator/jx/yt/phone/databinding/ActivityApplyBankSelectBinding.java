/*
 * Holds the views of the bank selection layout as final public fields: a next button, a
 * RelativeLayout and a TextView. It also keeps a click-listener variable that a subclass stores
 * through setOnclick. Each static factory ends in inflateInternal or bind with
 * R.layout.activity_apply_bank_select, and the shorter overloads only add the default binding
 * component from DataBindingUtil.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityApplyBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyOneNext;

  @NonNull
  public final RelativeLayout rltBankSelect;

  @NonNull
  public final TextView tvSelectBank;

  /**
   * Null until setOnclick is called on the concrete binding; getOnclick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityApplyBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyOneNext,
      RelativeLayout rltBankSelect,
      TextView tvSelectBank) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyOneNext = btnApplyOneNext;
    this.rltBankSelect = rltBankSelect;
    this.tvSelectBank = tvSelectBank;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityApplyBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBankSelectBinding>inflateInternal(inflater, R.layout.activity_apply_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBankSelectBinding>inflateInternal(inflater, R.layout.activity_apply_bank_select, null, false, component);
  }

  @NonNull
  public static ActivityApplyBankSelectBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated bank-select layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyBankSelectBinding)bind(component, view, R.layout.activity_apply_bank_select);
  }
}
