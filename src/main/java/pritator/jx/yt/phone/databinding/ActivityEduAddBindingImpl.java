/*
 * Fills the education-entry form from an EduExpBean and wires one click listener to the save
 * button and two text views. Dirty bit 0x1 tracks the listener, 0x2 tracks the bean and 0x4 marks
 * a full invalidate; each setter sets its bit under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed:
 * listeners under mask 0x5 and texts under mask 0x6. The constructor ends with invalidateAll so
 * that the first pass applies both groups.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityEduAddBindingImpl extends ActivityEduAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * graduate_time and view are found by id at slots 6 and 7, and executeBindings writes nothing
     * to them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graduate_time, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityEduAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEduAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is passed on as llEducationAdd; the other slots follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[2]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.btnSave.setTag(null);
        this.etMajor.setTag(null);
        this.etSchool.setTag(null);
        this.llEducationAdd.setTag(null);
        this.tvEducation.setTag(null);
        this.tvGraduateTime.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x4, which falls inside both masks 0x5 and 0x6, so the first pass sets
        // the listeners and the texts together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised: 10 for the listener and 1 for the bean. Any other id returns
        // false without changing state.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.EduExpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(pritator.jx.yt.phone.bean.EduExpBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x2 is set, so a new bean refreshes the three texts but does not reattach
            // the listeners.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataGraduateTime = null;
        java.lang.String dataMajor = null;
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.EduExpBean bean = mBean;

        // For example, after setBean alone dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the bean
        // fields are read; since 0x2 & 0x5 is zero, the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three strings null, so etMajor, etSchool and
                // tvGraduateTime are set to null text.
                if (bean != null) {
                    // read bean.name
                    dataName = bean.name;
                    // read bean.graduateTime
                    dataGraduateTime = bean.graduateTime;
                    // read bean.major
                    dataMajor = bean.major;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener serves all three views, so any per-view behaviour has to come from
            // the clicked view passed to onClick.
            this.btnSave.setOnClickListener(onclick);
            this.tvEducation.setOnClickListener(onclick);
            this.tvGraduateTime.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMajor, dataMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchool, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraduateTime, dataGraduateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
