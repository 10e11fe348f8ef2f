/*
 * Gives typed access to the activity_sb_guidelines layout's next button and its WebView
 * (wbNotice), plus one bindable click listener. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those call
 * ViewDataBinding with R.layout.activity_sb_guidelines. ActivitySbGuidelinesBindingImpl implements
 * setOnclick, and the listener reaches btnNext only during its binding pass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivitySbGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final WebView wbNotice;

  /**
   * The subclass's executeBindings reads this and sets it on btnNext. A null value removes the
   * button's click handling.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Both views arrive already cast by the subclass in the order btnNext, wbNotice.
   */
  protected ActivitySbGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      WebView wbNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.wbNotice = wbNotice;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the button does
   * not change until that pass runs.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivitySbGuidelinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbGuidelinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view is attached only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ActivitySbGuidelinesBinding>inflateInternal(inflater, R.layout.activity_sb_guidelines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySbGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbGuidelinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ActivitySbGuidelinesBinding>inflateInternal(inflater, R.layout.activity_sb_guidelines, null, false, component);
  }

  @NonNull
  public static ActivitySbGuidelinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_sb_guidelines layout for the cast to this
    // type to succeed.
    return (ActivitySbGuidelinesBinding)bind(component, view, R.layout.activity_sb_guidelines);
  }
}
