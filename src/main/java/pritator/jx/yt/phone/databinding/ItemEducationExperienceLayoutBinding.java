/*
 * Declares the binding type for the item_education_experience_layout row: two public text views, a
 * bindable EduExpBean, and static factories that inflate or bind that layout and return this type.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding. setBean is left to the subclass, which also schedules the rebind,
 * while getBean only returns the stored field.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.EduExpBean;

public abstract class ItemEducationExperienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setBean, and may be null.
   */
  @Bindable
  protected EduExpBean mBean;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  protected ItemEducationExperienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable EduExpBean bean);

  @Nullable
  public EduExpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new row is also
    // added to root.
    return ViewDataBinding.<ItemEducationExperienceLayoutBinding>inflateInternal(inflater, R.layout.item_education_experience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemEducationExperienceLayoutBinding>inflateInternal(inflater, R.layout.item_education_experience_layout, null, false, component);
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEducationExperienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // item_education_experience_layout.
    return (ItemEducationExperienceLayoutBinding)bind(component, view, R.layout.item_education_experience_layout);
  }
}
