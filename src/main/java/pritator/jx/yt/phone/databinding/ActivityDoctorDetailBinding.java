/*
 * Gives typed access to the activity_doctor_detail layout and exposes six of its views as public
 * final fields: five TextViews and one RoundImageView. It also declares one bindable variable,
 * mData, of type GetDoctorDetailBean. The static inflate and bind methods hand the layout id to
 * the data binding library and cast the result to this type, using the default component when the
 * caller gives none. getData reads the field directly, while setData is abstract and left to a
 * subclass. The protected constructor passes the component, root and field count up, then stores
 * each view once.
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
import pritator.jx.yt.phone.bean.GetDoctorDetailBean;
import pritator.jx.yt.phone.widget.RoundImageView;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  /**
   * Each exposed view is final and set only by the constructor, so callers always see the same
   * instance.
   */
  @NonNull
  public final TextView doctorDesc;

  @NonNull
  public final TextView doctorTitle;

  /**
   * This field is the one view typed as RoundImageView rather than TextView.
   */
  @NonNull
  public final RoundImageView hospitalIcon;

  @NonNull
  public final TextView hospitalname;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView time;

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach false leave the inflated root unattached for the caller to add.
    return (ActivityDoctorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Passes the caller's parent and attach flag through and fills in only the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, Object bindingComponent) {
    return (ActivityDoctorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_detail, viewGroup, attachToParent, bindingComponent);
  }

  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id tells the library which binding to build for this view before the cast to this
    // type.
    return (ActivityDoctorDetailBinding)bind(bindingComponent, view, R.layout.activity_doctor_detail);
  }

  /**
   * Returns the stored bean, which stays null until setData gives it a value.
   */
  public GetDoctorDetailBean getData() {
	return mData;
  }
  
  /**
   * A subclass stores the bean in mData and decides how that change reaches the views.
   */
  public abstract void setData(@Nullable GetDoctorDetailBean data);

  /**
   * Protected so the implementing subclass can write and read it directly.
   */
  @Bindable
  protected GetDoctorDetailBean mData;
  /**
   * The views come in the order description, title, icon, hospital name, level, time, and a
   * subclass must pass them in that order.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doctorDesc, TextView doctorTitle, RoundImageView hospitalIcon,
      TextView hospitalname, TextView level, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDesc = doctorDesc;
    this.doctorTitle = doctorTitle;
    this.hospitalIcon = hospitalIcon;
    this.hospitalname = hospitalname;
    this.level = level;
    this.time = time;
  }
}
