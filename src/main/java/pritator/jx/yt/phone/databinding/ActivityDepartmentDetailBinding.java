/*
 * Gives typed access to the activity_department_detail layout, exposes its description and name
 * TextViews, and declares one bindable variable, mData, of type GetDeptmentDetailBean. The static
 * inflate and bind methods hand the layout id to the data binding library and cast the result to
 * this type, filling in the default component where none is given. getData reads the field
 * directly, while setData is abstract, so the subclass decides how a new value is stored and
 * scheduled for display. The protected constructor stores both views once, after passing the
 * component, root and field count to the superclass.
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

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;

public abstract class ActivityDepartmentDetailBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it points to the same view for the life of the
   * binding.
   */
  @NonNull
  public final TextView deptDes;

  @NonNull
  public final TextView deptName;

  @NonNull
  public static ActivityDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach false return an unattached root for the caller to place.
    return (ActivityDepartmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_department_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, Object bindingComponent) {
    return (ActivityDepartmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_department_detail, viewGroup, attachToParent, bindingComponent);
  }

  public static ActivityDepartmentDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentDetailBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id picks the binding the library builds for this view before the cast.
    return (ActivityDepartmentDetailBinding)bind(bindingComponent, view, R.layout.activity_department_detail);
  }

  /**
   * Returns the stored bean, which is null until setData is called with a value.
   */
  public GetDeptmentDetailBean getData() {
	return mData;
  }
  
  /**
   * Implementations store the bean in mData and request a rebind so the name view is refreshed.
   */
  public abstract void setData(@Nullable GetDeptmentDetailBean data);

  @Bindable
  protected GetDeptmentDetailBean mData;
  /**
   * The description view is the first view parameter and the name view the second, and a subclass
   * must keep that order.
   */
  protected ActivityDepartmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptDes, TextView deptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptDes = deptDes;
    this.deptName = deptName;
  }
}
