/*
 * Holds typed references to ten views of the activity_pos_idcard layout and offers factories to
 * inflate or bind that layout. Among the views are an EditText, a ClearEditText, a GridView, a
 * TextView and several LinearLayout and RelativeLayout containers. No bindable variables are
 * declared, so there are no data setters or getters and no binding pass changes these views.
 * Callers work with the view fields directly after getting an instance. Any change to the layout's
 * set of views must be matched by the constructor parameters.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityPosIdcardBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etXm;

  @NonNull
  public final LinearLayout linButtom;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final GridView posGridview;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relIdcard;

  @NonNull
  public final EditText tvIdcard;

  @NonNull
  public final TextView tvIdcardErr;

  /**
   * Each argument is stored as given; the fields are final, so the set of views is fixed for the
   * life of the binding.
   */
  protected ActivityPosIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etXm, LinearLayout linButtom, LinearLayout linClear, LinearLayout linTitle,
      LinearLayout lineBack, GridView posGridview, RelativeLayout relAll, RelativeLayout relIdcard,
      EditText tvIdcard, TextView tvIdcardErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etXm = etXm;
    this.linButtom = linButtom;
    this.linClear = linClear;
    this.linTitle = linTitle;
    this.lineBack = lineBack;
    this.posGridview = posGridview;
    this.relAll = relAll;
    this.relIdcard = relIdcard;
    this.tvIdcard = tvIdcard;
    this.tvIdcardErr = tvIdcardErr;
  }

  /**
   * Inflates the layout with the default component, adding the result to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPosIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but takes an explicit binding component in place of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityPosIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosIdcardBinding>inflateInternal(inflater, R.layout.activity_pos_idcard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityPosIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPosIdcardBinding>inflateInternal(inflater, R.layout.activity_pos_idcard, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from activity_pos_idcard, using the default
   * component.
   */
  public static ActivityPosIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_pos_idcard.
   */
  @Deprecated
  public static ActivityPosIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPosIdcardBinding)bind(component, view, R.layout.activity_pos_idcard);
  }
}
