/*
 * Fills a job apply record item from a GetIneInfoListBean. Position name, area, creation time,
 * account method name and the bean's text go to five text views, and the apply view's background
 * and clickability follow its isClickble field. A new bean sets bit 0x1 and a full invalidation
 * sets 0x2. executeBindings snapshots and clears these bits under the lock; when either is set, it
 * reads the bean, picks the drawable and writes all views in one batch. The tv_money and location
 * views are found only by id and passed to the base class, never written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemJobApplyRecordBindingImpl extends ItemJobApplyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_money and location carry no binding tag, so they are mapped by id into slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.location, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemJobApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 to 5 are the tagged views, and 6 and 7 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJobApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: location from slot 7, tvApply 4, tvJob 1,
        // tvLocation 2, tvMoney 6, tvTime 5 and tvWay 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApply.setTag(null);
        this.tvJob.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        this.tvWay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The start value -1L has every bit set. This resets it to only the full-rebind
                // bit 0x2.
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
        // Only variable id 1 maps to the bean. Other ids return false.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 while marking the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setBean made during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickable = false;
        java.lang.String clickable1 = null;
        android.graphics.drawable.Drawable applyTextClick = null;
        java.lang.String positionName = null;
        java.lang.String applyStatus = null;
        java.lang.String accountMethodName = null;
        java.lang.String createTime = null;
        java.lang.String area = null;
        // Bean
        pritator.jx.yt.phone.bean.GetIneInfoListBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every string and clickable1 stay null.
                if (Bean != null) {
                    // read Bean.isClickble
                    clickable1 = Bean.isClickble;
                    // read Bean.positionName
                    positionName = Bean.positionName;
                    // read Bean.accountMethodName
                    accountMethodName = Bean.accountMethodName;
                    // read Bean.createTime
                    createTime = Bean.createTime;
                    // read Bean.text
                    applyStatus = Bean.text;
                    // read Bean.area
                    area = Bean.area;
                }


                // read ("1").equals(Bean.isClickble)
                clickable = ("1").equals(clickable1);
            // record which branch of the clickable condition was taken
            if((dirtyFlags & 0x3L) != 0) {
                // These bits change only the local copy; mDirtyFlags was already cleared above.
                if(clickable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (clickable) ? (@drawable/btn_blue_bg_selector) : (@drawable/btn_white_bg_press)
                applyTextClick = clickable ? 
                    AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_blue_bg_selector)
                : 
                    AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_white_bg_press);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three tvApply properties come from one snapshot. If isClickble is "1", the
            // button is clickable with btn_blue_bg_selector. Any other value, including null,
            // gives a non-clickable button with btn_white_bg_press, because equals is called on
            // the literal.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApply, applyTextClick);
            this.tvApply.setClickable(clickable);
            // The apply view's label is the bean's text field, not a fixed string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, applyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, positionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, area);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWay, accountMethodName);
        }
    }
}
