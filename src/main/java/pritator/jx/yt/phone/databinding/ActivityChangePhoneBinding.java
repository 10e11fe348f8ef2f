/*
 * Gives typed access to six views of R.layout.activity_change_phone: two buttons, two
 * ClearEditText fields and two TextViews. It declares no bindable variables, so callers set
 * listeners and text directly on these fields. Instances come from the inflate and bind overloads,
 * which all end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePhoneCancel;

  @NonNull
  public final Button btnChangePhoneDetermine;

  @NonNull
  public final ClearEditText etChangePhoneCode;

  @NonNull
  public final ClearEditText etChangePhoneNum;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvChangePhoneGetCode;

  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePhoneCancel, Button btnChangePhoneDetermine,
      ClearEditText etChangePhoneCode, ClearEditText etChangePhoneNum, TextView textView3,
      TextView tvChangePhoneGetCode) {
    // The subclass passes 0 for _localFieldCount, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePhoneCancel = btnChangePhoneCancel;
    this.btnChangePhoneDetermine = btnChangePhoneDetermine;
    this.etChangePhoneCode = etChangePhoneCode;
    this.etChangePhoneNum = etChangePhoneNum;
    this.textView3 = textView3;
    this.tvChangePhoneGetCode = tvChangePhoneGetCode;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
