/*
 * Abstract binding for the activity_pay_way layout, exposing a Button, three CheckBoxes, three
 * RelativeLayouts and three TextViews as public final fields, plus one click-listener variable.
 * The subclass applies that single listener to the button and all three RelativeLayouts, so one
 * handler has to tell them apart, for instance by view id. Inflate and bind overloads route to the
 * base class with this layout id. Those without a component use DataBindingUtil's default
 * component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPayWayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbApliyPay;

  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlYl;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvType;

  /**
   * Shared by four views in the subclass; null until setOnclick is called, and applied on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Ten views are passed in alphabetical field order; the subclass picks each from its own
   * bindings slot, which follows a different order.
   */
  protected ActivityPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      CheckBox cbApliyPay,
      CheckBox cbBank,
      CheckBox cbWechat,
      RelativeLayout rlWx,
      RelativeLayout rlYl,
      RelativeLayout rlZfb,
      TextView tvAmount,
      TextView tvMoneyAmount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbApliyPay = cbApliyPay;
    this.cbBank = cbBank;
    this.cbWechat = cbWechat;
    this.rlWx = rlWx;
    this.rlYl = rlYl;
    this.rlZfb = rlZfb;
    this.tvAmount = tvAmount;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvType = tvType;
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root is the parent, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, null, false, component);
  }

  @NonNull
  public static ActivityPayWayBinding bind(@NonNull View view) {
    // Binds an existing view from this layout and returns it cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayWayBinding)bind(component, view, R.layout.activity_pay_way);
  }
}
