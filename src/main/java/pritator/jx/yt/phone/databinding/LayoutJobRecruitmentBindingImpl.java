/*
 * Fills LayoutJobRecruitmentBinding from a 31-slot array and keeps six text views in step with the
 * GetIneInfoListBean in mData. setData, or setVariable with id 3, stores the bean, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the bits under the lock; if either bit is set, it reads six string fields from the bean
 * and writes them with TextViewBindingAdapter.setText. The other 24 views are only located, never
 * written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutJobRecruitmentBindingImpl extends LayoutJobRecruitmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 24 views with ids map to slots 7 to 30. Slots 1 to 6 have no entry, so mapBindings
        // finds those six text views through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.position, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.pay_way, 8);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.salary, 9);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.phone, 10);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.person, 11);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.work_date, 12);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.work_time, 13);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.work_address, 14);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.detail_address, 15);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view, 16);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.eat, 17);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.live, 18);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.edu_level, 19);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.textView5, 20);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.other, 21);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_remark, 22);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_sal, 23);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_work_date, 24);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_work_time, 25);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_eat, 26);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_live, 27);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_education, 28);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_experience, 29);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.btn_confirm, 30);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutJobRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one slot for the root plus one for each of the 30 view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LayoutJobRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, btnConfirm
        // comes first but is read from slot 30, and tvArea from tag slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[30]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // The root is a ScrollView, unlike the RelativeLayout roots of the other layouts bound
        // here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the six bound text views, the same six that mapBindings could
        // only find by tag.
        this.tvAccountmethod.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaDetail.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the six text views are written once even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer has already run by now, so this replaces the all-ones value;
            // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidation
            // rewrites all six views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 matches the id that setData passes to notifyPropertyChanged; other ids return
        // false, and a value of another type makes the cast throw.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
        // The field is written before the dirty bit is set, so any pass that sees the bit also
        // sees the new bean.
        this.mData = Data;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll; the bit is set under the lock that
            // executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear about id 3 on every call, even when the same bean is set
        // again.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed localFieldCount 0, so no observable fields are tracked and
        // nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setData arriving mid-pass sets a
        // fresh bit and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAddress = null;
        java.lang.String dataTel = null;
        java.lang.String dataAmounts = null;
        java.lang.String dataAccountMethodName = null;
        java.lang.String dataPositionName = null;
        // Read once into a local, so the null check and the field reads see the same bean even if
        // mData is replaced during the pass.
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        java.lang.String dataArea = null;

        // Example: after setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the fields are
        // read; after invalidateAll alone it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all six locals null, so the text views below are written with
                // null and show no text.
                if (data != null) {
                    // read data.address
                    dataAddress = data.address;
                    // read data.tel
                    dataTel = data.tel;
                    // read data.amounts
                    dataAmounts = data.amounts;
                    // read data.area
                    dataArea = data.area;
                    // read data.accountMethodName
                    dataAccountMethodName = data.accountMethodName;
                    // read data.positionName
                    dataPositionName = data.positionName;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvPerson shows data.amounts and tvAreaDetail shows data.address; the other four
            // views show the field their names match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountmethod, dataAccountMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaDetail, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, dataAmounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataTel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
