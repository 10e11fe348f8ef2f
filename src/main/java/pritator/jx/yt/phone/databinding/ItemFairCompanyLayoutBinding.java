/*
 * Declares the binding type for the item_fair_company_layout row: two public text views (tvJob and
 * tvName), a bindable GetJobCoListBean named data, and static factories that inflate or bind that
 * layout. Short factory forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take a component. Those forms let ViewDataBinding create the concrete subclass for the
 * layout id. The subclass implements setData and decides which fields reach which view.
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

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetJobCoListBean;

public abstract class ItemFairCompanyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  /**
   * Changed only through setData in the subclass, and may be null.
   */
  @Bindable
  protected GetJobCoListBean mData;

  /**
   * Stores the views that the subclass has already located; it does no lookup of its own.
   */
  protected ItemFairCompanyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJob,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable GetJobCoListBean data);

  @Nullable
  public GetJobCoListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFairCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFairCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding, cast to this type.
    return ViewDataBinding.<ItemFairCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_fair_company_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFairCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFairCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemFairCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_fair_company_layout, null, false, component);
  }

  @NonNull
  public static ItemFairCompanyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFairCompanyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_fair_company_layout; the cast relies on that.
    return (ItemFairCompanyLayoutBinding)bind(component, view, R.layout.item_fair_company_layout);
  }
}
