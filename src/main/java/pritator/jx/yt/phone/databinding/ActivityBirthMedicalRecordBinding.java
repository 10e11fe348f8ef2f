/*
 * Declares the views and bindable variables of the birth medical record screen, and the static
 * ways to create its binding. inflate builds the view tree from activity_birth_medical_record, and
 * bind wraps a tree that already exists. Concrete setters live in a subclass that decides which
 * variable changes refresh the views, while the getters here return the stored values.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.RowsBean;

/**
 * Holds the view references as final public fields, filled once by the constructor.
 */
public abstract class ActivityBirthMedicalRecordBinding extends ViewDataBinding {
    @Bindable
    protected AccountInfoBean mInfoBean;
    @Bindable
    protected RowsBean mBean;
    @Bindable
    protected RowsBean mDetailbean;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The subclass passes the views it found in the inflated layout. llBasic is the binding of an
     * included layout, not a plain view.
     */
    protected ActivityBirthMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, pritator.jx.yt.phone.widget.ClearEditText etContent, android.widget.ImageView imgUploadData, pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBinding llBasic, android.widget.TextView name, android.widget.ScrollView sl, android.widget.TextView tvBasicInfo, android.widget.TextView tvEducationExperience, android.widget.TextView tvInstitutionName, android.widget.TextView tvLblInstitutionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.imgUploadData = imgUploadData;
        this.llBasic = llBasic;
        // Registers llBasic as a contained binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.llBasic);
        this.name = name;
        this.sl = sl;
        this.tvBasicInfo = tvBasicInfo;
        this.tvEducationExperience = tvEducationExperience;
        this.tvInstitutionName = tvInstitutionName;
        this.tvLblInstitutionName = tvLblInstitutionName;
    }
    /**
     * Abstract setters: in the subclass only setOnclick and setBean mark the views dirty, while
     * setInfoBean and setDetailbean just store the value.
     */
    public abstract void setInfoBean(AccountInfoBean InfoBean);
    public AccountInfoBean getInfoBean() {
        return mInfoBean;
    }
    public abstract void setBean(RowsBean Bean);
    public RowsBean getBean() {
        return mBean;
    }
    public abstract void setDetailbean(RowsBean Detailbean);
    public RowsBean getDetailbean() {
        return mDetailbean;
    }
    public abstract void setOnclick(View.OnClickListener Onclick);
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public final android.widget.Button btnSubmit;
    public final pritator.jx.yt.phone.widget.ClearEditText etContent;
    public final android.widget.ImageView imgUploadData;
    public final pritator.jx.yt.phone.databinding.LayoutBirthMedicalRecordBasicinfoBinding llBasic;
    public final android.widget.TextView name;
    public final android.widget.ScrollView sl;
    public final android.widget.TextView tvBasicInfo;
    public final android.widget.TextView tvEducationExperience;
    public final android.widget.TextView tvInstitutionName;
    public final android.widget.TextView tvLblInstitutionName;

    /**
     * Uses the default binding component. When attachToRoot is true the inflated view is added to
     * root.
     */
    public static ActivityBirthMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBirthMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding created for
        // it.
        return ViewDataBinding.<ActivityBirthMedicalRecordBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_birth_medical_record, root,
                attachToRoot, component);
    }

    public static ActivityBirthMedicalRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBirthMedicalRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityBirthMedicalRecordBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_birth_medical_record, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_birth_medical_record, using the default
     * component.
     */
    public static ActivityBirthMedicalRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBirthMedicalRecordBinding bind(View view, Object component) {
        // The cast is needed because the general bind returns the base binding type.
        return (ActivityBirthMedicalRecordBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_birth_medical_record);
    }

}
