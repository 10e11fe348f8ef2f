/*
 * Implements the login binding by giving one click listener to five views: both buttons and the
 * cut-account, find-password and register text views. The image, id-card-number text and container
 * are found by id and get no listener. setOnclick marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings clears both flags under the lock and reapplies the listener whenever either was
 * set.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions, so they take slots 6, 7 and 8. The
        // highest slot, 8, is why the constructor asks mapBindings for 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login, 6);
        sViewsWithIds.put(R.id.tv_idcard_no, 7);
        sViewsWithIds.put(R.id.llt_login, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the five clickable views and the root; the three id-mapped
        // views keep theirs.
        this.btnFace.setTag(null);
        this.btnIdcard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCutAccount.setTag(null);
        this.tvFindPwd.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass applies the listener, or null if none has
        // been set.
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
        // This is the same id setOnclick passes to notifyPropertyChanged; unknown ids return
        // false.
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

        // 0x3 combines the listener bit and the full-rebind bit. Example: flags 0x1 after
        // setOnclick give 0x1 & 0x3 = 0x1, so all five views receive the new listener. A null
        // listener clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFace.setOnClickListener(onclick);
            this.btnIdcard.setOnClickListener(onclick);
            this.tvCutAccount.setOnClickListener(onclick);
            this.tvFindPwd.setOnClickListener(onclick);
            this.tvRegister.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
