/*
 * Fills the first work-experience item from a WorkExpBean: name goes to tvName, position to a text
 * view with no public field, and tvTime gets the begin and end times joined by " - ". The
 * guideline, the image and the two plain views are only held, never written. setBean records the
 * bean and marks bit 0x1, and invalidateAll marks 0x2. executeBindings applies the text when
 * either bit is pending.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemWorkExperienceLayout1BindingImpl extends ItemWorkExperienceLayout1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 4 to 7, after the four tagged slots 0 to 3 (root, tvTime,
    // tvName and the position text), giving the eight slots mapBindings is sized for.
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.iv, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.view, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemWorkExperienceLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemWorkExperienceLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This text view has no public field, so it is reachable only through mboundView3; it receives
    // bean.position.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass writes all three texts
    // even with no bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 maps to setBean; other ids return false and leave the bean unchanged.
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.WorkExpBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable pritator.jx.yt.phone.bean.WorkExpBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change before the rebind is scheduled.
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
      // Taking and clearing the flags in one locked step keeps a setBean that lands mid-bind
      // pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanEndTime = null;
    java.lang.String beanName = null;
    java.lang.String beanPosition = null;
    java.lang.String beanBeginTime = null;
    java.lang.String tvEndTime = null;
    pritator.jx.yt.phone.bean.WorkExpBean bean = mBean;
    java.lang.String stringBeginTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When bean is null every field stays null, so the name and position views show no text.
        if (bean != null) {
          // read bean.endTime
          beanEndTime = bean.endTime;
          // read bean.name
          beanName = bean.name;
          // read bean.position
          beanPosition = bean.position;
          // read bean.beginTime
          beanBeginTime = bean.beginTime;
        }


        // read (bean.beginTime) + (" - ")
        stringBeginTime = (beanBeginTime) + (" - ");
        // read ((bean.beginTime) + (" - ")) + (bean.endTime)
        tvEndTime = ((stringBeginTime) + (beanEndTime));
    }
    // The time text is built even when bean is null. With beginTime "A" and endTime "B" the result
    // is "A - B", and a null bean gives "null - null" because string concatenation turns null into
    // the text null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPosition);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvEndTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
