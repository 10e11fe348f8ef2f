/*
 * Gives typed access to the views of R.layout.activity_change_company: two buttons and a
 * ClearEditText, plus one click-listener variable whose setter the concrete subclass implements.
 * Instances come from the inflate and bind overloads, each of which ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When the caller passes no
 * component, they use DataBindingUtil's default component. The view fields are final and filled
 * once by the constructor, so each points into a single inflated tree for the life of the binding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityChangeCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeCompanyCancel;

  @NonNull
  public final Button btnChangeCompanyConfirm;

  @NonNull
  public final ClearEditText etChangeCompany;

  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityChangeCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeCompanyCancel, Button btnChangeCompanyConfirm,
      ClearEditText etChangeCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCompanyCancel = btnChangeCompanyCancel;
    this.btnChangeCompanyConfirm = btnChangeCompanyConfirm;
    this.etChangeCompany = etChangeCompany;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so the buttons receive
   * it on the next binding pass rather than at once.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCompanyBinding>inflateInternal(inflater, R.layout.activity_change_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCompanyBinding>inflateInternal(inflater, R.layout.activity_change_company, null, false, component);
  }

  public static ActivityChangeCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeCompanyBinding)bind(component, view, R.layout.activity_change_company);
  }
}
