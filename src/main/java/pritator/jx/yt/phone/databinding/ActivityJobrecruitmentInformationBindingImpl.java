/*
 * Binds the job recruitment information screen to one shared click listener. A static table gives
 * each id-bearing view its slot in the array that mapBindings fills, and the constructor casts
 * those slots into the superclass's view fields. executeBindings later hands the listener to the
 * fifteen clickable views. All state lives in mDirtyFlags: setOnclick sets bit 0x1, invalidateAll
 * sets bit 0x2, and each pass of executeBindings reads and clears both under the instance lock
 * before applying the listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

public class ActivityJobrecruitmentInformationBindingImpl extends ActivityJobrecruitmentInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings creates no child
        // bindings.
        sIncludes = null;
        // Views that have an id but no binding expression take slots 16 to 51. Slots 0 to 15
        // belong to the root and the other views the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip1, 16);
        sViewsWithIds.put(R.id.position, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.pay_way, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.wage, 21);
        sViewsWithIds.put(R.id.tv_per, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.gv_grades, 24);
        sViewsWithIds.put(R.id.person, 25);
        sViewsWithIds.put(R.id.tv_person, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.tel, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.ll_work_date, 30);
        sViewsWithIds.put(R.id.work_date, 31);
        sViewsWithIds.put(R.id.view6, 32);
        sViewsWithIds.put(R.id.ll_work_time, 33);
        sViewsWithIds.put(R.id.work_time, 34);
        sViewsWithIds.put(R.id.view_1, 35);
        sViewsWithIds.put(R.id.area, 36);
        sViewsWithIds.put(R.id.view_3, 37);
        sViewsWithIds.put(R.id.area_detail, 38);
        sViewsWithIds.put(R.id.tv_area_detail, 39);
        sViewsWithIds.put(R.id.view_2, 40);
        sViewsWithIds.put(R.id.tv_tip2, 41);
        sViewsWithIds.put(R.id.eat, 42);
        sViewsWithIds.put(R.id.view7, 43);
        sViewsWithIds.put(R.id.live, 44);
        sViewsWithIds.put(R.id.view8, 45);
        sViewsWithIds.put(R.id.education, 46);
        sViewsWithIds.put(R.id.view9, 47);
        sViewsWithIds.put(R.id.experience, 48);
        sViewsWithIds.put(R.id.view10, 49);
        sViewsWithIds.put(R.id.mark, 50);
        sViewsWithIds.put(R.id.tv_num, 51);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityJobrecruitmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length: the highest slot in sViewsWithIds is 51, so slots 0 to 51 are
        // needed, and a new entry with a higher slot would require raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityJobrecruitmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // always returning false. Each cast picks a fixed slot, so the argument order must match
        // the superclass constructor parameter by parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            );
        // Tags are cleared on the root and on each view that executeBindings gives the listener,
        // once mapBindings has located them.
        this.btnTemporaryConfirm.setTag(null);
        this.etMark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvEat.setTag(null);
        this.tvEducation.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLive.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        this.tvWage.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call narrows it to 0x2
        // and schedules the first pass, which installs the current listener, or null if setOnclick
        // has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Mask 0x3 covers the listener bit and the full-rebind bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all fifteen views get the
        // current listener; a pass with flags 0 skips every call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTemporaryConfirm.setOnClickListener(onclick);
            this.etMark.setOnClickListener(onclick);
            this.tvArea.setOnClickListener(onclick);
            this.tvDateEnd.setOnClickListener(onclick);
            this.tvDateStart.setOnClickListener(onclick);
            this.tvEat.setOnClickListener(onclick);
            this.tvEducation.setOnClickListener(onclick);
            this.tvExperience.setOnClickListener(onclick);
            this.tvLive.setOnClickListener(onclick);
            this.tvPayWay.setOnClickListener(onclick);
            this.tvPosition.setOnClickListener(onclick);
            this.tvTel.setOnClickListener(onclick);
            this.tvTimeEnd.setOnClickListener(onclick);
            this.tvTimeStart.setOnClickListener(onclick);
            this.tvWage.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
