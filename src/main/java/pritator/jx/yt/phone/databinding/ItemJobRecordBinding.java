/*
 * Declares the typed holder for the item_job_record row. It keeps a delete Button, a
 * RelativeLayout item body and seven TextViews, all assigned once in the constructor, plus one
 * bindable GetIneInfoListBean. The static inflate and bind helpers pass layout id item_job_record
 * to ViewDataBinding and cast the result back to this type. Callers supply a bean through setBean,
 * which the subclass implements to mark the binding dirty and schedule a rebind. getBean returns
 * the last stored bean, or null before any call.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

/**
 * mBean changes only through setBean in the subclass; the views show it only after the next
 * executeBindings pass.
 */
public abstract class ItemJobRecordBinding extends ViewDataBinding {
  // variables
  protected @Bindable GetIneInfoListBean mBean;

  // views
  public final Button btnDelete;

  public final TextView location;

  public final RelativeLayout rlItem;

  public final TextView tvApply;

  public final TextView tvJob;

  public final TextView tvLocation;

  public final TextView tvMoney;

  public final TextView tvTime;

  public final TextView tvWay;


  // constructor
  protected ItemJobRecordBinding(Object bindingComponent, View root, int localFieldCount
    , Button btnDelete
    , TextView location
    , RelativeLayout rlItem
    , TextView tvApply
    , TextView tvJob
    , TextView tvLocation
    , TextView tvMoney
    , TextView tvTime
    , TextView tvWay
  ) {
    // localFieldCount counts the observable fields the subclass watches; the subclass shown passes
    // 0.
    super(bindingComponent, root, localFieldCount);
      this.btnDelete = btnDelete;
      this.location = location;
      this.rlItem = rlItem;
      this.tvApply = tvApply;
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

  public static ItemJobRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Without a parent, the inflated row gets no container layout params; list code should use the
    // parent overload so they apply.
    return (ItemJobRecordBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_record, null, false, bindingComponent
    );
  }
  public static ItemJobRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The default component is filled in so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemJobRecordBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_record, parent, attachToParent, bindingComponent
    );
  }
  public static ItemJobRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobRecordBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated item_job_record, since the layout id picks the
    // binding class that wraps it.
    return (ItemJobRecordBinding) ViewDataBinding.bind(
      bindingComponent,
      view,
      R.layout.item_job_record
    );
  }
}
