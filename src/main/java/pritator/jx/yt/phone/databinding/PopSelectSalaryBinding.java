/*
 * Declares the pop_select_salary binding. It exposes two buttons, a bottom LinearLayout and a
 * salary ListView as final fields, plus one bindable click listener. setOnclick is abstract: the
 * concrete class keeps the listener in mOnclick, and getOnclick returns it. Overloads lacking a
 * component argument fetch DataBindingUtil's default component and delegate to deprecated
 * overloads that pass R.layout.pop_select_salary to ViewDataBinding.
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

public abstract class PopSelectSalaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfir;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvSalary;

  /**
   * Stays null until setOnclick runs; the concrete class reads it when binding the buttons.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnclick;

  protected PopSelectSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComfir, Button btnReset, LinearLayout llBottom, ListView lvSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfir = btnComfir;
    this.btnReset = btnReset;
    this.llBottom = llBottom;
    this.lvSalary = lvSalary;
  }

  /**
   * The concrete class stores the listener and schedules a rebind, so the buttons change on the
   * next pass.
   */
  public abstract void setOnclick(@Nullable android.view.View.OnClickListener onclick);

  @Nullable
  public android.view.View.OnClickListener getOnclick() {
    // Returns the listener last stored, or null if none was set.
    return mOnclick;
  }

  @NonNull
  public static PopSelectSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root may not be null; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_salary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is appended to root.
    return ViewDataBinding.<PopSelectSalaryBinding>inflateInternal(inflater, R.layout.pop_select_salary, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_select_salary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopSelectSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectSalaryBinding>inflateInternal(inflater, R.layout.pop_select_salary, null, false, component);
  }

  public static PopSelectSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopSelectSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pop_select_salary.
    return (PopSelectSalaryBinding)bind(component, view, R.layout.pop_select_salary);
  }
}
