/*
 * Gives typed access to the views of the activity_project_add layout and to its two bindable
 * variables, a ProExpBean and a View.OnClickListener. The view fields are the save button, two
 * ClearEditText inputs, a summary EditText and three TextViews. Callers get an instance from
 * inflate or bind. Each overload without a component argument forwards to the one that takes
 * DataBindingUtil.getDefaultComponent(), and those hand R.layout.activity_project_add to
 * ViewDataBinding. The setters are abstract; ActivityProjectAddBindingImpl implements them by
 * storing the value, marking it dirty and scheduling a rebind, while the getters only read the
 * stored field.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ProExpBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityProjectAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etCompany;

  @NonNull
  public final ClearEditText etPosition;

  @NonNull
  public final EditText etProsummary;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvWords;

  /**
   * The subclass's executeBindings reads this to fill the company, position, time and summary
   * views. When it is null, each of those views is given null text.
   */
  @Bindable
  protected ProExpBean mBean;

  /**
   * One listener is shared by the in-time view, the leave-time view and the save button. Setting
   * it to null removes click handling from all three at the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * The subclass casts each view from its mapped-view array and passes them in this parameter
   * order. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityProjectAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      ClearEditText etCompany,
      ClearEditText etPosition,
      EditText etProsummary,
      TextView tvInTime,
      TextView tvLeaveTime,
      TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCompany = etCompany;
    this.etPosition = etPosition;
    this.etProsummary = etProsummary;
    this.tvInTime = tvInTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvWords = tvWords;
  }

  public abstract void setBean(@Nullable ProExpBean bean);

  @Nullable
  public ProExpBean getBean() {
    return mBean;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityProjectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component so that callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the new view is added to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ActivityProjectAddBinding>inflateInternal(inflater, R.layout.activity_project_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityProjectAddBinding>inflateInternal(inflater, R.layout.activity_project_add, null, false, component);
  }

  @NonNull
  public static ActivityProjectAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_project_add layout, because the result
    // is cast to this binding type.
    return (ActivityProjectAddBinding)bind(component, view, R.layout.activity_project_add);
  }
}
