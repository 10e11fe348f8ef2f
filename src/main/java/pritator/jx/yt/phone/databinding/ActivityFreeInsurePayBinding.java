/*
 * Exposes typed handles to six views of the free-insure-pay layout and the static ways to obtain
 * them. Each inflate overload inflates R.layout.activity_free_insure_pay, either into a given
 * parent or on its own. Each bind overload wraps an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated Object-typed
 * forms, which do the work. ActivityFreeInsurePayBindingImpl supplies the views to the protected
 * constructor from its mapped array.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityFreeInsurePayBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView btnStart;

  public final LinearLayout llTotal;

  public final ListView lvFreePay;

  public final TextView tvMoneyAmount;

  public final TextView tvNull;

  /**
   * Each view is stored once in a final field. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityFreeInsurePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView btnStart, LinearLayout llTotal, ListView lvFreePay,
      TextView tvMoneyAmount, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnStart = btnStart;
    this.llTotal = llTotal;
    this.lvFreePay = lvFreePay;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvNull = tvNull;
  }

  public static ActivityFreeInsurePayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that any app-wide binding component also applies to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFreeInsurePayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is created by the library from the layout resource; attachToRoot decides whether
    // the inflated tree is added to root.
    return ViewDataBinding.<ActivityFreeInsurePayBinding>inflateInternal(inflater, R.layout.activity_free_insure_pay, root, attachToRoot, component);
  }

  public static ActivityFreeInsurePayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFreeInsurePayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<ActivityFreeInsurePayBinding>inflateInternal(inflater, R.layout.activity_free_insure_pay, null, false, component);
  }

  public static ActivityFreeInsurePayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFreeInsurePayBinding bind(View view, Object component) {
    // Casts the library's result to this type, so the view must come from the free-insure-pay
    // layout.
    return (ActivityFreeInsurePayBinding)bind(component, view, R.layout.activity_free_insure_pay);
  }
}
