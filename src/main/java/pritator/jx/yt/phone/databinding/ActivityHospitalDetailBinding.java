/*
 * Exposes the hospital-detail layout's nine view handles and its one bindable variable, a
 * GetHospitalDetailBean kept in mData. A caller gets an instance through inflate or bind and then
 * calls setData. ActivityHospitalDetailBindingImpl implements setData to store the bean and
 * schedule a rebind. getData returns whatever was stored last, which is null before any set. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * Object-typed forms.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;

public abstract class ActivityHospitalDetailBinding extends ViewDataBinding {
  public final TextView address;

  public final TextView hospitalDesc;

  public final ImageView hospitalIcon;

  public final TextView hospitalname;

  public final TextView level;

  public final LinearLayout llContent;

  public final LinearLayout llItem;

  public final TextView phone;

  public final TextView time;

  @Bindable
  protected GetHospitalDetailBean mData;

  /**
   * Views arrive in this fixed order from the subclass's mapped array and are stored once in final
   * fields.
   */
  protected ActivityHospitalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView hospitalDesc, ImageView hospitalIcon, TextView hospitalname,
      TextView level, LinearLayout llContent, LinearLayout llItem, TextView phone, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.hospitalDesc = hospitalDesc;
    this.hospitalIcon = hospitalIcon;
    this.hospitalname = hospitalname;
    this.level = level;
    this.llContent = llContent;
    this.llItem = llItem;
    this.phone = phone;
    this.time = time;
  }

  /**
   * Implementations must request a rebind. Assigning mData alone would not update any view.
   */
  public abstract void setData(GetHospitalDetailBean data);

  public GetHospitalDetailBean getData() {
    return mData;
  }

  public static ActivityHospitalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHospitalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityHospitalDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_detail, root, attachToRoot, component);
  }

  public static ActivityHospitalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHospitalDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityHospitalDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_detail, null, false, component);
  }

  public static ActivityHospitalDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHospitalDetailBinding bind(View view, Object component) {
    // Casts the library's result, so the view must be the root of the hospital-detail layout.
    return (ActivityHospitalDetailBinding)bind(component, view, R.layout.activity_hospital_detail);
  }
}
