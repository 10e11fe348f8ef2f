/*
 * Holds the views of the confirmation layout as final public fields: one commit button and twelve
 * TextViews. It also exposes two bindable variables, an ApplyCardParam and a click listener, whose
 * setters are abstract. The concrete subclass stores each value, marks it dirty and schedules a
 * rebind that copies the bean's strings into the TextViews. All factories target
 * R.layout.activity_apply_info_comfirm.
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
import pritator.jx.yt.phone.bean.param.ApplyCardParam;

public abstract class ActivityApplyInfoComfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvAreaname;

  @NonNull
  public final TextView tvBankAddrtype;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDomicile;

  @NonNull
  public final TextView tvGuoji;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNowAddress;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Source of all twelve texts; when it is null the subclass clears every TextView.
   */
  @Bindable
  protected ApplyCardParam mBean;

  /**
   * Attached by the subclass to the commit button only.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityApplyInfoComfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      TextView tvAreaname,
      TextView tvBankAddrtype,
      TextView tvBankName,
      TextView tvDomicile,
      TextView tvGuoji,
      TextView tvIdNum,
      TextView tvName,
      TextView tvNation,
      TextView tvNowAddress,
      TextView tvPhoneNum,
      TextView tvSex,
      TextView tvUnitName) {
    // The views arrive in alphabetical field order, btnCommit first and tvUnitName last, and the
    // subclass maps its array slots to that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvAreaname = tvAreaname;
    this.tvBankAddrtype = tvBankAddrtype;
    this.tvBankName = tvBankName;
    this.tvDomicile = tvDomicile;
    this.tvGuoji = tvGuoji;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNowAddress = tvNowAddress;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSex = tvSex;
    this.tvUnitName = tvUnitName;
  }

  /**
   * The subclass's version sets dirty bit 0x1 and notifies id 1 before requesting a rebind.
   */
  public abstract void setBean(@Nullable ApplyCardParam bean);

  @Nullable
  public ApplyCardParam getBean() {
    return mBean;
  }

  /**
   * The subclass's version sets dirty bit 0x2 and notifies id 9.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityApplyInfoComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; otherwise the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoComfirmBinding>inflateInternal(inflater, R.layout.activity_apply_info_comfirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInfoComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoComfirmBinding>inflateInternal(inflater, R.layout.activity_apply_info_comfirm, null, false, component);
  }

  @NonNull
  public static ActivityApplyInfoComfirmBinding bind(@NonNull View view) {
    // The view must be the root of the confirmation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoComfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyInfoComfirmBinding)bind(component, view, R.layout.activity_apply_info_comfirm);
  }
}
