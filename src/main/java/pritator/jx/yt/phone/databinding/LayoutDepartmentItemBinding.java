/*
 * Exposes the single TextView of layout_department_item and the DeptmentListBean it shows, and
 * provides the inflate and bind entry points for that layout. The subclass implements the abstract
 * setData, which stores the bean and schedules the rebind that fills and styles the row.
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

import pritator.jx.yt.phone.bean.DeptmentListBean;

public abstract class LayoutDepartmentItemBinding extends ViewDataBinding {
  /**
   * This text view is the root of the item layout and is bound to the bean's deptName and
   * selection state.
   */
  @NonNull
  public final TextView tvSelectContent;

  /**
   * Holds the row's current bean. It is null until setData is called, and getData returns it as
   * is.
   */
  @Bindable
  protected DeptmentListBean mData;

  protected LayoutDepartmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectContent = tvSelectContent;
  }

  public abstract void setData(@Nullable DeptmentListBean data);

  @Nullable
  public DeptmentListBean getData() {
    return mData;
  }

  /**
   * Passes root so layout parameters come from it, and adds the row to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDepartmentItemBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_department_item, root, attachToRoot, component);
  }

  /**
   * Returns a row that has no parent and is not attached, so the caller must place it.
   */
  @NonNull
  public static LayoutDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDepartmentItemBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_department_item, null, false, component);
  }

  /**
   * The view given must be the root of a layout_department_item inflation.
   */
  public static LayoutDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDepartmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDepartmentItemBinding)bind(component, view, pritator.jx.yt.phone.R.layout.layout_department_item);
  }
}
