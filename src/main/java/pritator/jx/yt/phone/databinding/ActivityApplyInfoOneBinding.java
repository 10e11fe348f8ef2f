/*
 * Holds the views of the info-one layout as final public fields: a next button and two
 * ClearEditText inputs. It also keeps a click-listener variable set by a subclass. The inflate and
 * bind factories resolve to R.layout.activity_apply_info_one, adding DataBindingUtil's default
 * component when none is passed.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityApplyInfoOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ClearEditText etIdno;

  @NonNull
  public final ClearEditText etName;

  /**
   * Null until setOnclick runs on the concrete binding.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityApplyInfoOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      ClearEditText etIdno,
      ClearEditText etName) {
    // The views arrive in alphabetical field order: btnNext, etIdno, etName.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etIdno = etIdno;
    this.etName = etName;
  }

  /**
   * The subclass's version stores the listener, sets dirty bit 0x1 and notifies id 10.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityApplyInfoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoOneBinding>inflateInternal(inflater, R.layout.activity_apply_info_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoOneBinding>inflateInternal(inflater, R.layout.activity_apply_info_one, null, false, component);
  }

  @NonNull
  public static ActivityApplyInfoOneBinding bind(@NonNull View view) {
    // The view must be the root of the info-one layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyInfoOneBinding)bind(component, view, R.layout.activity_apply_info_one);
  }
}
