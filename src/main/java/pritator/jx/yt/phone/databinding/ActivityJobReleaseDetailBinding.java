/*
 * Typed binding for the activity_job_release_detail layout. It exposes the two included layout
 * bindings, llComfirn and llEdit, and declares two bindable variables: a GetIneInfoListBean and a
 * click listener. An implementing subclass supplies the setters for those variables. The static
 * inflate methods build a new view tree from the layout, and the bind methods wrap a tree that is
 * already inflated; all of them end in the library's ViewDataBinding helpers with this layout's
 * resource id.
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

public abstract class ActivityJobReleaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReleaseComfirnBinding llComfirn;

  @NonNull
  public final LayoutReleaseEditBinding llEdit;

  @Bindable
  protected GetIneInfoListBean mData;

  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityJobReleaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReleaseComfirnBinding llComfirn, LayoutReleaseEditBinding llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComfirn = llComfirn;
    // Marks each included binding as contained in this one, so the two are handled as children of
    // this binding rather than as separate roots; it uses the field just assigned.
    setContainedBinding(this.llComfirn);
    this.llEdit = llEdit;
    setContainedBinding(this.llEdit);
  }

  /**
   * Abstract here: the subclass stores the value in mData and schedules a rebind that hands it
   * down to both included layouts.
   */
  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityJobReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set for
    // the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobReleaseDetailBinding>inflateInternal(inflater, R.layout.activity_job_release_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout parameters of the root are not applied, and the view comes
    // back unattached.
    return ViewDataBinding.<ActivityJobReleaseDetailBinding>inflateInternal(inflater, R.layout.activity_job_release_detail, null, false, component);
  }

  public static ActivityJobReleaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobReleaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_job_release_detail; the library's
    // generic result is cast to this type.
    return (ActivityJobReleaseDetailBinding)bind(component, view, R.layout.activity_job_release_detail);
  }
}
