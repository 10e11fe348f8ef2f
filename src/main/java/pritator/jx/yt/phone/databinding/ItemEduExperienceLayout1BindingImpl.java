/*
 * Binds one education-experience row by finding the row's views, holding an EduExpBean, and
 * copying its name, major and graduateTime into three text views. setBean stores the bean, sets
 * bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the lock, then writes the text when either bit is set.
 * The constructor ends with invalidateAll, so the first pass always writes.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemEduExperienceLayout1BindingImpl extends ItemEduExperienceLayout1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by tag, each mapped to its slot in the bindings array: view1,
    // iv and view go to slots 4, 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 4);
    sViewsWithIds.put(R.id.iv, 5);
    sViewsWithIds.put(R.id.view, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemEduExperienceLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array from the root: slot 0 is the root LinearLayout, slots 1 to
    // 3 are the text views, and slots 4 to 6 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemEduExperienceLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapping read, on the root and on each text view that receives data.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTime.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so 0x2 replaces the all-ones start value and leaves only the
      // invalidate bit set.
      mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.EduExpBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.EduExpBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes the
      // same field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setBean that runs during the writes
      // below sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.EduExpBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanMajor = null;
    java.lang.String beanGraduateTime = null;
    // Example: construction leaves 0x2 and setBean adds 0x1, giving 0x3. Since 0x3 & 0x3 is
    // nonzero, the texts are written; with no change since the last pass the flags are 0 and
    // nothing is touched. A null bean still passes this check and sends null to all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanName = bean.name;
        beanMajor = bean.major;
        beanGraduateTime = bean.graduateTime;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMajor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanGraduateTime);
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
