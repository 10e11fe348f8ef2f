/*
 * Declares the binding type for item_listview_single_text: one public TextView tvText, a bindable
 * ListViewItemTextBean, and static inflate and bind factories. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * let ViewDataBinding produce the concrete binding for this layout id. setBean is abstract, and
 * getBean returns whatever setBean last stored.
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
import pritator.jx.yt.phone.bean.ListViewItemTextBean;

public abstract class ItemListviewSingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Holds the bean most recently passed to setBean, or null.
   */
  @Bindable
  protected ListViewItemTextBean mBean;

  /**
   * Takes the located view from the subclass and keeps it in tvText.
   */
  protected ItemListviewSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setBean(@Nullable ListViewItemTextBean bean);

  @Nullable
  public ListViewItemTextBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemListviewSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListviewSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_listview_single_text and returns its binding.
    return ViewDataBinding.<ItemListviewSingleTextBinding>inflateInternal(inflater, R.layout.item_listview_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListviewSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListviewSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving placement to the caller.
    return ViewDataBinding.<ItemListviewSingleTextBinding>inflateInternal(inflater, R.layout.item_listview_single_text, null, false, component);
  }

  @NonNull
  public static ItemListviewSingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListviewSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_listview_single_text.
    return (ItemListviewSingleTextBinding)bind(component, view, R.layout.item_listview_single_text);
  }
}
