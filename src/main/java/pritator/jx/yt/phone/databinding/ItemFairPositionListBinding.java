/*
 * Gives typed access to the text views of the item_fair_position_list layout and holds one
 * bindable GetCoPosListBean. Each inflate and bind helper goes through ViewDataBinding, which
 * returns the concrete subclass for this layout. That subclass's setData stores the bean and
 * schedules the views to be refreshed from it, and getData here reads the stored value back.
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
import pritator.jx.yt.phone.bean.GetCoPosListBean;

public abstract class ItemFairPositionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSalary;

  @Bindable
  protected GetCoPosListBean mData;

  protected ItemFairPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView num, TextView tvJobname, TextView tvNum, TextView tvSalary) {
    // The views arrive already looked up from the inflated layout, so each field is final and
    // assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.num = num;
    this.tvJobname = tvJobname;
    this.tvNum = tvNum;
    this.tvSalary = tvSalary;
  }

  public abstract void setData(@Nullable GetCoPosListBean data);

  @Nullable
  public GetCoPosListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFairPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With a non-null root and attachToRoot false, the parent
    // supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFairPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to it; the type argument fixes the result
    // type, so this layout must map to this binding class.
    return ViewDataBinding.<ItemFairPositionListBinding>inflateInternal(inflater, R.layout.item_fair_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFairPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFairPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFairPositionListBinding>inflateInternal(inflater, R.layout.item_fair_position_list, null, false, component);
  }

  public static ItemFairPositionListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast below holds only if the view is the root of
    // item_fair_position_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFairPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFairPositionListBinding)bind(component, view, R.layout.item_fair_position_list);
  }
}
