/*
 * Abstract binding for the activity_user_feedback layout. It exposes a submit button, a contact
 * ClearEditText, title and content EditTexts, a photo GridView, a title bar and tvDown as final
 * fields, plus a bindable click listener. The static inflate and bind factories fill in the
 * default component where none is given and call ViewDataBinding with this layout id. A concrete
 * subclass supplies setOnclick.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEditText etContactInfo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final GridView gvPhoto;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvDown;

  /**
   * Holds the listener last passed to setOnclick; getOnclick returns it, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Views arrive already cast from the concrete subclass, in this parameter order;
   * _localFieldCount is the number of observable fields tracked.
   */
  protected ActivityUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ClearEditText etContactInfo, EditText etContent, EditText etTitle,
      GridView gvPhoto, LinearLayout titlebar, TextView tvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContactInfo = etContactInfo;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gvPhoto = gvPhoto;
    this.titlebar = titlebar;
    this.tvDown = tvDown;
  }

  /**
   * Implementations are expected to store the listener in mOnclick and request a rebind.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUserFeedbackBinding)ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so no parent layout params are applied.
    return (ActivityUserFeedbackBinding)ViewDataBinding.<ActivityUserFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from activity_user_feedback.
    return (ActivityUserFeedbackBinding)bind(bindingComponent, view, R.layout.activity_user_feedback);
  }
}
