/*
 * Exposes the views of the activity_referral_outside_the_city layout as final fields and declares
 * two bindable variables, a click listener and an AccountInfoBean. The concrete subclass
 * implements their setters. Instances come only from the static inflate and bind methods, which
 * hand R.layout.activity_referral_outside_the_city and a binding component to ViewDataBinding. The
 * subclass maps the views and passes them to the protected constructor. Each getter returns
 * whatever the matching setter last stored.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityReferralOutsideTheCityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgUploadData;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final ClearEditText tvContactName;

  @NonNull
  public final ClearEditText tvContactPhone;

  @NonNull
  public final ClearEditText tvDiseaseName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvIntoHospitalLevel;

  @NonNull
  public final TextView tvIntoHospitalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOusideDate;

  @NonNull
  public final ClearEditText tvOutsideCity;

  @NonNull
  public final ClearEditText tvOutsideReason;

  @NonNull
  public final TextView tvRollOutLevel;

  @NonNull
  public final TextView tvRollOutName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The last listener stored by setOnclick; null until then.
   */
  @Bindable
  protected OnClickListener mOnclick;

  /**
   * The last bean stored by setBean; null until then. The subclass reads its accountName and sfzh
   * fields when it rebinds.
   */
  @Bindable
  protected AccountInfoBean mBean;

  /**
   * Assigns each of the twenty-one views once. Several share a type, so the subclass must keep
   * this exact parameter order: a swap would put views in the wrong fields without any compile
   * error.
   */
  protected ActivityReferralOutsideTheCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView imgUploadData, RadioButton rb1,
      RadioButton rb2, RadioGroup rbGroup, ScrollView sl, TextView tvBasicInfo,
      ClearEditText tvContactName, ClearEditText tvContactPhone, ClearEditText tvDiseaseName,
      TextView tvEndTime, TextView tvIdnum, TextView tvIntoHospitalLevel,
      TextView tvIntoHospitalName, TextView tvName, TextView tvOusideDate,
      ClearEditText tvOutsideCity, ClearEditText tvOutsideReason, TextView tvRollOutLevel,
      TextView tvRollOutName, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgUploadData = imgUploadData;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGroup = rbGroup;
    this.sl = sl;
    this.tvBasicInfo = tvBasicInfo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDiseaseName = tvDiseaseName;
    this.tvEndTime = tvEndTime;
    this.tvIdnum = tvIdnum;
    this.tvIntoHospitalLevel = tvIntoHospitalLevel;
    this.tvIntoHospitalName = tvIntoHospitalName;
    this.tvName = tvName;
    this.tvOusideDate = tvOusideDate;
    this.tvOutsideCity = tvOutsideCity;
    this.tvOutsideReason = tvOutsideReason;
    this.tvRollOutLevel = tvRollOutLevel;
    this.tvRollOutName = tvRollOutName;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnclick(@Nullable OnClickListener onclick);

  @Nullable
  public OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Null is allowed. The next rebind then sets tvName and tvIdnum to null text.
   */
  public abstract void setBean(@Nullable AccountInfoBean Bean);

  @Nullable
  public AccountInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityReferralOutsideTheCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralOutsideTheCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and with attachToRoot true it also
    // receives the new tree.
    return ViewDataBinding.<ActivityReferralOutsideTheCityBinding>inflateInternal(inflater, R.layout.activity_referral_outside_the_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralOutsideTheCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralOutsideTheCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityReferralOutsideTheCityBinding>inflateInternal(inflater, R.layout.activity_referral_outside_the_city, null, false, component);
  }

  public static ActivityReferralOutsideTheCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralOutsideTheCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_referral_outside_the_city tree.
    return (ActivityReferralOutsideTheCityBinding)bind(component, view, R.layout.activity_referral_outside_the_city);
  }
}
