/*
 * Exposes ten views of activity_temporary_loss: a confirm button, a ClearEditText, seven text
 * views and a plain view. It also holds three bindable values: a click listener, an IdNameParam
 * and a CardBaseInfoBean. Each value has a getter that returns its protected field and an abstract
 * setter, so the concrete subclass decides how a new value is stored and which views rebind.
 * Static factories inflate the layout or bind an existing root, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.tsb.network.bean.param.IdNameParam;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityTemporaryLossBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTemporaryConfirm;

  @NonNull
  public final ClearEditText cetPwd;

  /**
   * idcardNo and name are separate fields from tvIdcardNo and tvName, and both pairs are TextViews
   * of the same layout, so check which pair a change targets.
   */
  @NonNull
  public final TextView idcardNo;

  @NonNull
  public final TextView name;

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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * These three fields hold the last values passed to the setters below; null is accepted for
   * each.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  @Bindable
  protected IdNameParam mBean;

  @Bindable
  protected CardBaseInfoBean mCardBean;

  /**
   * Subclasses pass the ten views in field order, already resolved from the inflated tree.
   */
  protected ActivityTemporaryLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTemporaryConfirm,
      ClearEditText cetPwd,
      TextView idcardNo,
      TextView name,
      TextView tvBankName,
      TextView tvCardState,
      TextView tvCityName,
      TextView tvIdcardNo,
      TextView tvName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemporaryConfirm = btnTemporaryConfirm;
    this.cetPwd = cetPwd;
    this.idcardNo = idcardNo;
    this.name = name;
    this.tvBankName = tvBankName;
    this.tvCardState = tvCardState;
    this.tvCityName = tvCityName;
    this.tvIdcardNo = tvIdcardNo;
    this.tvName = tvName;
    this.view = view;
  }

  /**
   * Implementations store the value in the matching protected field; the getters read these fields
   * directly and may return null.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setBean(@Nullable IdNameParam bean);

  @Nullable
  public IdNameParam getBean() {
    return mBean;
  }

  public abstract void setCardBean(@Nullable CardBaseInfoBean cardBean);

  @Nullable
  public CardBaseInfoBean getCardBean() {
    return mCardBean;
  }

  @NonNull
  public static ActivityTemporaryLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemporaryLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; the binding is tied to the new root.
    return ViewDataBinding.<ActivityTemporaryLossBinding>inflateInternal(inflater, R.layout.activity_temporary_loss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemporaryLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemporaryLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTemporaryLossBinding>inflateInternal(inflater, R.layout.activity_temporary_loss, null, false, component);
  }

  @NonNull
  public static ActivityTemporaryLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemporaryLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_temporary_loss; the binding found or created for it is
    // cast to this type.
    return (ActivityTemporaryLossBinding)bind(component, view, R.layout.activity_temporary_loss);
  }
}
