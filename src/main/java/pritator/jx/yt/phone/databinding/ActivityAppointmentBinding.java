/*
 * Declares the views of the activity_appointment layout as public final fields. It also holds two
 * bindable values, a click listener and a ClinicAppointsParam, whose setters are left abstract for
 * an implementing subclass. Callers get an instance through the inflate or bind factories. Each
 * non-deprecated overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which passes R.layout.activity_appointment to the ViewDataBinding helpers. The getters
 * return whatever was last stored in mOnclick and mData.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.param.ClinicAppointsParam;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aggregate;

  @NonNull
  public final Button btnTemporaryConfirm;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView clinicalTime;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHospital;

  @NonNull
  public final TextView registrationDepartment;

  @NonNull
  public final TextView registrationDoctor;

  @NonNull
  public final TextView registrationFee;

  @NonNull
  public final TextView sfzh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHospital;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  /**
   * Protected so an implementing setOnclick can store into it; getOnclick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Protected so an implementing setData can store into it; getData returns it unchanged,
   * including null.
   */
  @Bindable
  protected ClinicAppointsParam mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
   * of the same name, so callers must pass them in exactly this order.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aggregate,
      Button btnTemporaryConfirm,
      CheckBox cb,
      TextView clinicalTime,
      TextView fee,
      LinearLayout llTip,
      TextView name,
      TextView nameHospital,
      TextView registrationDepartment,
      TextView registrationDoctor,
      TextView registrationFee,
      TextView sfzh,
      TextView tvName,
      TextView tvNameHospital,
      TextView tvObject,
      TextView tvRead,
      TextView tvTip,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggregate = aggregate;
    this.btnTemporaryConfirm = btnTemporaryConfirm;
    this.cb = cb;
    this.clinicalTime = clinicalTime;
    this.fee = fee;
    this.llTip = llTip;
    this.name = name;
    this.nameHospital = nameHospital;
    this.registrationDepartment = registrationDepartment;
    this.registrationDoctor = registrationDoctor;
    this.registrationFee = registrationFee;
    this.sfzh = sfzh;
    this.tvName = tvName;
    this.tvNameHospital = tvNameHospital;
    this.tvObject = tvObject;
    this.tvRead = tvRead;
    this.tvTip = tvTip;
    this.view = view;
  }

  /**
   * Abstract, so the implementing class decides how the listener reaches the views and when a
   * rebind is requested.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Abstract for the same reason as setOnclick; the record may be null.
   */
  public abstract void setData(@Nullable ClinicAppointsParam data);

  @Nullable
  public ClinicAppointsParam getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view is the
   * root of an activity_appointment layout.
   */
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
