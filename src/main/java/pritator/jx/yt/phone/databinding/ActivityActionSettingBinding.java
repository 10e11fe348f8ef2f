/*
 * Typed holder for the activity_action_setting layout, with one Button and six CheckBoxes, each a
 * non-null final field filled once by the subclass constructor. inflate overloads without a
 * component use DataBindingUtil's default component and inflate through
 * ViewDataBinding.inflateInternal. bind attaches to a root view that has already been inflated.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityActionSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbMouth;

  @NonNull
  public final CheckBox cbShunxu;

  @NonNull
  public final CheckBox cbSuiji;

  @NonNull
  public final CheckBox cbTaitou;

  @NonNull
  public final CheckBox cbYaotou;

  /**
   * Parameters follow alphabetical field order, not the subclass's slot order, so each slot must
   * go to the matching parameter. Swapping two CheckBox arguments would still compile and silently
   * mix up the boxes.
   */
  protected ActivityActionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CheckBox cbEye, CheckBox cbMouth, CheckBox cbShunxu,
      CheckBox cbSuiji, CheckBox cbTaitou, CheckBox cbYaotou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbEye = cbEye;
    this.cbMouth = cbMouth;
    this.cbShunxu = cbShunxu;
    this.cbSuiji = cbSuiji;
    this.cbTaitou = cbTaitou;
    this.cbYaotou = cbYaotou;
  }

  @NonNull
  public static ActivityActionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry that takes an explicit component; the other root-taking overload ends here.
    return ViewDataBinding.<ActivityActionSettingBinding>inflateInternal(inflater, R.layout.activity_action_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ActivityActionSettingBinding>inflateInternal(inflater, R.layout.activity_action_setting, null, false, component);
  }

  public static ActivityActionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_action_setting layout; the layout id tells
    // the binder which binding to build.
    return (ActivityActionSettingBinding)bind(component, view, R.layout.activity_action_setting);
  }
}
