/*
 * Abstract binding for the activity_pdf_review layout that exposes a single
 * SubsamplingScaleImageView field and declares no variables. Its inflate and bind overloads pass
 * this layout id to the base class, with DataBindingUtil's default component filled in where none
 * is given.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import pritator.jx.yt.phone.R;

public abstract class ActivityPdfReviewBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView viewImage;

  /**
   * Receives the image view already found and cast by the subclass; the local field count is
   * passed straight to the base class.
   */
  protected ActivityPdfReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImage = viewImage;
  }

  @NonNull
  public static ActivityPdfReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReviewBinding>inflateInternal(inflater, R.layout.activity_pdf_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReviewBinding>inflateInternal(inflater, R.layout.activity_pdf_review, null, false, component);
  }

  @NonNull
  public static ActivityPdfReviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfReviewBinding)bind(component, view, R.layout.activity_pdf_review);
  }
}
