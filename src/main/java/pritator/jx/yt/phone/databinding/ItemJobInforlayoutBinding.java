/*
 * Declares the typed holder for the item_job_inforlayout row. It has six TextView references,
 * which the subclass constructor fills once, and one bindable GetJobListBean slot. Every static
 * inflate and bind helper ends in ViewDataBinding, which either builds the layout or wraps an
 * existing view, and returns the concrete subclass cast to this type. Callers then pass a bean to
 * setData, which the subclass implements to store it and schedule a rebind. getData only returns
 * the value stored last.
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
import pritator.jx.yt.phone.bean.GetJobListBean;

/**
 * mData starts null and changes only through the subclass's setData, so getData returns null until
 * the first call.
 */
public abstract class ItemJobInforlayoutBinding extends ViewDataBinding {
  // variables
  protected @Bindable GetJobListBean mData;

  // views
  public final TextView tvApply;

  public final TextView tvCompany;

  public final TextView tvJob;

  public final TextView tvSalary;

  public final TextView tvSelect;

  public final TextView tvTime;


  // constructor
  protected ItemJobInforlayoutBinding(Object bindingComponent, View root, int localFieldCount
    , TextView tvApply
    , TextView tvCompany
    , TextView tvJob
    , TextView tvSalary
    , TextView tvSelect
    , TextView tvTime
  ) {
    // localFieldCount tells the base class how many observable fields the subclass tracks; the
    // subclass shown passes 0.
    super(bindingComponent, root, localFieldCount);
      this.tvApply = tvApply;
      this.tvCompany = tvCompany;
      this.tvJob = tvJob;
      this.tvSalary = tvSalary;
      this.tvSelect = tvSelect;
      this.tvTime = tvTime;
  }

  // getter/setter
  public abstract void setData(GetJobListBean data);
  public GetJobListBean getData() {
    return mData;
  }

  public static ItemJobInforlayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobInforlayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and no attach, the row takes no layout params from a container; inside a
    // list, use the parent overload below so the parent's params apply.
    return (ItemJobInforlayoutBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_inforlayout, null, false, bindingComponent
    );
  }
  public static ItemJobInforlayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobInforlayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemJobInforlayoutBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.item_job_inforlayout, parent, attachToParent, bindingComponent
    );
  }
  public static ItemJobInforlayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJobInforlayoutBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated item_job_inforlayout, because the layout id passed
    // here selects the binding class that wraps it.
    return (ItemJobInforlayoutBinding) ViewDataBinding.bind(
      bindingComponent,
      view,
      R.layout.item_job_inforlayout
    );
  }
}
