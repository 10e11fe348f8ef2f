/*
 * Concrete binding for tab_main_home_fragment that locates each view once and tracks whether a
 * rebind is pending. A static table maps view ids to slots in an array that mapBindings fills from
 * the root. The private constructor then casts those slots into the superclass fields in that
 * class's parameter order. No variables or observable fields are bound, so the one dirty flag
 * moves only from pending, after construction or invalidateAll, to clear when executeBindings
 * runs.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

public class TabMainHomeFragmentBindingImpl extends TabMainHomeFragmentBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slots 0 and 1 are not listed; the
        // constructor reads them as the root FrameLayout and an inner LinearLayout. Slots run up
        // to 39, which is why 40 is the array size passed to mapBindings, and a new slot 40 would
        // not fit without raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.elderItemContainer, 2);
        sViewsWithIds.put(R.id.sv_scroller, 3);
        sViewsWithIds.put(R.id.ll_searchview, 4);
        sViewsWithIds.put(R.id.iv_dismiss_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.bt_search, 7);
        sViewsWithIds.put(R.id.listview, 8);
        sViewsWithIds.put(R.id.ll_homepageview, 9);
        sViewsWithIds.put(R.id.ll_tab_serach_top, 10);
        sViewsWithIds.put(R.id.et_home_search, 11);
        sViewsWithIds.put(R.id.ll_addMore, 12);
        sViewsWithIds.put(R.id.iv_electric_ss_homepage, 13);
        sViewsWithIds.put(R.id.ll_tab_me_top, 14);
        sViewsWithIds.put(R.id.iv_me_photo_bg, 15);
        sViewsWithIds.put(R.id.iv_me_photo, 16);
        sViewsWithIds.put(R.id.ll_me_name_login, 17);
        sViewsWithIds.put(R.id.tv_me_name_login, 18);
        sViewsWithIds.put(R.id.tv_me_id_num, 19);
        sViewsWithIds.put(R.id.llQRCode, 20);
        sViewsWithIds.put(R.id.gv_home_ss_card, 21);
        // For example, R.id.bannerLayout maps to 22, so the constructor passes bindings[22] as the
        // bannerLayout argument.
        sViewsWithIds.put(R.id.bannerLayout, 22);
        sViewsWithIds.put(R.id.fmIvEssc, 23);
        sViewsWithIds.put(R.id.iv_ss_search, 24);
        sViewsWithIds.put(R.id.iv_treatment_qualification, 25);
        sViewsWithIds.put(R.id.ivTitleQuery, 26);
        sViewsWithIds.put(R.id.iv_long_distance_medical_treatment, 27);
        sViewsWithIds.put(R.id.llt_account_balance, 28);
        sViewsWithIds.put(R.id.llt_account_content, 29);
        sViewsWithIds.put(R.id.tv_account_balance, 30);
        sViewsWithIds.put(R.id.lv_account_balance, 31);
        sViewsWithIds.put(R.id.btn_account_balance, 32);
        sViewsWithIds.put(R.id.llt_pension_payment, 33);
        sViewsWithIds.put(R.id.tv_pension_payment, 34);
        sViewsWithIds.put(R.id.lv_pension_payment, 35);
        sViewsWithIds.put(R.id.llt_details_medical, 36);
        sViewsWithIds.put(R.id.tv_details_medical, 37);
        sViewsWithIds.put(R.id.lv_details_medical, 38);
        sViewsWithIds.put(R.id.rlt_no_data, 39);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds and no public field, so this LinearLayout is held only
     * privately, like the slot 0 FrameLayout above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point for an already inflated root: mapBindings walks the tree once into 40 slots
     * before the private constructor casts them.
     */
    public TabMainHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the local observable-field count, consistent with onFieldChange never handling one.
     * The casts follow the superclass parameter list, not slot order; for example, btSearch is the
     * second argument but comes from slot 7.
     */
    private TabMainHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pritator.jc.base.lib.banner.BannerLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (pritator.jx.yt.phone.widget.RoundImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (pritator.jx.yt.phone.widget.MyListView) bindings[31]
            , (pritator.jx.yt.phone.widget.MyListView) bindings[38]
            , (pritator.jx.yt.phone.widget.MyListView) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag this binding uses. It then requests a rebind outside
        // the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writes it, because Java does not guarantee that
        // unsynchronized long reads and writes are atomic.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and stores nothing; this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions to apply, so a rebind leaves the views
        // unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
