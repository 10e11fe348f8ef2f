/*
 * Abstract binding for the activity_old_pay_one layout, holding six views as public final fields:
 * a Button, a CheckBox, the root LinearLayout, a ListView and two TextViews. It declares no
 * variables, so a holder only reads these fields. The static inflate and bind overloads all funnel
 * into the base class with this layout id. Those without a component use DataBindingUtil's default
 * one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityOldPayOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llPayOne;

  @NonNull
  public final ListView lvPay;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * Arguments come in alphabetical field order, which differs from the slot order the subclass
   * reads them from; the subclass maps each slot onto the matching parameter.
   */
  protected ActivityOldPayOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      CheckBox cbAll,
      LinearLayout llPayOne,
      ListView lvPay,
      TextView tvMoneyAmount,
      TextView tvPersonNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.llPayOne = llPayOne;
    this.lvPay = lvPay;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvPersonNum = tvPersonNum;
  }

  @NonNull
  public static ActivityOldPayOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so it inflates into root and
    // attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldPayOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldPayOneBinding>inflateInternal(inflater, R.layout.activity_old_pay_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldPayOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldPayOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must attach it.
    return ViewDataBinding.<ActivityOldPayOneBinding>inflateInternal(inflater, R.layout.activity_old_pay_one, null, false, component);
  }

  @NonNull
  public static ActivityOldPayOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldPayOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating one, and casts the result to
    // this type.
    return (ActivityOldPayOneBinding)bind(component, view, R.layout.activity_old_pay_one);
  }
}
