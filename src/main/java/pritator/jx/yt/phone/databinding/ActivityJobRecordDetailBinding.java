/*
 * Exposes typed references to the views of activity_job_record_detail, including a delete button
 * and several text fields. It also holds two bindable values: a GetIneInfoListBean record and a
 * click listener. All the static inflate and bind factories resolve to that one layout resource.
 * Setting either value is left to the subclass, which pushes the values into the views on its next
 * binding pass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

/**
 * The public view fields are assigned once in the constructor and stay fixed for the binding's
 * life.
 */
public abstract class ActivityJobRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView eat;

  @NonNull
  public final TextView edu;

  @NonNull
  public final TextView live;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRenz;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWay;

  /**
   * Holds the record whose string fields fill the text views; it is null until setData, and a null
   * record leaves those views with null text.
   */
  @Bindable
  protected GetIneInfoListBean mData;

  /**
   * Holds the listener the subclass installs on btnDelete alone; it is null until setOnclick.
   */
  @Bindable
  protected OnClickListener mOnclick;

  /**
   * Stores each view the subclass looked up; the order of the view parameters must match the order
   * of the subclass's super call.
   */
  protected ActivityJobRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, TextView eat, TextView edu, TextView live,
      LinearLayout ll, LinearLayout llYear, TextView tvPhone, TextView tvRenz, TextView tvSalary,
      TextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.eat = eat;
    this.edu = edu;
    this.live = live;
    this.ll = ll;
    this.llYear = llYear;
    this.tvPhone = tvPhone;
    this.tvRenz = tvRenz;
    this.tvSalary = tvSalary;
    this.tvWay = tvWay;
  }

  /**
   * The subclass stores the record, sets its dirty bit and schedules a rebind, so the views update
   * on the next pass, not immediately.
   */
  public abstract void setData(@Nullable GetIneInfoListBean data);

  @Nullable
  public GetIneInfoListBean getData() {
    return mData;
  }

  /**
   * The subclass stores the listener and schedules a rebind in the same way as setData, but with
   * its own dirty bit.
   */
  public abstract void setOnclick(@Nullable OnClickListener onclick);

  @Nullable
  public OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityJobRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant takes an explicit binding component; every inflate overload resolves to the
    // same layout resource.
    return ViewDataBinding.<ActivityJobRecordDetailBinding>inflateInternal(inflater, R.layout.activity_job_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityJobRecordDetailBinding>inflateInternal(inflater, R.layout.activity_job_record_detail, null, false, component);
  }

  public static ActivityJobRecordDetailBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base bind returns for a view of activity_job_record_detail.
    return (ActivityJobRecordDetailBinding)bind(component, view, R.layout.activity_job_record_detail);
  }
}
