/*
 * Declares the binding for the hospital-enquiry referral screen. It exposes public handles to two
 * included sub-layout bindings, a scroll view and two text views, plus three bindable variables:
 * an info bean, a click listener and a detail bean. The setters for these variables are left to
 * the concrete subclass, and the getters only return what the last setter stored. The static
 * inflate and bind methods create an instance either by inflating the layout or by attaching to a
 * view that already holds it. Each shorter overload fills in the default binding component and
 * forwards to a longer one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SocialListBean;

public abstract class ActivityReferralOutsideTheCityHospitalEnquiriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic;

  @NonNull
  public final LayoutReferralOutsideTheCityDetailinfoBinding llDetail;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvEducationExperience;

  /**
   * Last bean given to setInfoBean. The subclass passes it on to llBasic, not to any view held
   * here.
   */
  @Bindable
  protected SocialListBean mInfoBean;

  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Last bean given to setDetailbean. The subclass passes it on to llDetail only.
   */
  @Bindable
  protected SocialListBean mDetailbean;

  protected ActivityReferralOutsideTheCityHospitalEnquiriesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic,
      LayoutReferralOutsideTheCityDetailinfoBinding llDetail, ScrollView sl, TextView tvBasicInfo,
      TextView tvEducationExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBasic = llBasic;
    // Registers the included binding as a child of this one. The plain views assigned below need
    // no such call.
    setContainedBinding(this.llBasic);
    this.llDetail = llDetail;
    setContainedBinding(this.llDetail);
    this.sl = sl;
    this.tvBasicInfo = tvBasicInfo;
    this.tvEducationExperience = tvEducationExperience;
  }

  public abstract void setInfoBean(@Nullable SocialListBean infoBean);

  @Nullable
  public SocialListBean getInfoBean() {
    return mInfoBean;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setDetailbean(@Nullable SocialListBean detailbean);

  @Nullable
  public SocialListBean getDetailbean() {
    return mDetailbean;
  }

  @NonNull
  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this screen's layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityReferralOutsideTheCityHospitalEnquiriesBinding>inflateInternal(inflater, R.layout.activity_referral_outside_the_city_hospital_enquiries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityReferralOutsideTheCityHospitalEnquiriesBinding>inflateInternal(inflater, R.layout.activity_referral_outside_the_city_hospital_enquiries, null, false, component);
  }

  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralOutsideTheCityHospitalEnquiriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReferralOutsideTheCityHospitalEnquiriesBinding)bind(component, view, R.layout.activity_referral_outside_the_city_hospital_enquiries);
  }
}
