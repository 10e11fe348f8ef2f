/*
 * Concrete binding for the resume-exp layout: the constructor maps the view tree into an
 * eleven-slot array, hands the slots to the parent and requests a full first pass. setData stores
 * the bean, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the bits under
 * the lock. If the data bit or the full-refresh bit 0x2 is set, it copies five strings from the
 * bean into five text views.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutResumeExpBindingImpl extends LayoutResumeExpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.education, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.tel, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutResumeExpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutResumeExpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view fills which field; for example, slot 1 is tvName and slot 8
        // is year.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags of the root and the five bound views.
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvEducation.setTag(null);
        this.tvName.setTag(null);
        this.tvTel.setTag(null);
        this.tvYear.setTag(null);
        // Lets a later bind on root return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it, so every
                // view is set on the next pass.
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
        // 3 is the id that setData reports; any other id is refused with false.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.ExceptJobBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.ExceptJobBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the flags hold 0x1, and 0x1 & 0x3 is nonzero, so all five
            // views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setData during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.ExceptJobBean data = mData;
        java.lang.String dataJobName = null;
        java.lang.String dataSalaryName = null;
        java.lang.String dataAddress = null;
        java.lang.String dataStyleName = null;
        java.lang.String dataTypesName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all five strings null, and null is passed for every view.
                if (data != null) {
                    // read data.jobName
                    dataJobName = data.jobName;
                    // read data.salaryName
                    dataSalaryName = data.salaryName;
                    // read data.address
                    dataAddress = data.address;
                    // read data.styleName
                    dataStyleName = data.styleName;
                    // read data.typesName
                    dataTypesName = data.typesName;
                }
        }
        // Each of the five value views receives one of the strings read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataSalaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, dataTypesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataJobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataStyleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, dataAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
