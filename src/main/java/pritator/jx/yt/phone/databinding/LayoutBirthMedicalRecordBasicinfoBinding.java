/*
 * Exposes the views of layout_birth_medical_record_basicinfo and holds the AccountInfoBean shown
 * in it, on top of the ViewDataBinding machinery. Callers get an instance from an inflate
 * overload, which builds the views from the layout, or from bind, which wraps a view already
 * inflated from it. Either way the object returned belongs to the subclass that implements
 * setInfoBean. That method stores the bean in mInfoBean and schedules the rebind that copies it to
 * the views.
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

import pritator.jx.yt.phone.bean.AccountInfoBean;

public abstract class LayoutBirthMedicalRecordBasicinfoBinding extends ViewDataBinding {
  /**
   * These four views are handed in once by the subclass constructor. tvIdcardnum and tvName
   * receive the bean's text, while idcardnum and name are only reached by id.
   */
  @NonNull
  public final TextView idcardnum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvIdcardnum;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last bean passed to setInfoBean. It stays null until then, and getInfoBean returns
   * it unchanged.
   */
  @Bindable
  protected AccountInfoBean mInfoBean;

  protected LayoutBirthMedicalRecordBasicinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idcardnum, TextView name, TextView tvIdcardnum,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardnum = idcardnum;
    this.name = name;
    this.tvIdcardnum = tvIdcardnum;
    this.tvName = tvName;
  }

  public abstract void setInfoBean(@Nullable AccountInfoBean infoBean);

  @Nullable
  public AccountInfoBean getInfoBean() {
    return mInfoBean;
  }

  /**
   * Uses root for layout parameters and attaches the new views to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutBirthMedicalRecordBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBirthMedicalRecordBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBirthMedicalRecordBasicinfoBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_birth_medical_record_basicinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static LayoutBirthMedicalRecordBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBirthMedicalRecordBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBirthMedicalRecordBasicinfoBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_birth_medical_record_basicinfo, null, false, component);
  }

  /**
   * The view passed in must be the root of a layout_birth_medical_record_basicinfo inflation for
   * the cast to hold.
   */
  public static LayoutBirthMedicalRecordBasicinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBirthMedicalRecordBasicinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBirthMedicalRecordBasicinfoBinding)bind(component, view, pritator.jx.yt.phone.R.layout.layout_birth_medical_record_basicinfo);
  }
}
