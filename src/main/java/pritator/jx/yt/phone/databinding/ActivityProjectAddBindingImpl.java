/*
 * Builds the concrete binding for activity_project_add. It maps the inflated tree into an
 * eight-slot view array, passes the views to the parent constructor, then copies ProExpBean fields
 * and a click listener into those views. Pending work is tracked in mDirtyFlags: bit 0x1 for the
 * bean, 0x2 for the listener and 0x4 for a full invalidation. Setters OR in their bit and request
 * a rebind. executeBindings later takes and clears the mask under the instance lock, then updates
 * only the views whose inputs changed.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityProjectAddBindingImpl extends ActivityProjectAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_words has no binding expression, so it is found by its id and placed at index 7. The
    // other bound views are found through their binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_words, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProjectAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 holds the root LinearLayout and indexes 1–7 hold the child views, so the array needs
    // 8 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityProjectAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[1]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags left on the views after mapping. setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    this.etCompany.setTag(null);
    this.etPosition.setTag(null);
    this.tvInTime.setTag(null);
    this.tvLeaveTime.setTag(null);
    this.etProsummary.setTag(null);
    this.btnSave.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so that the first binding pass writes both the bean text and
    // the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 appears in both masks used by executeBindings (0x5 and 0x6), so a full
      // invalidation refreshes the text and the listeners together.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags stay non-zero from a setter or invalidateAll until executeBindings takes and
      // clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 and 10 are the variable ids for bean and onclick. Any other id leaves the binding
    // unchanged and returns false. A value of the wrong type fails at the cast.
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.ProExpBean) variable);
    }
    else if (10 == variableId) {
      setOnclick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.ProExpBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR-ing the bit keeps any other pending bits, such as a listener change that has not been
      // bound yet.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
      // The mask is read and cleared together under the lock. A setter that runs during the pass
      // sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.ProExpBean bean = mBean;
    android.view.View.OnClickListener onclick = mOnclick;
    java.lang.String beanName = null;
    java.lang.String beanPosition = null;
    java.lang.String beanBeginTime = null;
    java.lang.String beanEndTime = null;
    java.lang.String beanProSummary = null;
    // 0x5 is the bean bit or the invalidate bit. For example, after setOnclick alone the mask is
    // 0x2: 0x2 & 0x5 is 0, so the text is left alone, and 0x2 & 0x6 is 2, so the listeners are set
    // again.
    if ((dirtyFlags & 0x5L) != 0) {
      // When the bean is null, all five strings stay null and each view is given null text.
      if (bean != null) {
        beanName = bean.name;
        beanPosition = bean.position;
        beanBeginTime = bean.beginTime;
        beanEndTime = bean.endTime;
        beanProSummary = bean.proSummary;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, beanPosition);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, beanBeginTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveTime, beanEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProsummary, beanProSummary);
    }
    // 0x6 is the listener bit or the invalidate bit, so a bean change alone (0x1) does not touch
    // the listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvInTime.setOnClickListener(onclick);
      this.tvLeaveTime.setOnClickListener(onclick);
      this.btnSave.setOnClickListener(onclick);
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces this with 0x4 before any
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
