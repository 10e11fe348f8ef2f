/*
 * Implements the confirm binding: it finds views through mapBindings, and it keeps a bitmask of
 * which variables changed so each binding pass only updates the views that depend on them.
 * setOnclick and setData store the value, set their bit, notify property listeners and request a
 * rebind. Later, executeBindings takes and clears the mask under the object lock, then sets the
 * listener on the confirm button and copies five bean strings into five text views. mDirtyFlags is
 * the state shared between the setters and executeBindings, and every access to it is synchronized
 * on this.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReleaseComfirnBindingImpl extends LayoutReleaseComfirnBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 6 hold the
     * root and the six views found by their binding tags, so this table starts at 7 and ends at
     * 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.position, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.pay_way, 8);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.salary, 9);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.phone, 10);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.area, 11);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.detail_address, 12);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view, 13);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.eat, 14);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.live, 15);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.edu_level, 16);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.textView5, 17);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.year, 18);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.other, 19);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_remark, 20);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_sal, 21);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_eat, 22);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_live, 23);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_education, 24);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_experience, 25);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_year, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree and fills a 27-element array, one slot for each index 0 to
     * 26 used below.
     */
    public LayoutReleaseComfirnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot the view was placed in; for example slot 6 must be the Button
     * passed as btnComfir, and slot 1 the TextView passed as tvAreaDetail.
     */
    private LayoutReleaseComfirnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the six tagged views once they are found; setRootTag then
        // records this binding on the root, and invalidateAll marks everything dirty and schedules
        // the first binding pass.
        this.btnComfir.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountmethod.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaDetail.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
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
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All strings start null, so with a null bean or no data change they stay null.
        java.lang.String dataAddress = null;
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String dataTel = null;
        java.lang.String dataArea = null;
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        java.lang.String dataAccountMethodName = null;
        java.lang.String dataPositionName = null;

        // 0x6 is the data bit or the invalidate bit; with a null bean the five strings stay null
        // and the text views are emptied.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.tel
                    dataTel = data.tel;
                    // read data.area
                    dataArea = data.area;
                    // read data.accountMethodName
                    dataAccountMethodName = data.accountMethodName;
                    // read data.positionName
                    dataPositionName = data.positionName;
                    // read data.address
                    dataAddress = data.address;
                }
        }
        // 0x5 is the onclick bit or the invalidate bit; for example, setOnclick alone leaves 0x1,
        // which passes here and fails the 0x6 test, so only the button changes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnComfir.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text already matches
            // what the view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountmethod, dataAccountMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaDetail, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
