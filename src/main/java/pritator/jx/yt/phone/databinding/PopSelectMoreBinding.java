/*
 * Declares the pop_select_more binding. It exposes two buttons, four MyGridView grids, a
 * ScrollView and two containers as final fields, plus one bindable click listener. setOnclick is
 * abstract: the concrete class stores the listener in mOnclick, which getOnclick reads back. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * deprecated overloads that pass R.layout.pop_select_more to ViewDataBinding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.MyGridView;

public abstract class PopSelectMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfir;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MyGridView gv1;

  @NonNull
  public final MyGridView gv2;

  @NonNull
  public final MyGridView gv3;

  @NonNull
  public final MyGridView gv4;

  @NonNull
  public final ScrollView ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlSelect;

  @Bindable
  protected android.view.View.OnClickListener mOnclick;

  protected PopSelectMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComfir, Button btnReset, MyGridView gv1, MyGridView gv2, MyGridView gv3,
      MyGridView gv4, ScrollView ll, LinearLayout llBottom, RelativeLayout rlSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfir = btnComfir;
    this.btnReset = btnReset;
    this.gv1 = gv1;
    this.gv2 = gv2;
    this.gv3 = gv3;
    this.gv4 = gv4;
    this.ll = ll;
    this.llBottom = llBottom;
    this.rlSelect = rlSelect;
  }

  /**
   * The concrete class stores the listener and schedules a rebind, so the buttons get it on the
   * next pass rather than at once.
   */
  public abstract void setOnclick(@Nullable android.view.View.OnClickListener onclick);

  @Nullable
  public android.view.View.OnClickListener getOnclick() {
    // Returns the last listener given to setOnclick, or null if none was set.
    return mOnclick;
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PopSelectMoreBinding>inflateInternal(inflater, R.layout.pop_select_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not applied until the view goes
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectMoreBinding>inflateInternal(inflater, R.layout.pop_select_more, null, false, component);
  }

  public static PopSelectMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopSelectMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pop_select_more.
    return (PopSelectMoreBinding)bind(component, view, R.layout.pop_select_more);
  }
}
