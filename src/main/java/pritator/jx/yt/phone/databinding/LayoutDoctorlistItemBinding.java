/*
 * Exposes the views of layout_doctorlist_item and the GetDoctorListBean they display, with inflate
 * and bind entry points that all resolve to that one layout. The subclass implements setData,
 * which stores the bean for getData and schedules the rebind that fills the text.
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

import pritator.jx.yt.phone.bean.GetDoctorListBean;
import pritator.jx.yt.phone.widget.RoundImageView;

public abstract class LayoutDoctorlistItemBinding extends ViewDataBinding {
  /**
   * doctorIcon is a RoundImageView reached only by id, while doctorTitle and doctorname take the
   * bean's values.
   */
  @NonNull
  public final RoundImageView doctorIcon;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView doctorname;

  /**
   * Holds the bean last passed to setData, or null before any call.
   */
  @Bindable
  protected GetDoctorListBean mData;

  /**
   * Called by the subclass with views it has already found in the inflated hierarchy. The
   * superclass receives the root and the count of observed fields.
   */
  protected LayoutDoctorlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView doctorIcon, TextView doctorTitle, TextView doctorname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorIcon = doctorIcon;
    this.doctorTitle = doctorTitle;
    this.doctorname = doctorname;
  }

  public abstract void setData(@Nullable GetDoctorListBean data);

  @Nullable
  public GetDoctorListBean getData() {
    return mData;
  }

  /**
   * Uses root for layout parameters and attaches the item to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutDoctorlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorlistItemBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_doctorlist_item, root, attachToRoot, component);
  }

  /**
   * Builds the item without a parent, so the caller must place the returned root.
   */
  @NonNull
  public static LayoutDoctorlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorlistItemBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_doctorlist_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_doctorlist_item inflation for the cast to hold.
   */
  public static LayoutDoctorlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDoctorlistItemBinding)bind(component, view, pritator.jx.yt.phone.R.layout.layout_doctorlist_item);
  }
}
