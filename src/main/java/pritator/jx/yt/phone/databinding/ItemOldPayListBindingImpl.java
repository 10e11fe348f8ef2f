/*
 * Copies fields of a GetToPayListBean into the row's checkbox and three text views of
 * item_old_pay_list. setData stores the bean, sets dirty bit 0x2 and requests a rebind, and
 * invalidateAll replaces the bits with 0x4. executeBindings later takes and clears the bits and,
 * if either bit is set, rereads the bean and pushes its values to the views. mDirtyFlags is the
 * state shared between the setters and executeBindings, and every read or write of it inside the
 * methods happens under synchronized(this).
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetToPayListBean;
import pritator.jx.yt.phone.bean.GradesBean;

public class ItemOldPayListBindingImpl extends ItemOldPayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the views found by id. Slot 0 is the
        // root, and slots 1 to 4 hold the bound views found the other way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_face, 5);
        sViewsWithIds.put(R.id.xm, 6);
        sViewsWithIds.put(R.id.relation, 7);
        sViewsWithIds.put(R.id.idcard_no, 8);
        sViewsWithIds.put(R.id.grades, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.tv_pay_grades, 11);
        sViewsWithIds.put(R.id.tv_company_name, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOldPayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, the bound views at 1 to 4, and the id-mapped
        // views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOldPayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on the root and the four bound views after mapping; setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.rbOne.setTag(null);
        this.tvIccardNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them in. Because 0x4 falls inside the 0x6
                // mask, the next executeBindings refreshes every bound view even when data is
                // null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.GradesBean) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetToPayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GradesBean Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setData(@Nullable GetToPayListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same property id that setVariable maps to data.
        notifyPropertyChanged(3);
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
            // The bits are copied and then cleared under the lock, so changes made during binding
            // set fresh bits that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSfzhJavaLangString = null;
        java.lang.String dataXmJavaLangString = null;
        java.lang.String dataRelationJavaLangStringDataIsSelected = null;
        boolean dataIsSelected = false;
        pritator.jx.yt.phone.bean.GetToPayListBean data = mData;

        // Example: after setData alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are
        // reread. With a null data the locals stay null and false, so each text is set to null and
        // the checkbox is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.sfzh
                    dataSfzhJavaLangString = data.sfzh;
                    // read data.xm
                    dataXmJavaLangString = data.xm;
                    // read data.relation
                    dataRelationJavaLangStringDataIsSelected = data.relation;
                    // read data.mIsSelected
                    dataIsSelected = data.mIsSelected;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvSex receives data.relation and tvIccardNum receives data.sfzh; the views in slots
            // 5 to 12 are never written here.
            CompoundButtonBindingAdapter.setChecked(this.rbOne, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIccardNum, dataSfzhJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataXmJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, dataRelationJavaLangStringDataIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
