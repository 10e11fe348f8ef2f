/*
 * Declares the pop_select_position binding. It exposes two buttons, two LinearLayout containers
 * and two ListView lists as final fields, plus one bindable click listener. The concrete class
 * implements setOnclick by storing the listener in mOnclick; getOnclick returns that same field.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to deprecated overloads that pass R.layout.pop_select_position to ViewDataBinding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class PopSelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfir;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ListView lvSectionChild;

  @NonNull
  public final ListView lvSectionParant;

  /**
   * Null until setOnclick is called. It is written by the concrete class and read there during
   * binding passes.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnclick;

  protected PopSelectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComfir, Button btnReset, LinearLayout llBottom, LinearLayout llList,
      ListView lvSectionChild, ListView lvSectionParant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfir = btnComfir;
    this.btnReset = btnReset;
    this.llBottom = llBottom;
    this.llList = llList;
    this.lvSectionChild = lvSectionChild;
    this.lvSectionParant = lvSectionParant;
  }

  /**
   * The concrete class stores the listener and schedules a rebind; the buttons receive it on the
   * next pass.
   */
  public abstract void setOnclick(@Nullable android.view.View.OnClickListener onclick);

  @Nullable
  public android.view.View.OnClickListener getOnclick() {
    // Gives back whatever setOnclick last stored, which may be null.
    return mOnclick;
  }

  @NonNull
  public static PopSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_position, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view becomes a child of root.
    return ViewDataBinding.<PopSelectPositionBinding>inflateInternal(inflater, R.layout.pop_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_position, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the view detached for the caller to place.
    return ViewDataBinding.<PopSelectPositionBinding>inflateInternal(inflater, R.layout.pop_select_position, null, false, component);
  }

  public static PopSelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopSelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from pop_select_position.
    return (PopSelectPositionBinding)bind(component, view, R.layout.pop_select_position);
  }
}
