/*
 * Gives typed access to the row container and label of item_gv_right_arrow_select, and holds one
 * bindable GetTitlesBean.DataBean. The inflate and bind helpers return the concrete subclass
 * through ViewDataBinding. Its setBean stores the bean and schedules the label to be refreshed
 * from it, and getBean returns the stored value.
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
import pritator.jx.yt.phone.bean.GetTitlesBean;

public abstract class ItemGvRightArrowSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rltBankItemSelect;

  @NonNull
  public final TextView tvSelectBank;

  @Bindable
  protected GetTitlesBean.DataBean mBean;

  protected ItemGvRightArrowSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rltBankItemSelect, TextView tvSelectBank) {
    // The views come already resolved from the layout and are assigned once, after the base class
    // gets the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rltBankItemSelect = rltBankItemSelect;
    this.tvSelectBank = tvSelectBank;
  }

  public abstract void setBean(@Nullable GetTitlesBean.DataBean Bean);

  @Nullable
  public GetTitlesBean.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGvRightArrowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A parent with attachToRoot false supplies layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvRightArrowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gv_right_arrow_select and returns its binding as this type.
    return ViewDataBinding.<ItemGvRightArrowSelectBinding>inflateInternal(inflater, R.layout.item_gv_right_arrow_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGvRightArrowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvRightArrowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params.
    return ViewDataBinding.<ItemGvRightArrowSelectBinding>inflateInternal(inflater, R.layout.item_gv_right_arrow_select, null, false, component);
  }

  public static ItemGvRightArrowSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGvRightArrowSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGvRightArrowSelectBinding)bind(component, view, R.layout.item_gv_right_arrow_select);
  }
}
