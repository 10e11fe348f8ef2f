/*
 * Binds the basic-info screen's views to a click listener and a BasicMsgBean. It finds each view
 * once at construction, and the two setters record what changed in a bit mask. A rebind is then
 * scheduled, and executeBindings later copies the bean's strings into the text fields and attaches
 * the listener to the clickable views. Only the parts whose bits are set get rewritten.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public  class ActivityBasicInfoBindingImpl extends ActivityBasicInfoBinding {


    
    /**
     * No included layouts. Views without a binding expression are found by id and stored at the
     * index given in sViewsWithIds (8 to 20). Indexes 0 to 7 hold the bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_basic_face, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.sex, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.age, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.education, 16);
        sViewsWithIds.put(R.id.year, 17);
        sViewsWithIds.put(R.id.tel, 18);
        sViewsWithIds.put(R.id.mail, 19);
        sViewsWithIds.put(R.id.city, 20);
    }

    /**
     * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll sets the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 21 is the highest view index, 20, plus one, so every mapped view fits
        // in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
                 ) {
        // The 0 means no observable fields are watched. Each array slot is cast to the view type
        // the superclass constructor expects, in the order of its parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[5]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that were used to locate these bound views during mapping.
        this.btnTemporaryConfirm.setTag(null);
        this.etMail.setTag(null);
        this.etTel.setTag(null);
        this.llBasic.setTag(null);
        this.rl.setTag(null);
        this.tvCity.setTag(null);
        this.tvEducation.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside both masks checked in executeBindings, so the first
        // pass writes every listener and every text.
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
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 1 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.BasicMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        // Stores the listener, marks bit 0x1, notifies observers of property 10 and schedules a
        // rebind. setBean below does the same with bit 0x2 and property 1.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(pritator.jx.yt.phone.bean.BasicMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean2Email = null;
        java.lang.String eduName = null;
        java.lang.String bean2Tel = null;
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String bean2Address = null;
        java.lang.String bean2WorkingSeniorityName = null;
        pritator.jx.yt.phone.bean.BasicMsgBean bean = mBean;

        // Mask 0x6 matches a new bean or a full rebind. If the bean is null the strings stay null
        // and the fields below are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.educationName
                    eduName = bean.educationName;
                    // read bean.address
                    bean2Address = bean.address;
                    // read bean.phone
                    bean2Tel = bean.phone;
                    // read bean.email
                    bean2Email = bean.email;
                    // read bean.workingSeniorityName
                    bean2WorkingSeniorityName = bean.workingSeniorityName;
                }
        }
        // Mask 0x5 matches a new listener or a full rebind. For example, after only setOnclick the
        // flags are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the listeners are
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnTemporaryConfirm.setOnClickListener(onclick);
            this.rl.setOnClickListener(onclick);
            this.tvCity.setOnClickListener(onclick);
            this.tvEducation.setOnClickListener(onclick);
            this.tvYear.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the email, phone, address, education and seniority strings into their fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMail, bean2Email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, bean2Tel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, bean2Address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, eduName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, bean2WorkingSeniorityName);
        }
    }
}
