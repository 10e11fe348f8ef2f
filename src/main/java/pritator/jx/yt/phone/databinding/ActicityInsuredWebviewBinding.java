/*
 * Typed view holder for the acticity_insured_webview layout, exposing its FrameLayout fl and
 * WebView wbInsured as non-null final fields set once by a subclass constructor. Each inflate
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin inflates through ViewDataBinding.inflateInternal. bind wraps a root view
 * that has already been inflated.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActicityInsuredWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final WebView wbInsured;

  protected ActicityInsuredWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, WebView wbInsured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.wbInsured = wbInsured;
  }

  @NonNull
  public static ActicityInsuredWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityInsuredWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicityInsuredWebviewBinding>inflateInternal(inflater, R.layout.acticity_insured_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityInsuredWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityInsuredWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root tag's layout params are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActicityInsuredWebviewBinding>inflateInternal(inflater, R.layout.acticity_insured_webview, null, false, component);
  }

  public static ActicityInsuredWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityInsuredWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated acticity_insured_webview layout; the layout id
    // tells the binder which binding to build.
    return (ActicityInsuredWebviewBinding)bind(component, view, R.layout.acticity_insured_webview);
  }
}
