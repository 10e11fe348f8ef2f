/*
 * Gives typed access to the check box of the position grid item layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's inflate or bind helpers, which build the concrete subclass and
 * set cbTrain through the protected constructor.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class AdapterGridviewPositionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTrain;

  protected AdapterGridviewPositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTrain = cbTrain;
  }

  @NonNull
  public static AdapterGridviewPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AdapterGridviewPositionItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_position_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGridviewPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not applied.
    return ViewDataBinding.<AdapterGridviewPositionItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_position_item, null, false, component);
  }

  @NonNull
  public static AdapterGridviewPositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewPositionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the position item layout, since the layout id passed
    // here selects the binding class.
    return (AdapterGridviewPositionItemBinding)bind(component, view, R.layout.adapter_gridview_position_item);
  }
}
