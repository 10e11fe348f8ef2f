/*
 * Exposes the individual-labor layout's view handles and its one bindable variable, a
 * View.OnClickListener held in mOnclick. The views are three image views, three RelativeLayout
 * rows and six text views. A caller inflates or binds the layout through the static methods and
 * then passes a listener to setOnclick. A subclass must implement setOnclick to store the listener
 * and rebind; getOnclick returns the last stored listener, or null before any set. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated Object-typed
 * forms.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityIndividualLaborBinding extends ViewDataBinding {
  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final RelativeLayout rlHireWorker;

  public final RelativeLayout rlHireWorkerRecord;

  public final RelativeLayout rlNearbyWork;

  public final TextView tvHireWorker;

  public final TextView tvHireWorkerRecord;

  public final TextView tvHireWorkerRecordTip;

  public final TextView tvHireWorkerTip;

  public final TextView tvNearbyWorker;

  public final TextView tvNearbyWorkerTip;

  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Each of the twelve views is stored once in a final field, in the order the subclass passes
   * them.
   */
  protected ActivityIndividualLaborBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3,
      RelativeLayout rlHireWorker, RelativeLayout rlHireWorkerRecord, RelativeLayout rlNearbyWork,
      TextView tvHireWorker, TextView tvHireWorkerRecord, TextView tvHireWorkerRecordTip,
      TextView tvHireWorkerTip, TextView tvNearbyWorker, TextView tvNearbyWorkerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlHireWorker = rlHireWorker;
    this.rlHireWorkerRecord = rlHireWorkerRecord;
    this.rlNearbyWork = rlNearbyWork;
    this.tvHireWorker = tvHireWorker;
    this.tvHireWorkerRecord = tvHireWorkerRecord;
    this.tvHireWorkerRecordTip = tvHireWorkerRecordTip;
    this.tvHireWorkerTip = tvHireWorkerTip;
    this.tvNearbyWorker = tvNearbyWorker;
    this.tvNearbyWorkerTip = tvNearbyWorkerTip;
  }

  /**
   * Storing the listener alone does nothing visible; an implementation must also schedule a rebind
   * for the listener to reach the views.
   */
  public abstract void setOnclick(View.OnClickListener onclick);

  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public static ActivityIndividualLaborBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIndividualLaborBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIndividualLaborBinding>inflateInternal(inflater, R.layout.activity_individual_labor, root, attachToRoot, component);
  }

  public static ActivityIndividualLaborBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIndividualLaborBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityIndividualLaborBinding>inflateInternal(inflater, R.layout.activity_individual_labor, null, false, component);
  }

  public static ActivityIndividualLaborBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIndividualLaborBinding bind(View view,
      Object component) {
    // Casts the library's result, so the view must be the root of the individual-labor layout.
    return (ActivityIndividualLaborBinding)bind(component, view, R.layout.activity_individual_labor);
  }
}
