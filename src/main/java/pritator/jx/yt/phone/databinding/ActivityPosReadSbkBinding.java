/*
 * Gives typed access to the activity_pos_read_sbk layout: an ImageView imgGif and a TextView
 * tvTips, with no variables or listeners. The fields are set once from views that
 * ActivityPosReadSbkBindingImpl maps. Each static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_pos_read_sbk. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPosReadSbkBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor; nothing in the binding writes to it afterwards.
   */
  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive as imgGif, then tvTips; ActivityPosReadSbkBindingImpl passes slots 1 and 2.
   */
  protected ActivityPosReadSbkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGif,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPosReadSbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosReadSbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosReadSbkBinding>inflateInternal(inflater, R.layout.activity_pos_read_sbk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosReadSbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosReadSbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityPosReadSbkBinding>inflateInternal(inflater, R.layout.activity_pos_read_sbk, null, false, component);
  }

  @NonNull
  public static ActivityPosReadSbkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosReadSbkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pos_read_sbk.
    return (ActivityPosReadSbkBinding)bind(component, view, R.layout.activity_pos_read_sbk);
  }
}
