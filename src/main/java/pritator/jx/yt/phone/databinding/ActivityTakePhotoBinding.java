/*
 * Exposes the surface view and text view of activity_take_photo as final fields. Static factories
 * inflate that layout or bind an existing root of it. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.activity_take_photo to ViewDataBinding, and the subclass resolves the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView svTakePhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Views arrive already found in the inflated tree and stay fixed for the binding's life.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView svTakePhoto,
      TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svTakePhoto = svTakePhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; the binding belongs to the new root
    // either way.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_take_photo; the result is cast to this type.
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
