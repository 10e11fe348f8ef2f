/*
 * Gives typed access to the selectable row and its label in item_gv_business_query_item_select,
 * and holds one bindable MedicalOrgInfoBean. The inflate and bind helpers return the concrete
 * subclass through ViewDataBinding. Its setData stores the bean and schedules the label to be
 * refreshed, while getData here only returns what was stored.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;

public abstract class ItemGvBusinessQueryItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rltItemSelect;

  @NonNull
  public final TextView tvSelectBank;

  @Bindable
  protected MedicalOrgInfoBean mData;

  protected ItemGvBusinessQueryItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rltItemSelect, TextView tvSelectBank) {
    // The base constructor receives the local field count, and the two views are then stored once
    // from the resolved layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rltItemSelect = rltItemSelect;
    this.tvSelectBank = tvSelectBank;
  }

  public abstract void setData(@Nullable MedicalOrgInfoBean data);

  @Nullable
  public MedicalOrgInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGvBusinessQueryItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a parent with attachToRoot false gives correct layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvBusinessQueryItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, typed through the explicit type argument.
    return ViewDataBinding.<ItemGvBusinessQueryItemSelectBinding>inflateInternal(inflater, R.layout.item_gv_business_query_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGvBusinessQueryItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvBusinessQueryItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemGvBusinessQueryItemSelectBinding>inflateInternal(inflater, R.layout.item_gv_business_query_item_select, null, false, component);
  }

  public static ItemGvBusinessQueryItemSelectBinding bind(@NonNull View view) {
    // Binds an existing view; the cast below needs the view to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGvBusinessQueryItemSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGvBusinessQueryItemSelectBinding)bind(component, view, R.layout.item_gv_business_query_item_select);
  }
}
