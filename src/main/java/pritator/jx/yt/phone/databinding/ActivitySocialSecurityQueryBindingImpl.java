/*
 * Locates the thirteen slots of activity_social_security_query, the root plus twelve named views,
 * in one pass. Pending rebinds are recorded in a lock-guarded dirty-flag word. The layout has no
 * variables or observed fields, so setVariable rejects every id and onFieldChange reports no
 * change. executeBindings only resets the flags.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivitySocialSecurityQueryBindingImpl extends ActivitySocialSecurityQueryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor reads views back by these slot numbers, so an id moved to another slot must
    // also move in the cast list below.
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.ivUserPic, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvSfzh, 4);
    sViewsWithIds.put(R.id.llSelectPersonalNumber, 5);
    sViewsWithIds.put(R.id.tvPersonNumber, 6);
    sViewsWithIds.put(R.id.tvSearchData, 7);
    sViewsWithIds.put(R.id.tv_base_info, 8);
    sViewsWithIds.put(R.id.tv_cb_info, 9);
    sViewsWithIds.put(R.id.tv_losejob_info, 10);
    sViewsWithIds.put(R.id.cursor, 11);
    sViewsWithIds.put(R.id.v_pager, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySocialSecurityQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: index 0 for the root LinearLayout and 1 through 12 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySocialSecurityQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked example: cursor is the first superclass field, but R.id.cursor was put at 11, so
    // bindings[11] comes first. tvSfzh, put at 4, comes eleventh as bindings[4].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared once mapping is done, then setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices since no variable can change on its own; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set initially and the constructor's invalidateAll sets 0x1, so hasPendingBindings
   * is true from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
