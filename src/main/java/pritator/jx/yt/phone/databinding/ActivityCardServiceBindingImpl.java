/*
 * Binds the card service screen by pulling its views out of the inflated tree and tracking changed
 * variables in a bit mask. The mask is applied to the views when executeBindings runs. Each setter
 * stores its value, sets a dirty bit, notifies property observers and requests a rebind.
 * executeBindings takes a snapshot of the mask and clears it under this object's lock, then
 * updates only the view groups whose bits are set. The included activity_card_schedule_query_no
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this binding. Bits: 0x1 included binding changed, 0x2 listener, 0x4 bean, 0x10
 * full invalidate.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCardServiceBindingImpl extends ActivityCardServiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots in all. Slot 0, the root, contains one include of
        // activity_card_schedule_query_no, whose binding is placed in slot 5.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_card_schedule_query_no"},
            new int[] {5},
            new int[] {pritator.jx.yt.phone.R.layout.activity_card_schedule_query_no});
        // Views that have an id but no binding expression are found by id and go into slots 6 to
        // 14. Slots 1 to 4 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_progress, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.name, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.idnum, 8);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.address, 9);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ceritification_succeed, 10);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv_make_card, 11);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.make_card_compete, 12);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv_send, 13);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.send_succeed, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so any check made before the constructor calls invalidateAll sees
     * all groups as dirty.
     */
    private long mDirtyFlags = -1L;
    public ActivityCardServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-entry array using sIncludes and sViewsWithIds.
        // The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCardServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for llInfoNo, which is local field 0 in onFieldChange.
        // The slot order must match the base constructor's parameters, for example address from
        // slot 9 and tvAddress from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, then setRootTag ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBasicInfo.setTag(null);
        this.tvIdnum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every variable, even ones that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it. 0x10 falls inside both masks
                // tested in executeBindings, so one pass refreshes the text and the listeners.
                mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation so the included layout is also fully rebound.
        llInfoNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this mask or the included binding still has changes waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llInfoNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.GetCardProgressBean) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.BasicInsuredInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.GetCardProgressBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.BasicInsuredInfoBean Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llInfoNo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInfoNo((pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInfoNo(pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding LlInfoNo, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and other field ids of the included binding are ignored.
        // The 0x1 bit does not appear in either mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setters that run after this snapshot set their bits again and schedule a later pass, so
        // no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.GetCardProgressBean bean = mBean;
        java.lang.String beanAreaCode = null;
        java.lang.String beanSfzh = null;
        java.lang.String beanXm = null;

        // 0x14 means the bean changed (0x4) or everything was invalidated (0x10). When bean is
        // null, the three strings stay null and those null values are passed to the text views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (bean != null) {
                    // read bean.areaCode
                    beanAreaCode = bean.areaCode;
                    // read bean.sfzh
                    beanSfzh = bean.sfzh;
                    // read bean.xm
                    beanXm = bean.xm;
                }
        }
        // For example, after only setBean the flags are 0x4. Then 0x4 & 0x12 is 0, so the
        // listeners are skipped, while 0x4 & 0x14 is nonzero, so the text is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llInfoNo.setOnclick(onclick);
            this.tvBasicInfo.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAreaCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdnum, beanSfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanXm);
        }
        // Lets the included binding apply its own pending changes as part of this pass.
        executeBindingsOn(llInfoNo);
    }
}
