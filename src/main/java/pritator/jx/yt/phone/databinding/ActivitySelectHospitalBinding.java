/*
 * Declares the typed view holder for the activity_select_hospital layout: a search row and its
 * text, a hospital list, and an XRefreshView from com.andview.refreshview, plus one bindable click
 * listener. inflate and bind resolve the layout resource through the Data Binding Library and cast
 * the result to this type, using DataBindingUtil's default component when none is given.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

import pritator.jx.yt.phone.R;

/**
 * A Data Binding Library helper class.
 * <p>
 * This class is a subclass of {@link androidx.databinding.ViewDataBinding}
 * to provide convenient binding between the views and data.
 */
public abstract class ActivitySelectHospitalBinding extends ViewDataBinding {

    public final LinearLayout llSearch;
    public final ListView lvHospital;
    public final TextView tvTextSearch;
    public final XRefreshView xrvRefresh;

    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Views arrive from the implementing class in parameter order and are stored as final fields,
     * never reassigned.
     */
    protected ActivitySelectHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSearch
        , ListView lvHospital
        , TextView tvTextSearch
        , XRefreshView xrvRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.lvHospital = lvHospital;
        this.tvTextSearch = tvTextSearch;
        this.xrvRefresh = xrvRefresh;
    }

    /**
     * Abstract so the subclass can mark the listener dirty and request a rebind; getOnclick
     * returns the stored value, null until set.
     */
    public abstract void setOnclick(View.OnClickListener onclick);

    public View.OnClickListener getOnclick() { return mOnclick; }

    public static ActivitySelectHospitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectHospitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, if it is non-null.
        return (ActivitySelectHospitalBinding)inflateInternal(inflater, R.layout.activity_select_hospital, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectHospitalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectHospitalBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return (ActivitySelectHospitalBinding)inflateInternal(inflater, R.layout.activity_select_hospital, null, false, bindingComponent);
    }
    public static ActivitySelectHospitalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectHospitalBinding bind(View view, Object bindingComponent) {
        // Assumes the view was inflated from activity_select_hospital.
        return (ActivitySelectHospitalBinding)bind(bindingComponent, view, R.layout.activity_select_hospital);
    }
}
