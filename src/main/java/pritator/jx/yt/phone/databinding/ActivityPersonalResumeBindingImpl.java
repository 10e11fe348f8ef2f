/*
 * Concrete binding for the personal resume screen that finds views by slot index, tracks pending
 * work in a bit mask and applies the click listener and the two beans when executeBindings runs.
 * Each setter stores a value, sets its dirty bit and requests a rebind. executeBindings then takes
 * and clears the mask under the lock and updates only the views whose bits are set. It hands the
 * beans to the two included bindings and runs their bindings afterwards. invalidateAll sets the
 * full-refresh bit, so the first pass after construction writes everything.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.bean.ExceptJobBean;

public class ActivityPersonalResumeBindingImpl extends ActivityPersonalResumeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirty-two slots in total; the view at slot 1 contains the two includes, which land in slots
    // 10 and 11 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(1, 
        new String[] {"layout_resume_basicinfo", "layout_resume_exp"},
        new int[] {10, 11},
        new int[] {R.layout.layout_resume_basicinfo,
        R.layout.layout_resume_exp});
    // Views that carry an id but no expression fill slots 12 to 31; slots 0 to 9 hold the tagged
    // views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl, 12);
    sViewsWithIds.put(R.id.basic_tip1, 13);
    sViewsWithIds.put(R.id.basic_tip2, 14);
    sViewsWithIds.put(R.id.lv_edu, 15);
    sViewsWithIds.put(R.id.tv_edu_tip1, 16);
    sViewsWithIds.put(R.id.tv_edu_tip2, 17);
    sViewsWithIds.put(R.id.exp_tip1, 18);
    sViewsWithIds.put(R.id.exp_tip2, 19);
    sViewsWithIds.put(R.id.lv_work, 20);
    sViewsWithIds.put(R.id.tv_education_tip1, 21);
    sViewsWithIds.put(R.id.tv_education_tip2, 22);
    sViewsWithIds.put(R.id.lv_pro, 23);
    sViewsWithIds.put(R.id.tv_pro_tip1, 24);
    sViewsWithIds.put(R.id.tv_pro_tip2, 25);
    sViewsWithIds.put(R.id.self_tip, 26);
    sViewsWithIds.put(R.id.summary, 27);
    sViewsWithIds.put(R.id.skill, 28);
    sViewsWithIds.put(R.id.tv_skill, 29);
    sViewsWithIds.put(R.id.price, 30);
    sViewsWithIds.put(R.id.tv_price, 31);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityPersonalResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy once and returns an array of 32 views or included
    // bindings, indexed as the static tables lay out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields are the included bindings, llExp as field 0 and llBasic as field
    // 1, matching onFieldChange; each argument's index must match its slot, for instance tvAward
    // comes from slot 9.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (pritator.jx.yt.phone.databinding.LayoutResumeBasicinfoBinding) bindings[10]
      , (pritator.jx.yt.phone.databinding.LayoutResumeExpBinding) bindings[11]
      , (com.pritator.base.widget.MyRecyclerView) bindings[15]
      , (com.pritator.base.widget.MyRecyclerView) bindings[23]
      , (com.pritator.base.widget.MyRecyclerView) bindings[20]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[28]
      , (android.widget.ScrollView) bindings[12]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find this view; afterwards only the root
    // carries a binding tag, set by setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAward.setTag(null);
    this.tvBasicInfo.setTag(null);
    this.tvEducationExperience.setTag(null);
    this.tvHoldJob.setTag(null);
    this.tvProjectExperience.setTag(null);
    this.tvSelfDescription.setTag(null);
    this.tvSkilll.setTag(null);
    this.tvWorkExperience.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the listener and beans, even while still null, are pushed
    // to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 0x20 alone forces every branch in executeBindings;
        // the children are invalidated too so their own views refresh.
        mDirtyFlags = 0x20L;
    }
    llBasic.invalidateAll();
    llExp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this mask or either included binding still has unapplied changes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llBasic.hasPendingBindings()) {
        return true;
    }
    if (llExp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes variable ids 10, 3 and 1 to the three setters; any other id returns false and leaves
    // the binding untouched.
    if (10 == variableId) {
      setOnclick((View.OnClickListener) variable);
    }
    else if (3 == variableId) {
      setData((ExceptJobBean) variable);
    }
    else if (1 == variableId) {
      setBean((BasicMsgBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnclick(@Nullable View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      // Bit 0x4 marks the listener; the mask is changed under the lock because executeBindings may
      // read and clear it at the same time.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers and schedules executeBindings instead of touching views immediately, so
    // several setters in a row lead to one pass.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable ExceptJobBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable BasicMsgBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to both included bindings so they follow the same lifecycle as this one.
    llBasic.setLifecycleOwner(lifecycleOwner);
    llExp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlExp((pritator.jx.yt.phone.databinding.LayoutResumeExpBinding) object, fieldId);
      case 1 :
        return onChangeLlBasic((pritator.jx.yt.phone.databinding.LayoutResumeBasicinfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlExp(pritator.jx.yt.phone.databinding.LayoutResumeExpBinding ViewModel, int fieldId) {
    switch (fieldId) {
      // Only property id 0 on the child sets bit 0x1 and returns true; other property ids are
      // ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLlBasic(pritator.jx.yt.phone.databinding.LayoutResumeBasicinfoBinding ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so a setter running during this pass sets a
      // fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener Onclick = mOnclick;
    ExceptJobBean data = mData;
    BasicMsgBean bean = mBean;
    // 0x28 joins the data bit 0x8 with the full-refresh bit 0x20: after setData the mask is 0x8,
    // and 0x8 & 0x28 = 0x8, so llExp gets the new data; after invalidateAll the mask is 0x20 and
    // the branch runs too.
    long dataLlExp = (dirtyFlags & 0x28L);

    // 0x30 likewise pairs the bean bit 0x10 with 0x20.
    long dataLlBasic = (dirtyFlags & 0x30L);
    // 0x24 pairs the listener bit 0x4 with 0x20; the same listener goes to llBasic and eight text
    // views, and a null listener clears theirs.
    if ((dirtyFlags & 0x24L) != 0) {
      this.llBasic.setOnClick(Onclick);
      this.tvAward.setOnClickListener(Onclick);
      this.tvBasicInfo.setOnClickListener(Onclick);
      this.tvEducationExperience.setOnClickListener(Onclick);
      this.tvHoldJob.setOnClickListener(Onclick);
      this.tvProjectExperience.setOnClickListener(Onclick);
      this.tvSelfDescription.setOnClickListener(Onclick);
      this.tvSkilll.setOnClickListener(Onclick);
      this.tvWorkExperience.setOnClickListener(Onclick);
    }
    if (dataLlBasic != 0) {
      this.llBasic.setBean(bean);
    }
    if (dataLlExp != 0) {
      this.llExp.setData(data);
    }
    // Runs the children's pending bindings after their variables are set, so they apply the new
    // values in this same pass.
    executeBindingsOn(llBasic);
    executeBindingsOn(llExp);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llExp
      flag 1 (0x2L): llBasic
      flag 2 (0x4L): Onclick
      flag 3 (0x8L): data
      flag 4 (0x10L): bean
      flag 5 (0x20L): null
    flag mapping end*/
}
