/*
 * Connects the activity_recruitment_list view tree to a single variable, the click listener.
 * Construction maps the tree once, clears the view tags it used, stores this binding on the root
 * and marks everything dirty. Later, setOnclick or setVariable records the listener and sets a
 * dirty bit. requestRebind then leads to executeBindings, which copies the current listener onto
 * five views. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityRecruitmentListBindingImpl extends ActivityRecruitmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 are absent here. Those views are found by their tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.rl_no, 8);
        sViewsWithIds.put(R.id.iv_no_news, 9);
        sViewsWithIds.put(R.id.tv_no_news, 10);
        sViewsWithIds.put(R.id.xrv_refresh, 11);
        sViewsWithIds.put(R.id.lv_recruitment_list, 12);
        sViewsWithIds.put(R.id.rl_location, 13);
        sViewsWithIds.put(R.id.lv_town, 14);
        sViewsWithIds.put(R.id.lv_vilige, 15);
    }

    public ActivityRecruitmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, five tagged views, and ten views with ids at 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[12]
            , (android.widget.ListView) bindings[14]
            , (android.widget.ListView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.andview.refreshview.XRefreshView) bindings[11]
            );
        // These six views carried the tags mapBindings used to place them, and clearing them frees
        // each view's tag.
        this.llAdd.setTag(null);
        this.rlRecruitment.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPosition.setTag(null);
        this.tvUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "everything". executeBindings tests 0x3, so the listener is
                // rebound after invalidateAll and also after setOnclick sets 0x1.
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
        // Id 10 is the id setOnclick notifies, so generic setVariable calls reach the same setter.
        // Any other id returns false and is dropped.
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
        // Tells property-change callbacks registered on this binding that the onclick property
        // changed.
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
            // Flags are copied and reset under the lock. A setter that runs after this sets its
            // bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        // Example: after only setOnclick, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the branch
        // runs. A null listener is applied too, leaving these five views with no listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAdd.setOnClickListener(onclick);
            this.tvLocation.setOnClickListener(onclick);
            this.tvPayWay.setOnClickListener(onclick);
            this.tvPosition.setOnClickListener(onclick);
            this.tvUp.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
