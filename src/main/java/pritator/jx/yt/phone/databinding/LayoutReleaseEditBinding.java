/*
 * Gives typed access to the layout_release_edit layout, an editable form of the same bean. Text
 * fields, several ClearEditText inputs, a MyGridView and a set of View fields are exposed as final
 * fields. Two bindable variables, the bean and a click listener, are stored here. Each static
 * factory passes the layout resource to ViewDataBinding, which returns the concrete subclass. The
 * setters are abstract, so the subclass decides which views the bean fills and which views share
 * the listener; the getters only return the last stored value.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.MyGridView;

/**
 * Abstract view holder for the edit layout; all view fields are final and set once in the
 * constructor.
 */
public abstract class LayoutReleaseEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaDetail;

  @NonNull
  public final Button btnTemporaryConfirm;

  @NonNull
  public final TextView eat;

  @NonNull
  public final TextView education;

  /**
   * An editable field of type ClearEditText; the subclass writes bean text into it.
   */
  @NonNull
  public final ClearEditText etMark;

  @NonNull
  public final TextView experience;

  /**
   * MyGridView held only for direct access; the subclass binds no variable to it.
   */
  @NonNull
  public final MyGridView gvGrades;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ClearEditText tvAreaDetail;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPosition;

  /**
   * Declared as ClearEditText, unlike tel beside it, which is a plain TextView.
   */
  @NonNull
  public final ClearEditText tvTel;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ClearEditText tvWage;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView wage;

  @NonNull
  public final TextView year;

  /**
   * Bean last passed to setData; null until set, and with null the bound views receive null text.
   */
  @Bindable
  protected GetIneInfoListBean mData;

  /**
   * Listener last passed to setOnclick; the subclass sets it on several views at once.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Takes each child view in a fixed order; many parameters share the TextView or View type, so a
   * misordered argument compiles and silently wires the wrong view. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields.
   */
  protected LayoutReleaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView areaDetail, Button btnTemporaryConfirm, TextView eat,
      TextView education, ClearEditText etMark, TextView experience, MyGridView gvGrades,
      TextView live, TextView mark, TextView payWay, TextView position, TextView tel, TextView tvArea,
      ClearEditText tvAreaDetail, TextView tvEat, TextView tvEducation, TextView tvExperience,
      TextView tvLive, TextView tvNum, TextView tvPayWay, TextView tvPer, TextView tvPosition,
      ClearEditText tvTel, TextView tvTip1, TextView tvTip2, ClearEditText tvWage, TextView tvYear,
      View view1, View view10, View view11, View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9, TextView wage, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaDetail = areaDetail;
    this.btnTemporaryConfirm = btnTemporaryConfirm;
    this.eat = eat;
    this.education = education;
    this.etMark = etMark;
    this.experience = experience;
    this.gvGrades = gvGrades;
    this.live = live;
    this.mark = mark;
    this.payWay = payWay;
    this.position = position;
    this.tel = tel;
    this.tvArea = tvArea;
    this.tvAreaDetail = tvAreaDetail;
    this.tvEat = tvEat;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvLive = tvLive;
    this.tvNum = tvNum;
    this.tvPayWay = tvPayWay;
    this.tvPer = tvPer;
    this.tvPosition = tvPosition;
    this.tvTel = tvTel;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvWage = tvWage;
    this.tvYear = tvYear;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wage = wage;
    this.year = year;
  }

  /**
   * Implemented by the subclass, which marks the data as changed and schedules a rebind; view text
   * updates later, not inside this call.
   */
  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  /**
   * Implemented by the subclass; the listener reaches the views only on the next binding pass.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null;
   * attachToRoot true adds the tree under root.
   */
  @NonNull
  public static LayoutReleaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; both overloads pass R.layout.layout_release_edit to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutReleaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleaseEditBinding>inflateInternal(inflater, R.layout.layout_release_edit, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the XML root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static LayoutReleaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReleaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a tree that is not attached to any parent.
    return ViewDataBinding.<LayoutReleaseEditBinding>inflateInternal(inflater, R.layout.layout_release_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * layout_release_edit.
   */
  public static LayoutReleaseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReleaseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this type's subclass.
    return (LayoutReleaseEditBinding)bind(component, view, R.layout.layout_release_edit);
  }
}
