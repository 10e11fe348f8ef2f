/*
 * Concrete binding for activity_job_record_detail that copies nine string fields of a
 * GetIneInfoListBean into text views and sets a click listener on the delete button. Construction
 * maps 19 view slots, passes the id-bearing views to the base class and keeps eight bound text
 * views privately. setData and setOnclick each set their own dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the group of views
 * whose input changed. A separate full-invalidation bit refreshes both groups.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public class ActivityJobRecordDetailBindingImpl extends ActivityJobRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expression occupy slots 11–18; the bound views use slots
        // 0–10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.tv_salary, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_renz, 14);
        sViewsWithIds.put(R.id.eat, 15);
        sViewsWithIds.put(R.id.live, 16);
        sViewsWithIds.put(R.id.edu, 17);
        sViewsWithIds.put(R.id.ll_year, 18);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView positionView;
    @NonNull
    private final TextView areaView;
    @NonNull
    private final TextView eatWayView;
    @NonNull
    private final TextView liveWayView;
    @NonNull
    private final TextView educationView;
    @NonNull
    private final TextView isWorkedView;
    @NonNull
    private final TextView yearsView;
    @NonNull
    private final TextView remarkView;

    public ActivityJobRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, bound text views at 1–9, the button at 10 and the id-only views
        // at 11–18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityJobRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound views tvWay (slot 3) and btnDelete (slot 10) go to the base class; the other
        // bound text views are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of each bound view once it has been mapped; the following lines do the
        // same for the root and the private text views.
        this.btnDelete.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These bound text views are not exposed by the base class, so this binding is the only
        // place that writes their text.
        this.positionView = (android.widget.TextView) bindings[1];
        this.positionView.setTag(null);
        this.areaView = (android.widget.TextView) bindings[2];
        this.areaView.setTag(null);
        this.eatWayView = (android.widget.TextView) bindings[4];
        this.eatWayView.setTag(null);
        this.liveWayView = (android.widget.TextView) bindings[5];
        this.liveWayView.setTag(null);
        this.educationView = (android.widget.TextView) bindings[6];
        this.educationView.setTag(null);
        this.isWorkedView = (android.widget.TextView) bindings[7];
        this.isWorkedView.setTag(null);
        this.yearsView = (android.widget.TextView) bindings[8];
        this.yearsView.setTag(null);
        this.remarkView = (android.widget.TextView) bindings[9];
        this.remarkView.setTag(null);
        this.tvWay.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass fills every text view and sets the button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation; both the 0x5 test and the 0x6 test in
                // executeBindings match it.
                mDirtyFlags = 0x4L;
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
        // Id 10 routes to setOnclick and id 3 to setData; passing an object of the wrong type for
        // either id throws ClassCastException.
        if (10 == variableId) {
            setOnclick((OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((GetIneInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the record dirty, and notifyPropertyChanged(3) tells this binding's
            // observers that the data property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        java.lang.String dataPositionName = null;
        java.lang.String dataArea = null;
        java.lang.String dataEatWayName = null;
        java.lang.String dataLiveWayName = null;
        java.lang.String dataEducationName = null;
        java.lang.String dataIsWorkedName = null;
        java.lang.String dataYears = null;
        java.lang.String dataRemark = null;
        java.lang.String dataAccountMethodName = null;

        // Fields are read only when the record or everything is dirty; with a null record, every
        // string stays null and each text view gets null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataRemark = data.remark;
                dataIsWorkedName = data.isWorkedName;
                dataYears = data.years;
                dataLiveWayName = data.liveWayName;
                dataArea = data.area;
                dataAccountMethodName = data.accountMethodName;
                dataEatWayName = data.eatWayName;
                dataPositionName = data.positionName;
                dataEducationName = data.educationName;
            }
        }
        // Example: setOnclick alone gives flags 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero,
        // so only the button changes and the text views keep their content.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDelete.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so setting the same record again leaves the views untouched.
            TextViewBindingAdapter.setText(this.positionView, dataPositionName);
            TextViewBindingAdapter.setText(this.areaView, dataArea);
            TextViewBindingAdapter.setText(this.eatWayView, dataEatWayName);
            TextViewBindingAdapter.setText(this.liveWayView, dataLiveWayName);
            TextViewBindingAdapter.setText(this.educationView, dataEducationName);
            TextViewBindingAdapter.setText(this.isWorkedView, dataIsWorkedName);
            TextViewBindingAdapter.setText(this.yearsView, dataYears);
            TextViewBindingAdapter.setText(this.remarkView, dataRemark);
            TextViewBindingAdapter.setText(this.tvWay, dataAccountMethodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Onclick
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
