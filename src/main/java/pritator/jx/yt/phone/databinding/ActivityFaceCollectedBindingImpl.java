/*
 * Pushes a person bean, a query-result bean and a click listener into the embedded search-result
 * binding, and puts the listener on the search view as well. Each setter records one of bits 1 to
 * 3 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags, forwards
 * only the changed values to rlInfo, and then makes rlInfo run its own pending bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into rlInfo, which
 * keeps the parent and the child in step.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFaceCollectedBindingImpl extends ActivityFaceCollectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots. The include at root index 0 places the item_collected_search child binding
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "item_collected_search"}, new int[] { 2}, new int[] { pritator.jx.yt.phone.R.layout.item_collected_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two edit fields are found by id in slots 3 and 4. Slot 1, the search view, and slot
        // 0, the root, come from tags.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.et_sfzh, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.et_xm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: rlInfo, bit 1: info, bit 2: onclick, bit 3: bean, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFaceCollectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ActivityFaceCollectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one watched field, rlInfo, which onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
                , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3], (pritator.jx.yt.phone.widget.ClearEditText) bindings[4], (pritator.jx.yt.phone.databinding.ItemCollectedSearchBinding) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the child too means a full refresh also redraws the included row, not
            // just this screen's own views.
            mDirtyFlags = 0x10L;
        }
        rlInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so a caller waiting for bindings also
        // waits on the included row.
        if (rlInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6, 10 and 1 go to setInfo, setOnclick and setBean; any other id returns false.
        if (6 == variableId) {
            setInfo((pritator.jx.yt.phone.bean.QueryCollectInfoBean) variable);
        } else if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.TreatPersonInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable pritator.jx.yt.phone.bean.QueryCollectInfoBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.TreatPersonInfoBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any lifecycle-aware values it binds.
        rlInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rlInfo; any other field id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInfo((pritator.jx.yt.phone.databinding.ItemCollectedSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInfo(pritator.jx.yt.phone.databinding.ItemCollectedSearchBinding RlInfo, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Other property ids reported by the child
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.QueryCollectInfoBean info = mInfo;
        android.view.View.OnClickListener Onclick = mOnclick;
        pritator.jx.yt.phone.bean.TreatPersonInfoBean Bean = mBean;

        // Each mask pairs one variable bit with the invalidate bit 4: 0x18 is bean, 0x12 is info,
        // 0x14 is onclick. If only setInfo was called, flags are 0x2, so 0x2 & 0x12 matches and
        // the other two branches are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rlInfo.setBean(Bean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rlInfo.setInfo(info);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rlInfo.setOnclick(Onclick);
            this.tvSearch.setOnClickListener(Onclick);
        }
        // Runs the child's bindings now, after its variables were set above, so the row updates in
        // this pass instead of waiting for a later one.
        executeBindingsOn(rlInfo);
    }
}
