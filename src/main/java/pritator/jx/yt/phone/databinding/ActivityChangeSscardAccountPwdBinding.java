/*
 * Gives typed access to twelve views of R.layout.activity_change_sscard_account_pwd and declares
 * two bindable variables, a shared click listener and a CardBaseInfoBean, whose setters the
 * concrete subclass implements. Each setter stores its value in a protected field. The getters
 * return that field, and the subclass reads it on its next binding pass. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.lib_insurance.bean.CardBaseInfoBean;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * Typed view holder for R.layout.activity_change_sscard_account_pwd, with old, new and confirm
 * fields and their eye toggles, two labels, the card's bank and city, and two buttons sharing one
 * listener.
 */
public abstract class ActivityChangeSscardAccountPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeAccountPwdCancel;

  @NonNull
  public final Button btnChangeAccountPwdConfirm;

  @NonNull
  public final ClearEditText etChangeAccountConfirmPwd;

  @NonNull
  public final ClearEditText etChangeAccountNewPwd;

  @NonNull
  public final ClearEditText etChangeAccountOldPwd;

  /**
   * Receives the shared listener during binding; it has no other bound property.
   */
  @NonNull
  public final ImageView ivEyeToggleNew;

  @NonNull
  public final ImageView ivEyeToggleNewConfirm;

  @NonNull
  public final ImageView ivEyeToggleOld;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Its text is rewritten from the card bean on each binding pass that covers the bean, so text
   * set directly on this view does not last past such a pass.
   */
  @NonNull
  public final TextView tvBankName;

  /**
   * Filled from the same bean as the bank name, on the same passes.
   */
  @NonNull
  public final TextView tvCityName;

  /**
   * Null until setOnclick is called. Cancel, confirm and the eye toggles receive the same instance,
   * so the listener must branch on the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Null until setCardBean is called; while it is null the bound texts receive null.
   */
  @Bindable
  protected CardBaseInfoBean mCardBean;

  protected ActivityChangeSscardAccountPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeAccountPwdCancel, Button btnChangeAccountPwdConfirm,
      ClearEditText etChangeAccountConfirmPwd, ClearEditText etChangeAccountNewPwd,
      ClearEditText etChangeAccountOldPwd, ImageView ivEyeToggleNew, ImageView ivEyeToggleNewConfirm,
      ImageView ivEyeToggleOld, TextView textView2, TextView textView3, TextView tvBankName,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccountPwdCancel = btnChangeAccountPwdCancel;
    this.btnChangeAccountPwdConfirm = btnChangeAccountPwdConfirm;
    this.etChangeAccountConfirmPwd = etChangeAccountConfirmPwd;
    this.etChangeAccountNewPwd = etChangeAccountNewPwd;
    this.etChangeAccountOldPwd = etChangeAccountOldPwd;
    this.ivEyeToggleNew = ivEyeToggleNew;
    this.ivEyeToggleNewConfirm = ivEyeToggleNewConfirm;
    this.ivEyeToggleOld = ivEyeToggleOld;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBankName = tvBankName;
    this.tvCityName = tvCityName;
  }

  /**
   * Stores the listener and schedules a rebind; views get it only when the binding executes.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Stores the bean and schedules a rebind. Changes made inside the bean afterwards are not
   * tracked, so they show only after another setCardBean or invalidateAll.
   */
  public abstract void setCardBean(@Nullable CardBaseInfoBean cardBean);

  @Nullable
  public CardBaseInfoBean getCardBean() {
    return mCardBean;
  }

  @NonNull
  public static ActivityChangeSscardAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeSscardAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeSscardAccountPwdBinding>inflateInternal(inflater, R.layout.activity_change_sscard_account_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeSscardAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeSscardAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeSscardAccountPwdBinding>inflateInternal(inflater, R.layout.activity_change_sscard_account_pwd, null, false, component);
  }

  public static ActivityChangeSscardAccountPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeSscardAccountPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of bind to this type for a view inflated from this layout.
    return (ActivityChangeSscardAccountPwdBinding)bind(component, view, R.layout.activity_change_sscard_account_pwd);
  }
}
