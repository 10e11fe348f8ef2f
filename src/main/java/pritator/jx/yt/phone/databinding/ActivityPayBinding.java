/*
 * Abstract binding for the activity_pay layout, with one Button field and one click-listener
 * variable that the subclass applies to it. The inflate and bind overloads pass this layout id to
 * the base class. Those without a component supply DataBindingUtil's default component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * Holds the listener last given to setOnclick; getOnclick returns it, and the subclass reads it
   * during a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
  }

  /**
   * Storing a listener here schedules a rebind rather than setting it on the button at once.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form binds an existing view of this layout and
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
