/*
 * Gives typed access to two text views of item_homepage_search_funtion and holds one bindable
 * String. The inflate and bind helpers return the concrete subclass through ViewDataBinding. Its
 * setData stores the string and schedules the text view to be updated, and getData returns the
 * stored string.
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

public abstract class ItemHomepageSearchFuntionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearchHospital;

  @Bindable
  protected String mData;

  protected ItemHomepageSearchFuntionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDelete, TextView tvSearchHospital) {
    // The two views are resolved before this call and stored once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvSearchHospital = tvSearchHospital;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHomepageSearchFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A parent with attachToRoot false provides layout params but does
    // not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageSearchFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_homepage_search_funtion and returns its binding as this type.
    return ViewDataBinding.<ItemHomepageSearchFuntionBinding>inflateInternal(inflater, R.layout.item_homepage_search_funtion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageSearchFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageSearchFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied to the root.
    return ViewDataBinding.<ItemHomepageSearchFuntionBinding>inflateInternal(inflater, R.layout.item_homepage_search_funtion, null, false, component);
  }

  public static ItemHomepageSearchFuntionBinding bind(@NonNull View view) {
    // Binds an existing view; it must be this layout's root for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageSearchFuntionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomepageSearchFuntionBinding)bind(component, view, R.layout.item_homepage_search_funtion);
  }
}
