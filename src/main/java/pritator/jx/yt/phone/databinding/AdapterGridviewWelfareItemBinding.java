/*
 * Gives typed access to the text view of the welfare grid item layout and holds the string shown
 * there. setData is abstract; the subclass stores the value and requests a rebind that later
 * writes it to tvWelfare. inflate and bind overloads without a component use DataBindingUtil's
 * default component and call ViewDataBinding's helpers with the welfare item layout id.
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

import java.lang.String;
import pritator.jx.yt.phone.R;

public abstract class AdapterGridviewWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWelfare;

  /**
   * Stays null until setData is called; getData returns this field.
   */
  @Bindable
  protected String mData;

  protected AdapterGridviewWelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWelfare = tvWelfare;
  }

  /**
   * Setting the value does not change the view at once: the text is written during the next
   * binding pass.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    // May differ from the text on screen while a rebind is still pending.
    return mData;
  }

  @NonNull
  public static AdapterGridviewWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGridviewWelfareItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_welfare_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGridviewWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the root's layout parameters from the layout file are not applied and
    // nothing is attached.
    return ViewDataBinding.<AdapterGridviewWelfareItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_welfare_item, null, false, component);
  }

  @NonNull
  public static AdapterGridviewWelfareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewWelfareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the welfare item layout, which the layout id here refers to.
    return (AdapterGridviewWelfareItemBinding)bind(component, view, R.layout.adapter_gridview_welfare_item);
  }
}
