/*
 * Exposes the views of the activity_ydjy layout as typed final fields, together with two bindable
 * variables that drive them: a click listener and a YDJYSQBean. The static inflate and bind
 * methods build an instance from that layout or from a view tree already inflated from it.
 * ActivityYdjyBindingImpl passes the view references through the constructor and implements both
 * setters. Each setter stores into mOnclick or mBean and schedules a rebind. The getters return
 * what the setters last stored, which is null until a setter runs.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.business.YDJYSQBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityYdjyBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthDay;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ClearEditText edAddress;

  @NonNull
  public final TextView hospitalLv1;

  @NonNull
  public final TextView hospitalLv2;

  @NonNull
  public final ClearEditText hospitalName1;

  @NonNull
  public final ClearEditText hospitalName2;

  @NonNull
  public final ImageView imgScbrzp;

  @NonNull
  public final ImageView imgUploadData;

  /**
   * Root of the layout. The Impl passes bindings[0] here, the slot mapBindings fills with the root
   * view it was given.
   */
  @NonNull
  public final LinearLayout layoutApplyOne;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ClearEditText remark;

  @NonNull
  public final TextView sqydjyqk;

  @NonNull
  public final TextView tvApplyIdcardno;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplySex;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHpGradeOne;

  @NonNull
  public final TextView tvHpNameOne;

  @NonNull
  public final TextView tvLblApplyId;

  @NonNull
  public final TextView tvLblApplyName;

  @NonNull
  public final TextView tvLblApplySex;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView ydjylb;

  /**
   * Last listener given to setOnclick. The Impl attaches this one instance to every clickable
   * view, so the listener has to tell clicks apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Last bean given to setBean. Its fields are read only during a rebind, so changing a field on
   * the same object does not update the screen until setBean or invalidateAll runs again.
   */
  @Bindable
  protected YDJYSQBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. Each view is stored exactly as received, so the Impl's argument order must match this
   * parameter order. Many neighbouring parameters share the TextView type, so a swap would still
   * compile and only show up as wrong views on screen.
   */
  protected ActivityYdjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthDay, Button btnNext, ClearEditText edAddress, TextView hospitalLv1,
      TextView hospitalLv2, ClearEditText hospitalName1, ClearEditText hospitalName2,
      ImageView imgScbrzp, ImageView imgUploadData, LinearLayout layoutApplyOne,
      ClearEditText phone, TextView reason, ClearEditText remark, TextView sqydjyqk,
      TextView tvApplyIdcardno, TextView tvApplyName, TextView tvApplySex, TextView tvCategory,
      TextView tvHpGradeOne, TextView tvHpNameOne, TextView tvLblApplyId, TextView tvLblApplyName,
      TextView tvLblApplySex, TextView tvPhoneNum, TextView tvReason, TextView tvSituation,
      TextView ydjylb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDay = birthDay;
    this.btnNext = btnNext;
    this.edAddress = edAddress;
    this.hospitalLv1 = hospitalLv1;
    this.hospitalLv2 = hospitalLv2;
    this.hospitalName1 = hospitalName1;
    this.hospitalName2 = hospitalName2;
    this.imgScbrzp = imgScbrzp;
    this.imgUploadData = imgUploadData;
    this.layoutApplyOne = layoutApplyOne;
    this.phone = phone;
    this.reason = reason;
    this.remark = remark;
    this.sqydjyqk = sqydjyqk;
    this.tvApplyIdcardno = tvApplyIdcardno;
    this.tvApplyName = tvApplyName;
    this.tvApplySex = tvApplySex;
    this.tvCategory = tvCategory;
    this.tvHpGradeOne = tvHpGradeOne;
    this.tvHpNameOne = tvHpNameOne;
    this.tvLblApplyId = tvLblApplyId;
    this.tvLblApplyName = tvLblApplyName;
    this.tvLblApplySex = tvLblApplySex;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReason = tvReason;
    this.tvSituation = tvSituation;
    this.ydjylb = ydjylb;
  }

  /**
   * In the Impl this marks bit 0x1 and requests a rebind. A null listener is handed to
   * setOnClickListener on the next pass, which detaches the listener from the views.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * A null bean leaves every bound string null in the Impl, so the next pass empties all the text
   * views it fills.
   */
  public abstract void setBean(@Nullable YDJYSQBean bean);

  @Nullable
  public YDJYSQBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityYdjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityYdjyBinding)ViewDataBinding.<ActivityYdjyBinding>inflateInternal(inflater, R.layout.activity_ydjy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityYdjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYdjyBinding)ViewDataBinding.<ActivityYdjyBinding>inflateInternal(inflater, R.layout.activity_ydjy, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The view must come from
   * R.layout.activity_ydjy for the cast to this type to hold.
   */
  public static ActivityYdjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYdjyBinding)bind(component, view, R.layout.activity_ydjy);
  }
}
