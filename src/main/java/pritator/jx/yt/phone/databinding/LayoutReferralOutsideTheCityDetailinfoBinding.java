/*
 * Declares the typed view fields and bindable variables for the out-of-city referral detail layout
 * and the factory methods that produce a binding for it. inflate creates the layout's views and
 * bind attaches to views that already exist; both go through ViewDataBinding, which builds the
 * concrete subclass that fills in the setters. Callers then hand a SocialListBean to
 * setDetailbean, and the subclass copies its fields into the tv-prefixed text views.
 */
package pritator.jx.yt.phone.databinding;

import android.text.TextUtils;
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
import pritator.jx.yt.phone.bean.SocialListBean;

public abstract class LayoutReferralOutsideTheCityDetailinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView disease;

  @NonNull
  public final TextView hospitallevel1;

  @NonNull
  public final TextView hospitallevel2;

  @NonNull
  public final TextView hospitalname1;

  @NonNull
  public final TextView hospitalname2;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView result;

  /**
   * The tv-prefixed views from here down to tvType are the ones the implementation fills from the
   * bean; the unprefixed views are only resolved by id and never written.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvIntoHospitallevel;

  @NonNull
  public final TextView tvIntoHospitalname;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvOutHospitallevel;

  @NonNull
  public final TextView tvOutHospitalname;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView type;

  /**
   * Bindable variable held for the layout; in the implementation its setter only stores the value
   * and schedules no rebind.
   */
  @Bindable
  protected TextUtils mMyutils;

  /**
   * The record whose string fields feed the detail text views; a change to it is the one variable
   * that triggers rebinding.
   */
  @Bindable
  protected SocialListBean mDetailbean;

  /**
   * Click listener variable; like mMyutils it is stored without marking anything dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view order of this parameter list must match the order in which the subclass passes its
   * bindings array entries, because each argument is assigned to the field of the same name.
   */
  protected LayoutReferralOutsideTheCityDetailinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, TextView contactName, TextView contactPhone,
      TextView date, TextView disease, TextView hospitallevel1, TextView hospitallevel2,
      TextView hospitalname1, TextView hospitalname2, TextView reason, TextView result,
      TextView tvCity, TextView tvContactName, TextView tvContactPhone, TextView tvDate,
      TextView tvDisease, TextView tvIntoHospitallevel, TextView tvIntoHospitalname,
      TextView tvOpinion, TextView tvOutHospitallevel, TextView tvOutHospitalname,
      TextView tvResult, TextView tvType, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.date = date;
    this.disease = disease;
    this.hospitallevel1 = hospitallevel1;
    this.hospitallevel2 = hospitallevel2;
    this.hospitalname1 = hospitalname1;
    this.hospitalname2 = hospitalname2;
    this.reason = reason;
    this.result = result;
    this.tvCity = tvCity;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDate = tvDate;
    this.tvDisease = tvDisease;
    this.tvIntoHospitallevel = tvIntoHospitallevel;
    this.tvIntoHospitalname = tvIntoHospitalname;
    this.tvOpinion = tvOpinion;
    this.tvOutHospitallevel = tvOutHospitallevel;
    this.tvOutHospitalname = tvOutHospitalname;
    this.tvResult = tvResult;
    this.tvType = tvType;
    this.type = type;
  }

  public abstract void setMyutils(@Nullable TextUtils Myutils);

  @Nullable
  public TextUtils getMyutils() {
    return mMyutils;
  }

  /**
   * The implementation sets a dirty bit, notifies listeners and requests a rebind, so the texts
   * update on the next frame.
   */
  public abstract void setDetailbean(@Nullable SocialListBean Detailbean);

  @Nullable
  public SocialListBean getDetailbean() {
    return mDetailbean;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static LayoutReferralOutsideTheCityDetailinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferralOutsideTheCityDetailinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout
    // resource.
    return (LayoutReferralOutsideTheCityDetailinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_outside_the_city_detailinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReferralOutsideTheCityDetailinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferralOutsideTheCityDetailinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without parent layout
    // params.
    return (LayoutReferralOutsideTheCityDetailinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_outside_the_city_detailinfo, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example an adapter's item view.
   */
  public static LayoutReferralOutsideTheCityDetailinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReferralOutsideTheCityDetailinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id is passed so the bind step can check the view against the expected
    // layout.
    return (LayoutReferralOutsideTheCityDetailinfoBinding)bind(component, view, R.layout.layout_referral_outside_the_city_detailinfo);
  }
}
