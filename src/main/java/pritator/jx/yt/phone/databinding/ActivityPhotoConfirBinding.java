/*
 * Exposes the four views of the photo confirmation screen (two buttons, an image and a text view)
 * together with one bindable click listener. The inflate and bind factories yield the concrete
 * subclass, whose setOnclick stores the listener and arranges for it to reach the buttons;
 * getOnclick returns the stored value.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPhotoConfirBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResetPhoto;

  @NonNull
  public final ImageView ivConfirmPhoto;

  @NonNull
  public final TextView tvRotate;

  /**
   * Set by the subclass setter; a non-null value here does not show whether the buttons have
   * received it yet, since that happens on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Receives views already located by the subclass, in declaration order; nothing is observed, so
   * the subclass passes 0 as the field count.
   */
  protected ActivityPhotoConfirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnResetPhoto, ImageView ivConfirmPhoto, TextView tvRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnResetPhoto = btnResetPhoto;
    this.ivConfirmPhoto = ivConfirmPhoto;
    this.tvRotate = tvRotate;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  /**
   * Inflates the activity_photo_confir layout; attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static ActivityPhotoConfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoConfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoConfirBinding>inflateInternal(inflater, R.layout.activity_photo_confir, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ActivityPhotoConfirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoConfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoConfirBinding>inflateInternal(inflater, R.layout.activity_photo_confir, null, false, component);
  }

  /**
   * Binds to a view already inflated from the same layout, using the default component.
   */
  public static ActivityPhotoConfirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoConfirBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoConfirBinding)bind(component, view, R.layout.activity_photo_confir);
  }
}
