/*
 * Declares the typed holder for the item_job_list row. It keeps eight TextView references, which
 * the subclass constructor assigns, and one bindable GetIneInfoListBean. Each static helper hands
 * the layout id item_job_list to ViewDataBinding, which inflates or wraps the view and returns the
 * concrete subclass cast to this type. A caller stores a bean with setBean, which the subclass
 * implements to mark itself dirty and request a rebind. getBean returns the last bean stored, or
 * null before any call.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

/**
 * mBean is written only by the subclass's setBean; the views reflect it only after the next
 * executeBindings pass.
 */
public abstract class ItemJobListBinding extends ViewDataBinding {
  // variables
  protected @Bindable GetIneInfoListBean mBean;

  // views
  public final TextView location;

  public final TextView tvApply;

  public final TextView tvCertification;

  public final TextView tvJob;

  public final TextView tvLocation;

  public final TextView tvMoney;

  public final TextView tvTime;

  public final TextView tvWay;


  // constructor
  protected ItemJobListBinding(Object bindingComponent, View root, int localFieldCount
    , TextView location
    , TextView tvApply
    , TextView tvCertification
    , TextView tvJob
    , TextView tvLocation
    , TextView tvMoney
    , TextView tvTime
    , TextView tvWay
  ) {
    // localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(bindingComponent, root, localFieldCount);
      this.location = location;
      this.tvApply = tvApply;
      this.tvCertification = tvCertification;
      this.tvJob = tvJob;
      this.tvLocation = tvLocation;
      this.tvMoney = tvMoney;
      this.tvTime = tvTime;
      this.tvWay = tvWay;
  }

  // getter/setter
  public abstract void setBean(GetIneInfoListBean bean);
  public GetIneInfoListBean getBean() {
    return mBean;
  }

  public static ItemJobListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflating without a parent gives the row no container layout params; list adapters should
    // use the parent overload so the parent's params apply.
    return (ItemJobListBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_list, null, false, bindingComponent
    );
  }
  public static ItemJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the default component lets callers skip supplying one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemJobListBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_list, parent, attachToParent, bindingComponent
    );
  }
  public static ItemJobListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobListBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated item_job_list, since the layout id chooses the
    // binding class that wraps it.
    return (ItemJobListBinding) ViewDataBinding.bind(
      bindingComponent,
      view,
      R.layout.item_job_list
    );
  }
}
