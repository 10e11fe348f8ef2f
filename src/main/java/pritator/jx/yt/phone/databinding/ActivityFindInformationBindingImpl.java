/*
 * Attaches one click listener to ten views of the find-information layout. The constructor maps
 * the inflated tree into a 42-slot array, hands slots 1 to 41 to the superclass and keeps slot 0
 * as the root. It then calls invalidateAll, so the first pass is scheduled only after every field
 * is assigned. setOnclick, or setVariable with the matching id, stores the listener and requests a
 * rebind. executeBindings later takes and clears the dirty flags under the object's lock and, when
 * either bit is set, sets the stored listener on the confirm button and the nine text views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;

public class ActivityFindInformationBindingImpl extends ActivityFindInformationBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Only slots 11 to 41 are looked up by id
     * here; slot 0 and the slots below 11 are not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip1, 11);
        sViewsWithIds.put(R.id.position, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.pay_way, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.wage, 16);
        sViewsWithIds.put(R.id.tv_per, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.gv_grades, 19);
        sViewsWithIds.put(R.id.tel, 20);
        sViewsWithIds.put(R.id.tv_tel, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.area, 23);
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.area_detail, 25);
        sViewsWithIds.put(R.id.tv_area_detail, 26);
        sViewsWithIds.put(R.id.view6, 27);
        sViewsWithIds.put(R.id.tv_tip2, 28);
        sViewsWithIds.put(R.id.eat, 29);
        sViewsWithIds.put(R.id.view7, 30);
        sViewsWithIds.put(R.id.live, 31);
        sViewsWithIds.put(R.id.view8, 32);
        sViewsWithIds.put(R.id.education, 33);
        sViewsWithIds.put(R.id.view9, 34);
        sViewsWithIds.put(R.id.experience, 35);
        sViewsWithIds.put(R.id.view10, 36);
        sViewsWithIds.put(R.id.year, 37);
        sViewsWithIds.put(R.id.view11, 38);
        sViewsWithIds.put(R.id.mark, 39);
        sViewsWithIds.put(R.id.et_mark, 40);
        sViewsWithIds.put(R.id.tv_num, 41);
    }

    /**
     * Root RelativeLayout from slot 0. It is held here because the superclass constructor takes no
     * root-layout field.
     */
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: onclick changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    public ActivityFindInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the array size: the root at index 0 plus the highest mapped slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityFindInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[33]
                , (pritator.jx.yt.phone.widget.ClearEditText) bindings[40]
                , (android.widget.TextView) bindings[35]
                , (pritator.jx.yt.phone.widget.MyGridView) bindings[19]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (pritator.jx.yt.phone.widget.ClearEditText) bindings[26]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (pritator.jx.yt.phone.widget.ClearEditText) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[37]
        );
        this.btnTemporaryConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvEat.setTag(null);
        this.tvEducation.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLive.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPosition.setTag(null);
        this.tvWage.setTag(null);
        this.tvYear.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings uses when it reads the flags, so a pass sees
        // either the old value or the new one. Plain assignment is enough here, because the 0x3
        // mask in executeBindings covers both bits.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than onclick, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 10 is the id of the "onclick" variable
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        // The field is assigned before the flag is set, so any pass that sees bit 0 also reads the
        // new listener.
        this.mOnclick = Onclick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the onclick property changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setOnclick that
        // lands during the pass sets bit 0 again and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all ten views get the same listener even if setOnclick runs midway. A null
        // listener is passed through as is, which removes any click listener from those views.
        android.view.View.OnClickListener onclick = mOnclick;
        // With flags 0x2 after the constructor, or 0x1 after setOnclick, the AND with 0x3 is
        // nonzero and the views are updated; with 0 the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTemporaryConfirm.setOnClickListener(onclick);
            tvArea.setOnClickListener(onclick);
            tvEat.setOnClickListener(onclick);
            tvEducation.setOnClickListener(onclick);
            tvExperience.setOnClickListener(onclick);
            tvLive.setOnClickListener(onclick);
            tvPayWay.setOnClickListener(onclick);
            tvPosition.setOnClickListener(onclick);
            tvWage.setOnClickListener(onclick);
            tvYear.setOnClickListener(onclick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }
}
