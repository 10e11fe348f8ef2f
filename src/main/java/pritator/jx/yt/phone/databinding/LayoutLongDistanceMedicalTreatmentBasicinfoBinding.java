/*
 * Exposes the basic-info layout for long-distance medical treatment: four text views, a click
 * listener and a SocialListBean as bindable state. Both variables have abstract setters so the
 * implementation handles change tracking, and plain getters that return the stored values. The
 * static inflate overloads build the view tree from
 * layout_long_distance_medical_treatment_basicinfo, and the bind overloads wrap one already
 * inflated. Calls without a component fall back to the default one, and the framework returns the
 * implementation.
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
import pritator.jx.yt.phone.bean.SocialListBean;

public abstract class LayoutLongDistanceMedicalTreatmentBasicinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView idcardnum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvIdcardnum;

  @NonNull
  public final TextView tvName;

  /**
   * Bindable listener; may be null. The implementation records a change to it under its own dirty
   * bit, separate from the bean's.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Bindable bean whose xm and sfzh fields feed tvName and tvIdcardnum; null leaves both texts
   * empty.
   */
  @Bindable
  protected SocialListBean mInfoBean;

  /**
   * Stores the four text views found by the implementation; the field count goes to the base
   * class.
   */
  protected LayoutLongDistanceMedicalTreatmentBasicinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idcardnum,
      TextView name,
      TextView tvIdcardnum,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardnum = idcardnum;
    this.name = name;
    this.tvIdcardnum = tvIdcardnum;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies observers of id 9 and
   * requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x2, notifies observers of id 7 and
   * requests a rebind.
   */
  public abstract void setInfoBean(@Nullable SocialListBean infoBean);

  @Nullable
  public SocialListBean getInfoBean() {
    return mInfoBean;
  }

  @NonNull
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLongDistanceMedicalTreatmentBasicinfoBinding>inflateInternal(inflater, R.layout.layout_long_distance_medical_treatment_basicinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutLongDistanceMedicalTreatmentBasicinfoBinding>inflateInternal(inflater, R.layout.layout_long_distance_medical_treatment_basicinfo, null, false, component);
  }

  @NonNull
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLongDistanceMedicalTreatmentBasicinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the framework's general result into this binding type.
    return (LayoutLongDistanceMedicalTreatmentBasicinfoBinding)bind(component, view, R.layout.layout_long_distance_medical_treatment_basicinfo);
  }
}
