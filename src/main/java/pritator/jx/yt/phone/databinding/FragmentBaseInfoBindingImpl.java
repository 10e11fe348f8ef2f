/*
 * Connects fragment_base_info to a RowsBean. Eleven views are located by id, while the root,
 * tvBirthday and tvSsqy are located by binding tag. setBean sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears these bits under a lock, then writes bean.cbzt
 * into tvBirthday and bean.ssqy into tvSsqy. All other views are only exposed as fields.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritator.base.widget.MyRecyclerView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.RowsBean;

public class FragmentBaseInfoBindingImpl extends FragmentBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 13. Slots 0 to 2 are left for the tagged views: the
        // root rlFace at 0, tvBirthday at 1 and tvSsqy at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nodata, 3);
        sViewsWithIds.put(R.id.rl_base_info, 4);
        sViewsWithIds.put(R.id.xm, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.i_idcard_no, 7);
        sViewsWithIds.put(R.id.birthday, 8);
        sViewsWithIds.put(R.id.ssqy, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_msex, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
        sViewsWithIds.put(R.id.rv_ss_info, 13);
    }

    public FragmentBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the three tagged views plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a slot in the id map. For example, birthday comes from bindings[8],
        // because R.id.birthday was put at 8 above.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MyRecyclerView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Only the three tag-found views carry binding tags to clear. The id-mapped views were
        // never tagged.
        this.rlFace.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvSsqy.setTag(null);
        setRootTag(root);
        // Makes sure the first rebind runs with bit 0x2 set, even without a bean.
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
        // 1 is the only variable id this binding accepts. Any other id returns false.
        if (1 == variableId) {
            setBean((RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RowsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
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
            // The flags are swapped to zero under the lock, so a concurrent setBean sets a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field mBean
        RowsBean bean = mBean;
        String beanSsqy = null;
        String beanCbzt = null;

        // Either bit triggers the reads. A null bean leaves both strings null, which clears both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.ssqy
                    beanSsqy = bean.ssqy;
                    // read bean.cbzt
                    beanCbzt = bean.cbzt;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvBirthday receives cbzt, not a date field. tvSsqy receives ssqy.
            TextViewBindingAdapter.setText(this.tvBirthday, beanCbzt);
            TextViewBindingAdapter.setText(this.tvSsqy, beanSsqy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
