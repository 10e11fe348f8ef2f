/*
 * Declares the view handles of the activity_edu_add layout and two bindable variables, an
 * EduExpBean and a click listener, plus static factories to inflate or bind the layout. The
 * setters are abstract so the implementation can mark its own dirty bits and schedule a rebind,
 * while the getters return the protected fields. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * an explicit component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.EduExpBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityEduAddBinding extends ViewDataBinding {
    public final Button btnSave;
    public final ClearEditText etMajor;
    public final ClearEditText etSchool;
    public final TextView graduateTime;
    public final LinearLayout llEducationAdd;
    public final TextView tvEducation;
    public final TextView tvGraduateTime;
    /**
     * The implementation captures this plain View by id, and no binding writes to it.
     */
    public final View view;
    @Bindable
    protected EduExpBean mBean;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Each handle is final and assigned only here. The parameter order must match the order in
     * which the implementation passes slots from its bindings array; several parameters share a
     * type, so a swap would still compile.
     */
    protected ActivityEduAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, ClearEditText etMajor, ClearEditText etSchool, TextView graduateTime,
        LinearLayout llEducationAdd, TextView tvEducation, TextView tvGraduateTime, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etMajor = etMajor;
        this.etSchool = etSchool;
        this.graduateTime = graduateTime;
        this.llEducationAdd = llEducationAdd;
        this.tvEducation = tvEducation;
        this.tvGraduateTime = tvGraduateTime;
        this.view = view;
    }

    public abstract void setBean(EduExpBean Bean);

    public EduExpBean getBean() {
        return mBean;
    }

    public abstract void setOnclick(View.OnClickListener Onclick);

    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public static ActivityEduAddBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEduAddBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's resource id is passed on, so the returned binding is tied to
        // activity_edu_add.
        return ViewDataBinding.<ActivityEduAddBinding>inflateInternal(inflater, R.layout.activity_edu_add, root, attachToRoot, component);
    }

    public static ActivityEduAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEduAddBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityEduAddBinding>inflateInternal(inflater, R.layout.activity_edu_add, null, false, component);
    }

    public static ActivityEduAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEduAddBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ActivityEduAddBinding)bind(component, view, R.layout.activity_edu_add);
    }
}
