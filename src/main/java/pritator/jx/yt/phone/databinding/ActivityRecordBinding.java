/*
 * Gives callers typed, non-null references to the views of the activity_record layout, so they
 * need no findViewById lookups. Instances come only from the static inflate and bind methods,
 * which all pass R.layout.activity_record and a binding component to ViewDataBinding. The concrete
 * subclass then maps the layout's views and hands them to the protected constructor. No bindable
 * variables are declared, so the binding is used only to reach views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.NoScrollViewPager;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodylayout;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvFindJob;

  @NonNull
  public final TextView tvHireRelease;

  @NonNull
  public final TextView tvJobHire;

  @NonNull
  public final TextView tvJobJoin;

  @NonNull
  public final NoScrollViewPager vPager;

  /**
   * Stores each view once in a final field, so a binding always refers to the tree it was built
   * from. The int is the count of observed fields the subclass passes through.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodylayout, ImageView cursor, LinearLayout llTitle, TextView tvFindJob,
      TextView tvHireRelease, TextView tvJobHire, TextView tvJobJoin,
      NoScrollViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodylayout = bodylayout;
    this.cursor = cursor;
    this.llTitle = llTitle;
    this.tvFindJob = tvFindJob;
    this.tvHireRelease = tvHireRelease;
    this.tvJobHire = tvJobHire;
    this.tvJobJoin = tvJobJoin;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the default with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and with attachToRoot true it also
    // receives the new tree.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_record for the cast to hold.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
