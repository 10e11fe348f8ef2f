/*
 * Declares the binding for the release-confirmation screen. Its content comes from two included
 * layout bindings, a confirmation part and an edit part. It also has two bindable variables, a
 * click listener and a data bean. The setters are abstract and implemented in the subclass, and
 * the getters return the last stored value. The static inflate and bind overloads create or attach
 * the binding, with the shorter ones supplying the default component.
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
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public abstract class ActivityReleaseComfirBinding extends ViewDataBinding {
  /**
   * Binding of the included confirmation layout. It receives the same data and listener as llEdit.
   */
  @NonNull
  public final LayoutReleaseComfirnBinding llComfirn;

  /**
   * Binding of the included edit layout, which is fed alongside llComfirn.
   */
  @NonNull
  public final LayoutReleaseEditBinding llEdit;

  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Shown through the two included layouts rather than by a view of this binding.
   */
  @Bindable
  protected GetIneInfoListBean mData;

  protected ActivityReleaseComfirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReleaseComfirnBinding llComfirn, LayoutReleaseEditBinding llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComfirn = llComfirn;
    // Registers each included binding as a child of this one.
    setContainedBinding(this.llComfirn);
    this.llEdit = llEdit;
    setContainedBinding(this.llEdit);
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityReleaseComfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseComfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the release-confirmation layout resource and returns its binding.
    return ViewDataBinding.<ActivityReleaseComfirBinding>inflateInternal(inflater, R.layout.activity_release_comfir, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseComfirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseComfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view.
    return ViewDataBinding.<ActivityReleaseComfirBinding>inflateInternal(inflater, R.layout.activity_release_comfir, null, false, component);
  }

  public static ActivityReleaseComfirBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseComfirBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseComfirBinding)bind(component, view, R.layout.activity_release_comfir);
  }
}
