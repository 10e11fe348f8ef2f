/*
 * Declares the typed view holder for the activity_select_department layout: one included
 * hospital-info binding, two list views, and a bindable hospital detail bean and click listener
 * that an implementing subclass turns into view updates. Callers get an instance through inflate
 * or bind. Each one resolves the layout resource and casts the result of the Data Binding
 * Library's inflateInternal or bind to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;

/**
 * A Data Binding Library helper class.
 * <p>
 * This class is a subclass of {@link androidx.databinding.ViewDataBinding}
 * to provide convenient binding between the views and data.
 */
public abstract class ActivitySelectDepartmentBinding extends ViewDataBinding {

    /**
     * A nested layout file.
     */
    public final LayoutHospitalInfoBinding llInfo;
    public final ListView lvSectionChild;
    public final ListView lvSectionParant;

    @Bindable
    protected GetHospitalDetailBean mData;
    @Bindable
    protected View.OnClickListener mOnclick;

    protected ActivitySelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHospitalInfoBinding llInfo
        , ListView lvSectionChild
        , ListView lvSectionParant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfo = llInfo;
        // setContainedBinding links the included binding to this one as its container. It is
        // handed the field itself, so it has to run after the field is assigned.
        setContainedBinding(this.llInfo);
        this.lvSectionChild = lvSectionChild;
        this.lvSectionParant = lvSectionParant;
    }

    /**
     * Abstract so the implementing class decides how a new bean marks state dirty and schedules a
     * rebind; getData returns the last stored value, null until set.
     */
    public abstract void setData(GetHospitalDetailBean data);

    public GetHospitalDetailBean getData() { return mData; }

    public abstract void setOnclick(View.OnClickListener onclick);

    public View.OnClickListener getOnclick() { return mOnclick; }

    public static ActivitySelectDepartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; when false, root only
        // supplies layout params, if it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDepartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectDepartmentBinding)inflateInternal(inflater, R.layout.activity_select_department, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectDepartmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDepartmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivitySelectDepartmentBinding)inflateInternal(inflater, R.layout.activity_select_department, null, false, bindingComponent);
    }
    public static ActivitySelectDepartmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDepartmentBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view; the cast assumes the view came from
        // activity_select_department.
        return (ActivitySelectDepartmentBinding)bind(bindingComponent, view, R.layout.activity_select_department);
    }
}
