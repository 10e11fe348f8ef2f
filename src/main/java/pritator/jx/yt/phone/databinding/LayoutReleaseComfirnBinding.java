/*
 * Gives typed access to the layout_release_comfirn layout: each child view the code reads or
 * writes is a final field, and two bindable variables, a click listener and a GetIneInfoListBean,
 * are held here. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout resource, and that call returns the concrete subclass. The setters are
 * abstract, so the subclass decides how a new value becomes view updates. Callers inflate or bind
 * first and then call setData and setOnclick; the getters only return what those setters last
 * stored.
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

/**
 * Abstract view holder for the confirm layout; fields are final and filled once in the
 * constructor, so the view references never change for the life of a binding.
 */
public abstract class LayoutReleaseComfirnBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final Button btnComfir;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView eat;

  @NonNull
  public final TextView eduLevel;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAccountmethod;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaDetail;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSal;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View view;

  @NonNull
  public final TextView year;

  /**
   * Listener last passed to setOnclick; it is written by the subclass setter and read back by
   * getOnclick, and it stays null until a setter call.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Bean last passed to setData; the subclass copies five of its string fields into text views,
   * and null here leaves those views with null text.
   */
  @Bindable
  protected GetIneInfoListBean mData;

  /**
   * Receives every child view already looked up by the subclass, in this fixed parameter order;
   * most parameters are TextView, so swapping two arguments would still compile but wire the wrong
   * view to a field. _localFieldCount goes to ViewDataBinding to size its tracking of observed
   * fields.
   */
  protected LayoutReleaseComfirnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, Button btnComfir, TextView detailAddress, TextView eat, TextView eduLevel,
      TextView live, TextView other, TextView payWay, TextView phone, TextView position,
      TextView salary, TextView textView5, TextView tvAccountmethod, TextView tvArea,
      TextView tvAreaDetail, TextView tvEat, TextView tvEducation, TextView tvExperience,
      TextView tvLive, TextView tvPosition, TextView tvRemark, TextView tvSal, TextView tvTel,
      TextView tvYear, View view, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.btnComfir = btnComfir;
    this.detailAddress = detailAddress;
    this.eat = eat;
    this.eduLevel = eduLevel;
    this.live = live;
    this.other = other;
    this.payWay = payWay;
    this.phone = phone;
    this.position = position;
    this.salary = salary;
    this.textView5 = textView5;
    this.tvAccountmethod = tvAccountmethod;
    this.tvArea = tvArea;
    this.tvAreaDetail = tvAreaDetail;
    this.tvEat = tvEat;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvLive = tvLive;
    this.tvPosition = tvPosition;
    this.tvRemark = tvRemark;
    this.tvSal = tvSal;
    this.tvTel = tvTel;
    this.tvYear = tvYear;
    this.view = view;
    this.year = year;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it changed and schedules a
   * rebind rather than touching the button at once.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Implemented by the subclass; the views are not updated inside this call but on the next
   * binding pass.
   */
  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  /**
   * Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may be
   * null; with attachToRoot true the inflated tree is added under root.
   */
  @NonNull
  public static LayoutReleaseComfirnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component; both pass the same layout
   * resource to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutReleaseComfirnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReleaseComfirnBinding>inflateInternal(inflater, R.layout.layout_release_comfirn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutReleaseComfirnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReleaseComfirnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false so the returned views are detached until the caller adds them.
    return ViewDataBinding.<LayoutReleaseComfirnBinding>inflateInternal(inflater, R.layout.layout_release_comfirn, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * layout_release_comfirn.
   */
  public static LayoutReleaseComfirnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReleaseComfirnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast relies on the layout id selecting this
    // type's subclass.
    return (LayoutReleaseComfirnBinding)bind(component, view, R.layout.layout_release_comfirn);
  }
}
