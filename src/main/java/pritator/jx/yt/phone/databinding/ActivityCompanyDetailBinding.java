/*
 * Gives typed access to the activity_company_detail layout and declares one bindable variable,
 * mData, of type GetCoDetailBean. The static inflate and bind methods hand the layout id to the
 * data binding library and cast the result to this type, using the default component when none is
 * given. getData reads the field directly, while setData is abstract, so a subclass decides how
 * storing a new value marks the binding dirty and triggers a rebind. No views are exposed; the
 * protected constructor only forwards the component, root and field count.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetCoDetailBean;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach false produce an unattached root.
    return (ActivityCompanyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, Object bindingComponent) {
    return (ActivityCompanyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_detail, viewGroup, attachToParent, bindingComponent);
  }

  public static ActivityCompanyDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id tells the library which binding to build for the existing view before the
    // cast.
    return (ActivityCompanyDetailBinding)bind(bindingComponent, view, R.layout.activity_company_detail);
  }

  /**
   * Returns the field as last stored, which may be null before any setData call.
   */
  public GetCoDetailBean getData() {
	return mData;
  }
  
  /**
   * Implementations store the value in mData and mark the binding for a rebind so the views pick
   * it up.
   */
  public abstract void setData(@Nullable GetCoDetailBean data);

  /**
   * Protected so the subclass writes it in setData and reads it in executeBindings.
   */
  @Bindable
  protected GetCoDetailBean mData;
  protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
