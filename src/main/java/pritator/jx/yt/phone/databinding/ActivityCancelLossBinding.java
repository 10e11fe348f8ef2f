/*
 * Declares the typed handle for the cancel-loss layout. It has one final field for each view the
 * layout exposes, and three bindable values: a click listener, a HangingParam and a
 * CardBaseInfoBean. Their setters are left to a concrete subclass, while the getters only return
 * what was stored last. Each static inflate and bind method routes into ViewDataBinding, either
 * inflating R.layout.activity_cancel_loss or wrapping a view that is already inflated, and casts
 * the result to this type.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gs.keyboard.SecurityEditText;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.param.HangingParam;

public abstract class ActivityCancelLossBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button btnLossConfirm;

  @NonNull
  public final TextView cardState;

  @NonNull
  public final SecurityEditText cetPwd;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView idcardNo;

  @NonNull
  public final ImageView ivEyeToggle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sscardNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIdcardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSscardNo;

  /**
   * These three values are written only through the subclass setters, so each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  @Bindable
  protected HangingParam mBean;

  @Bindable
  protected CardBaseInfoBean mCardBean;

  /**
   * Each view argument is stored as given. The subclass picks the views out of its mapped view
   * array, so its casts must follow this parameter order exactly.
   */
  protected ActivityCancelLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankName, Button btnLossConfirm, TextView cardState, SecurityEditText cetPwd,
      TextView cityName, TextView idcardNo, ImageView ivEyeToggle, View line1, View line2,
      View line3, View line4, View line5, View line6, TextView name, TextView sscardNo,
      TextView tvBankName, TextView tvCardState, TextView tvCityName, TextView tvIdcardNo,
      TextView tvName, TextView tvSscardNo) {
    // _localFieldCount is the number of observable fields the base class watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
    this.btnLossConfirm = btnLossConfirm;
    this.cardState = cardState;
    this.cetPwd = cetPwd;
    this.cityName = cityName;
    this.idcardNo = idcardNo;
    this.ivEyeToggle = ivEyeToggle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.name = name;
    this.sscardNo = sscardNo;
    this.tvBankName = tvBankName;
    this.tvCardState = tvCardState;
    this.tvCityName = tvCityName;
    this.tvIdcardNo = tvIdcardNo;
    this.tvName = tvName;
    this.tvSscardNo = tvSscardNo;
  }

  /**
   * The subclass decides what a new listener changes, such as which views receive it.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setBean(@Nullable HangingParam bean);

  @Nullable
  public HangingParam getBean() {
    return mBean;
  }

  public abstract void setCardBean(@Nullable CardBaseInfoBean cardBean);

  @Nullable
  public CardBaseInfoBean getCardBean() {
    return mCardBean;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot keeps its LayoutInflater meaning, so true
   * adds the inflated tree to root.
   */
  @NonNull
  public static ActivityCancelLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCancelLossBinding>inflateInternal(inflater, R.layout.activity_cancel_loss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityCancelLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelLossBinding>inflateInternal(inflater, R.layout.activity_cancel_loss, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cancel_loss, such as an activity's content view.
   */
  public static ActivityCancelLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelLossBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can find the binding type that matches this view; the
    // cast relies on that lookup.
    return (ActivityCancelLossBinding)bind(component, view, R.layout.activity_cancel_loss);
  }
}
