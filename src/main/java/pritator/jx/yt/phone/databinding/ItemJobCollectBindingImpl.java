/*
 * Fills a collected-job item from a GetJobListBean. Job name, company name, collect time and job
 * property go to text views, and the isCollect flag chooses the apply view's label, background and
 * clickability. setData or setVariable id 3 stores the bean, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock and writes
 * every bound view when either bit is set. tvSalary and tvSelect are found only by id and passed
 * to the base class, never written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemJobCollectBindingImpl extends ItemJobCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_salary and tv_select have no binding tag, so they are mapped by id into slots 6 and
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_salary, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvProperty;
    // variables
    private long mDirtyFlags = -1L;

    public ItemJobCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are the tagged views, and 6 and 7 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJobCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: tvApply from slot 5, tvCompany 3, tvJob 1,
        // tvSalary 6, tvSelect 7 and tvTime 4. Slot 2 is kept below as the private tvProperty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProperty = (android.widget.TextView) bindings[2];
        this.tvProperty.setTag(null);
        this.tvApply.setTag(null);
        this.tvCompany.setTag(null);
        this.tvJob.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with only the full-rebind bit.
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
        // Only variable id 3 maps to the data. Other ids return false.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetJobListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetJobListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setData made during the pass marks another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobProperty = null;
        java.lang.String applyTextClick = null;
        boolean collect = false;
        java.lang.String companyName = null;
        java.lang.String jobName = null;
        java.lang.String time = null;
        android.graphics.drawable.Drawable applyBackground = null;
        // Data
        pritator.jx.yt.phone.bean.GetJobListBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Data leaves collect false and every string null. The apply view then gets
                // the non-collected label and background.
                if (Data != null) {
                    // read Data.isCollect
                    collect = Data.isCollect;
                    // read Data.jobProperty
                    jobProperty = Data.jobProperty;
                    // read Data.name
                    jobName = Data.name;
                    // read Data.collectTime
                    time = Data.collectTime;
                    // read Data.coName
                    companyName = Data.coName;
                }
            // record which branch of the isCollect condition was taken
            if((dirtyFlags & 0x3L) != 0) {
                // These bits change only the local copy.
                if(collect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (Data.isCollect) ? (@string/job_cancle_collect) : (@string/job_is_collect)
                applyTextClick = collect ? 
                    tvApply.getResources().getString(R.string.job_cancle_collect)
                : 
                    tvApply.getResources().getString(R.string.job_is_collect);


                // read (Data.isCollect) ? (@drawable/btn_blue_bg_selector) : (@drawable/btn_white_bg_press)
                applyBackground = collect ? 
                    AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_blue_bg_selector)
                : 
                    AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_white_bg_press);

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvProperty is private to this class and shows the bean's jobProperty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProperty, jobProperty);
            // Example: if isCollect is true, the view shows R.string.job_cancle_collect on
            // btn_blue_bg_selector and is clickable. If it is false, or Data is null, it shows
            // R.string.job_is_collect on btn_white_bg_press and is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApply, applyBackground);
            this.tvApply.setClickable(collect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, applyTextClick);
            // Company name, job name and collect time are written as plain text, and nulls are
            // passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, jobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
}
