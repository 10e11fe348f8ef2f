/*
 * Gives typed access to the activity_proof_social_security layout's PDF download button and its
 * WebView (wbInsured). The layout has no bindable variables. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_proof_social_security,
 * so all of them produce the same binding type.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityProofSocialSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPdfDownload;

  @NonNull
  public final WebView wbInsured;

  /**
   * The subclass casts both views from its mapped-view array before calling this constructor.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityProofSocialSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPdfDownload,
      WebView wbInsured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfDownload = btnPdfDownload;
    this.wbInsured = wbInsured;
  }

  @NonNull
  public static ActivityProofSocialSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofSocialSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityProofSocialSecurityBinding>inflateInternal(inflater, R.layout.activity_proof_social_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofSocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofSocialSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityProofSocialSecurityBinding>inflateInternal(inflater, R.layout.activity_proof_social_security, null, false, component);
  }

  @NonNull
  public static ActivityProofSocialSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofSocialSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_proof_social_security layout, because
    // the result is cast to this type.
    return (ActivityProofSocialSecurityBinding)bind(component, view, R.layout.activity_proof_social_security);
  }
}
