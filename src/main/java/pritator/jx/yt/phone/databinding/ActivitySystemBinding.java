/*
 * Exposes four relative layouts and a version text view from activity_system, plus a bindable
 * click listener that the subclass applies to the layouts. Static factories inflate the layout or
 * bind an existing root of it. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. setOnclick is abstract so the
 * subclass can mark the listener dirty and schedule a rebind, while getOnclick just returns the
 * stored listener.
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

public abstract class ActivitySystemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCloseaccount;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RelativeLayout rlSystemHelp;

  @NonNull
  public final RelativeLayout rlUserFeedback;

  @NonNull
  public final TextView tvMeAppVersion;

  /**
   * Holds the last value passed to setOnclick; null is allowed and removes the listeners from the
   * four layouts on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivitySystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCloseaccount,
      RelativeLayout rlOut,
      RelativeLayout rlSystemHelp,
      RelativeLayout rlUserFeedback,
      TextView tvMeAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCloseaccount = rlCloseaccount;
    this.rlOut = rlOut;
    this.rlSystemHelp = rlSystemHelp;
    this.rlUserFeedback = rlUserFeedback;
    this.tvMeAppVersion = tvMeAppVersion;
  }

  /**
   * Implementations store the listener in mOnclick and request a rebind so the layouts pick it up.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; the binding is tied to the new root.
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, null, false, component);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_system; the binding found or created for it is cast to
    // this type.
    return (ActivitySystemBinding)bind(component, view, R.layout.activity_system);
  }
}
