/*
 * Declares typed access to the activity_pos_main layout: three RelativeLayout fields and one
 * bindable click listener, mOnclick. Subclasses supply setOnclick, which stores the listener and
 * schedules a rebind; the rebind applies it to the three views. getOnclick reads back whatever was
 * stored. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding with
 * R.layout.activity_pos_main.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPosMainBinding extends ViewDataBinding {
  /**
   * The three card views are final and are set once by the constructor. ActivityPosMainBindingImpl
   * gives all three the same listener from mOnclick.
   */
  @NonNull
  public final RelativeLayout relInputCard;

  @NonNull
  public final RelativeLayout relInsertCard;

  @NonNull
  public final RelativeLayout relReadCard;

  /**
   * The listener is stored here, but it reaches the views only when executeBindings runs, not at
   * assignment.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * The views arrive in the order relInputCard, relInsertCard, relReadCard; the subclass passes
   * slots 1, 2 and 3.
   */
  protected ActivityPosMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relInputCard,
      RelativeLayout relInsertCard,
      RelativeLayout relReadCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relInputCard = relInputCard;
    this.relInsertCard = relInsertCard;
    this.relReadCard = relReadCard;
  }

  /**
   * ActivityPosMainBindingImpl stores the listener, sets dirty bit 0x1 and requests a rebind. The
   * views therefore get it on a later pass, not during this call.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    // Returns the stored listener, which may be null, even if no rebind has applied it yet.
    return mOnclick;
  }

  @NonNull
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosMainBinding>inflateInternal(inflater, R.layout.activity_pos_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the result unattached.
    return ViewDataBinding.<ActivityPosMainBinding>inflateInternal(inflater, R.layout.activity_pos_main, null, false, component);
  }

  @NonNull
  public static ActivityPosMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_pos_main.
    return (ActivityPosMainBinding)bind(component, view, R.layout.activity_pos_main);
  }
}
