/*
 * Exposes the views of the activity_ydjy_two layout as typed final fields, along with a bindable
 * click listener and a PersonInfoBean. The static inflate and bind methods create an instance from
 * that layout or wrap a tree already inflated from it. ActivityYdjyTwoBindingImpl passes the view
 * references through the constructor and implements both setters, which store into mOnclick or
 * mBean and request a rebind. Only the bean fields xm and sfzh reach the screen through the Impl.
 * The other fields give direct access to views the binding leaves alone.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ret.business.PersonInfoBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityYdjyTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgUploadData;

  /**
   * Root of the layout, taken from slot 0 of the Impl's bindings array.
   */
  @NonNull
  public final LinearLayout layoutApplyOne;

  /**
   * rb1, rb2 and rbGroup are neither filled nor given the listener by the Impl, so selection
   * handling must be attached to these fields directly.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rbGroup;

  /**
   * Like the other ClearEditText fields here, its text is not bound in either direction by the
   * Impl.
   */
  @NonNull
  public final ClearEditText tvAnotherAddress;

  @NonNull
  public final TextView tvApplyIdcardno;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final ClearEditText tvAreaCodr;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final ClearEditText tvContactName;

  @NonNull
  public final ClearEditText tvContactPhone;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHospitalLevelOne;

  @NonNull
  public final TextView tvHospitalLevelThree;

  @NonNull
  public final TextView tvHospitalLevelTwo;

  @NonNull
  public final TextView tvHospitalNameOne;

  @NonNull
  public final TextView tvHospitalNameThree;

  @NonNull
  public final TextView tvHospitalNameTwo;

  @NonNull
  public final ClearEditText tvOutsideCity;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ClearEditText tvSubmitReason;

  /**
   * Shared by seven views in the Impl, including tvStartTime and tvEndTime. The listener must use
   * the clicked View to decide what to do.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Only xm and sfzh are read from it. Changing those fields on the same object does not refresh
   * the views until setBean or invalidateAll runs.
   */
  @Bindable
  protected PersonInfoBean mBean;

  /**
   * Views are stored exactly as received, so the Impl must pass them in this order. Many
   * neighbours share a type, such as the six hospital TextViews, so a swapped argument would
   * compile and show up only at runtime.
   */
  protected ActivityYdjyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgUploadData, LinearLayout layoutApplyOne, RadioButton rb1,
      RadioButton rb2, RadioGroup rbGroup, ClearEditText tvAnotherAddress,
      TextView tvApplyIdcardno, TextView tvApplyName, ClearEditText tvAreaCodr,
      TextView tvBasicInfo, ClearEditText tvContactName, ClearEditText tvContactPhone,
      TextView tvEndTime, TextView tvHospitalLevelOne, TextView tvHospitalLevelThree,
      TextView tvHospitalLevelTwo, TextView tvHospitalNameOne, TextView tvHospitalNameThree,
      TextView tvHospitalNameTwo, ClearEditText tvOutsideCity, TextView tvStartTime,
      ClearEditText tvSubmitReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgUploadData = imgUploadData;
    this.layoutApplyOne = layoutApplyOne;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGroup = rbGroup;
    this.tvAnotherAddress = tvAnotherAddress;
    this.tvApplyIdcardno = tvApplyIdcardno;
    this.tvApplyName = tvApplyName;
    this.tvAreaCodr = tvAreaCodr;
    this.tvBasicInfo = tvBasicInfo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvEndTime = tvEndTime;
    this.tvHospitalLevelOne = tvHospitalLevelOne;
    this.tvHospitalLevelThree = tvHospitalLevelThree;
    this.tvHospitalLevelTwo = tvHospitalLevelTwo;
    this.tvHospitalNameOne = tvHospitalNameOne;
    this.tvHospitalNameThree = tvHospitalNameThree;
    this.tvHospitalNameTwo = tvHospitalNameTwo;
    this.tvOutsideCity = tvOutsideCity;
    this.tvStartTime = tvStartTime;
    this.tvSubmitReason = tvSubmitReason;
  }

  /**
   * In the Impl this sets bit 0x1 and schedules a rebind. A null listener detaches the listeners
   * on the next pass.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * A null bean makes the next pass clear tvApplyName and tvApplyIdcardno.
   */
  public abstract void setBean(@Nullable PersonInfoBean bean);

  @Nullable
  public PersonInfoBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static ActivityYdjyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdjyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityYdjyTwoBinding)ViewDataBinding.<ActivityYdjyTwoBinding>inflateInternal(inflater, R.layout.activity_ydjy_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static ActivityYdjyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdjyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYdjyTwoBinding)ViewDataBinding.<ActivityYdjyTwoBinding>inflateInternal(inflater, R.layout.activity_ydjy_two, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_ydjy_two for the cast to this type to hold.
   */
  public static ActivityYdjyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdjyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYdjyTwoBinding)bind(component, view, R.layout.activity_ydjy_two);
  }
}
