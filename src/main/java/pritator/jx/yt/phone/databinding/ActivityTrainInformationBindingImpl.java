/*
 * Attaches one click listener to both the confirm and the reset buttons of the train-information
 * layout. The constructor maps a 13-slot array, passes the views to the superclass and
 * invalidates. setOnclick sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, and when 0x1 or 0x2 is set it gives both buttons the current listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTrainInformationBindingImpl extends ActivityTrainInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 3 to 12; slots 0 to 2 (root and the two buttons) come from
        // layout tags, hence a size of 12 + 1 = 13.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.rl_no, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv_no_news, 4);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_no_news, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.xrv_refresh, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.lv_train, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_bottom, 8);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll, 9);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.gv_1, 10);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.gv_2, 11);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.gv_3, 12);
    }

    public ActivityTrainInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrainInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: btnComfir is slot 2 and btnReset slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[10]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[11]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.andview.refreshview.XRefreshView) bindings[6]
            );
        this.btnComfir.setTag(null);
        this.btnReset.setTag(null);
        this.llTrain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag; it alone still passes the 0x3 mask, so the first pass
                // attaches the listener even if setOnclick was never called.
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
        // Only id 10, the onclick variable, is accepted; every other id returns false.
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
        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 = 2, so both buttons
        // get mOnclick, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnComfir.setOnClickListener(onclick);
            this.btnReset.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
