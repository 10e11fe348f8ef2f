/*
 * Implements the card-progress binding. It maps the inflated tree into fourteen slots, tracks
 * changes in a bit mask of dirty flags, and on rebind pushes the click listener into the included
 * query-number binding. Setters and child change notices set bits in mDirtyFlags under the
 * object's lock. executeBindings reads and clears that mask under the same lock, acts on the bits,
 * then runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into llInfoNo, keeping parent and child in step. Of the three
 * variables only onclick affects views; bean and data are just stored.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

public class ActivityCardProgressServiceBindingImpl extends ActivityCardProgressServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 is the root RelativeLayout, index 1 the included layout, and
        // indices 2 to 13 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Declares that the view at index 0 holds one include of activity_card_schedule_query_no,
        // whose binding lands at index 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"activity_card_schedule_query_no"},
            new int[] {1},
            new int[] {pritator.jx.yt.phone.R.layout.activity_card_schedule_query_no});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, and the private constructor reads the same slots back, so
        // renumbering a slot here requires changing the matching cast below.
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.commit, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.ceritification_succeed, 6);
        sViewsWithIds.put(R.id.tv_check_succeed, 7);
        sViewsWithIds.put(R.id.iv_make_card, 8);
        sViewsWithIds.put(R.id.make_card_compete, 9);
        sViewsWithIds.put(R.id.tv_make_card_compelete, 10);
        sViewsWithIds.put(R.id.iv_send, 11);
        sViewsWithIds.put(R.id.send_succeed, 12);
        sViewsWithIds.put(R.id.tv_send_succeed, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCardProgressServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCardProgressServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root view; setRootTag then stores this binding on
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views receive the current
        // variables even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because the only mask in
                // executeBindings, 0x12, includes that bit.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because its views are not covered by this binding's flags.
        llInfoNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have pending work in the included binding, for example after
        // llInfoNo.setOnclick ran but before its executeBindings.
        if (llInfoNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setOnclick, 1 to setBean and 3 to setData; any other id changes nothing
        // and returns false. A value of the wrong type fails at the cast.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.CardProgressBean) variable);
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
            // Bit 0x2 makes the next executeBindings forward this listener to llInfoNo.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 10 that setVariable routes here, so observers of that property learn it
        // changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.CardProgressBean Bean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, so no view updates
        // from this call.
        this.mBean = Bean;
    }
    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.BasicInsuredInfoBean Data) {
        // Like setBean, this only stores the value and leaves mDirtyFlags untouched.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        llInfoNo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeLlInfoNo((pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInfoNo(pritator.jx.yt.phone.databinding.ActivityCardScheduleQueryNoBinding LlInfoNo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, asking for a rebind; other field ids are
        // ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter racing with this pass sets bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        // 0x12 combines the onclick bit and the invalidate-all bit. After setOnclick the flags are
        // 0x2, and 0x2 & 0x12 is nonzero, so the listener is forwarded. A change to llInfoNo alone
        // gives 0x1, and 0x1 & 0x12 is 0, so this step is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llInfoNo.setOnclick(onclick);
        }
        // Runs the child's pending bindings in the same pass, including a listener just handed to
        // it above.
        executeBindingsOn(llInfoNo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInfoNo
        flag 1 (0x2L): onclick
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
