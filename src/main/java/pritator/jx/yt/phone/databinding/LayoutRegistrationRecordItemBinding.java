/*
 * Declares the typed view fields and bindable data for a registration record list item and the
 * inflate and bind factories for that layout. Callers get an instance through these factories,
 * pass a GetHisOrderRecordBean to setData, and the concrete subclass fills the text views and
 * styles the cancel view from it. The factories without a component argument fall through to the
 * deprecated overloads, using the default DataBindingComponent.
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
import pritator.jx.yt.phone.bean.GetHisOrderRecordBean;

public abstract class LayoutRegistrationRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aggregate;

  @NonNull
  public final TextView clinicalTime;

  @NonNull
  public final TextView nameHospital;

  @NonNull
  public final TextView registrationDepartment;

  @NonNull
  public final TextView registrationDoctor;

  @NonNull
  public final TextView tvAmountFee;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNameHospital;

  @NonNull
  public final TextView tvTimeInterval;

  /**
   * The order record shown by the row; the subclass's setData marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected GetHisOrderRecordBean mData;

  /**
   * Each view argument is stored in the field of the same name, so the subclass has to pass its
   * bindings entries in exactly this order.
   */
  protected LayoutRegistrationRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aggregate, TextView clinicalTime, TextView nameHospital,
      TextView registrationDepartment, TextView registrationDoctor, TextView tvAmountFee,
      TextView tvCancle, TextView tvNameHospital, TextView tvTimeInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggregate = aggregate;
    this.clinicalTime = clinicalTime;
    this.nameHospital = nameHospital;
    this.registrationDepartment = registrationDepartment;
    this.registrationDoctor = registrationDoctor;
    this.tvAmountFee = tvAmountFee;
    this.tvCancle = tvCancle;
    this.tvNameHospital = tvNameHospital;
    this.tvTimeInterval = tvTimeInterval;
  }

  /**
   * Accepts null; the implementation then shows null text and styles tvCancle as not clickable.
   */
  public abstract void setData(@Nullable GetHisOrderRecordBean Data);

  @Nullable
  public GetHisOrderRecordBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only provides layout params, which suits list adapters that
   * attach the row themselves.
   */
  @NonNull
  public static LayoutRegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout
    // resource.
    return (LayoutRegistrationRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_registration_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return (LayoutRegistrationRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_registration_record_item, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout instead of creating new ones.
   */
  public static LayoutRegistrationRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegistrationRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRegistrationRecordItemBinding)bind(component, view, R.layout.layout_registration_record_item);
  }
}
