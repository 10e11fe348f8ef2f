/*
 * Typed entry point for layout_job_release_detail_comfirn, with no views or variables of its own.
 * Each inflate overload inflates R.layout.layout_job_release_detail_comfirn, and each bind
 * overload attaches to a view already inflated from it. The forms without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated forms, which are the only ones
 * that call ViewDataBinding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutJobReleaseDetailComfirnBinding extends ViewDataBinding {
  /**
   * Only passes its arguments up; a subclass supplies the root and a local field count.
   */
  protected LayoutJobReleaseDetailComfirnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutJobReleaseDetailComfirnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJobReleaseDetailComfirnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJobReleaseDetailComfirnBinding>inflateInternal(inflater, R.layout.layout_job_release_detail_comfirn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJobReleaseDetailComfirnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJobReleaseDetailComfirnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutJobReleaseDetailComfirnBinding>inflateInternal(inflater, R.layout.layout_job_release_detail_comfirn, null, false, component);
  }

  @NonNull
  public static LayoutJobReleaseDetailComfirnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJobReleaseDetailComfirnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (LayoutJobReleaseDetailComfirnBinding)bind(component, view, R.layout.layout_job_release_detail_comfirn);
  }
}
