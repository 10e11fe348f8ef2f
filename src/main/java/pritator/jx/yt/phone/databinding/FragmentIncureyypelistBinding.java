/*
 * Declares the binding for the fragment_incureyypelist layout. It exposes a title row, a ListView
 * inside an XRefreshView, and a no-data label. It has no bound variables, so the fragment code
 * fills these views directly. inflate and bind route through ViewDataBinding with this fixed
 * layout, and FragmentIncureyypelistBindingImpl supplies the slot lookup.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

import pritator.jx.yt.phone.R;

/**
 * Without data variables, this binding only serves as a typed holder for the four views.
 */
public abstract class FragmentIncureyypelistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * The argument order has to match the casts in FragmentIncureyypelistBindingImpl.
   */
  protected FragmentIncureyypelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, ListView lv, TextView tvNodata,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.lv = lv;
    this.tvNodata = tvNodata;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * Uses the default component.
   */
  @NonNull
  public static FragmentIncureyypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of two inflate overloads that name the layout resource directly.
   */
  @NonNull
  @Deprecated
  public static FragmentIncureyypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncureyypelistBinding>inflateInternal(inflater, R.layout.fragment_incureyypelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncureyypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the root to its container.
   */
  @NonNull
  @Deprecated
  public static FragmentIncureyypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncureyypelistBinding>inflateInternal(inflater, R.layout.fragment_incureyypelist, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  @NonNull
  public static FragmentIncureyypelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncureyypelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from fragment_incureyypelist.
    return (FragmentIncureyypelistBinding)bind(component, view, R.layout.fragment_incureyypelist);
  }
}
