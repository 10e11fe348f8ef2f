/*
 * Abstract binding for the activity_notes layout, exposing a CheckBox, a Button and a WebView as
 * public final fields and holding one click-listener variable that subclasses must apply. Static
 * inflate and bind overloads reach the base class's inflateInternal or bind with this layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityNotesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final Button iReaded;

  @NonNull
  public final WebView wb;

  /**
   * Set by the subclass's setOnclick and read back through getOnclick; null until a listener is
   * supplied.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * The views arrive already found and cast by the subclass, in this argument order; the local
   * field count tells the base class how many observed fields to track.
   */
  protected ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRead,
      Button iReaded,
      WebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRead = cbRead;
    this.iReaded = iReaded;
    this.wb = wb;
  }

  /**
   * Implementations store the listener and schedule a rebind that attaches it to the button.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attach, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }
}
