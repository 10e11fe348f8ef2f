/*
 * Binds the birth medical record screen: a submit button, an upload image and an institution-name
 * text, plus an included basic-info layout. Setting the listener or the RowsBean marks a bit and
 * schedules a rebind, and executeBindings writes the listener and bean.xm into the views. It then
 * lets the included binding run its own pending work. Invalidation, pending checks and the
 * lifecycle owner are passed on to the included binding, so the two stay in step.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pritator.jx.yt.phone.R;

public  class ActivityBirthMedicalRecordBindingImpl extends ActivityBirthMedicalRecordBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots. The LinearLayout at slot 1 contains an include of
        // layout_birth_medical_record_basicinfo, and its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_birth_medical_record_basicinfo"},
            new int[] {5},
            new int[] {pritator.jx.yt.phone.R.layout.layout_birth_medical_record_basicinfo});
        // Views without expressions are found by id at slots 6 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl, 6);
        sViewsWithIds.put(R.id.tv_basic_info, 7);
        sViewsWithIds.put(R.id.tv_education_experience, 8);
        sViewsWithIds.put(R.id.tv_lbl_institution_name, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.et_content, 11);
    }

    /**
     * Bit 0x1 marks a change reported by llBasic, 0x4 a new listener, 0x8 a new bean and 0x20 a
     * full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root and inner LinearLayouts are not exposed by the superclass, so they are held here.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityBirthMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBirthMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
                 ) {
        // One local field is watched: the included binding, as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.btnSubmit.setTag(null);
        this.imgUploadData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInstitutionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated too, so a full rebind also redraws the
                // basic-info part.
                mDirtyFlags = 0x20L;
        }
        llBasic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (llBasic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 5 route to setInfoBean and setDetailbean, 10 and 1 to the listener and the
        // bean. Unknown ids return false.
        if (7 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.AccountInfoBean) variable);
        }
        else if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.RowsBean) variable);
        }
        else if (5 == variableId) {
            setDetailbean((pritator.jx.yt.phone.bean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(pritator.jx.yt.phone.bean.AccountInfoBean InfoBean) {
        // Only stores the value. Unlike setOnclick and setBean, it sets no dirty bit and requests
        // no rebind.
        this.mInfoBean = InfoBean;
    }
    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(pritator.jx.yt.phone.bean.RowsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailbean(pritator.jx.yt.phone.bean.RowsBean Detailbean) {
        this.mDetailbean = Detailbean;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle.
        llBasic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llBasic. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBasic((pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBasic(pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBinding LlBasic, int fieldId) {
        // For field id 0 this marks bit 0x1 and returns true so a rebind is requested. Other field
        // ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String bean2Xm = null;
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.RowsBean bean = mBean;

        // Mask 0x28 is the bean bit or the full-rebind bit. With a null bean, bean2Xm stays null
        // and the name text is cleared.
        if ((dirtyFlags & 0x28L) != 0) {



                if (bean != null) {
                    // read bean.xm
                    bean2Xm = bean.xm;
                }
        }
        // Mask 0x24 is the listener bit or the full-rebind bit. For example, flags 0x8 from
        // setBean skip this block but pass 0x28.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnSubmit.setOnClickListener(onclick);
            this.imgUploadData.setOnClickListener(onclick);
            this.tvInstitutionName.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, bean2Xm);
        }
        // Runs the included binding in the same pass so its views update together with these.
        executeBindingsOn(llBasic);
    }
}
