/*
 * Declares typed handles to the save button, the summary edit field, the container and six text
 * views of the activity_expect_job layout, along with two bindable variables: an ExceptJobBean and
 * a click listener. setBean and setOnclick are abstract, leaving a concrete binding to record
 * which variable changed and schedule a rebind; getBean and getOnclick return the stored fields.
 * The static inflate and bind methods look up the layout by resource id, and the overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ExceptJobBean;

public abstract class ActivityExpectJobBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etProsummary;
    public final LinearLayout llExpect;
    public final TextView tvCity;
    public final TextView tvPosition;
    public final TextView tvSalary;
    public final TextView tvStatus;
    public final TextView tvType;
    public final TextView tvWords;
    @Bindable
    protected ExceptJobBean mBean;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The handles are final and set once. Callers must pass them in exactly this parameter order,
     * because six of them share the TextView type and a swap would still compile.
     */
    protected ActivityExpectJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText etProsummary, LinearLayout llExpect, TextView tvCity,
        TextView tvPosition, TextView tvSalary, TextView tvStatus, TextView tvType,
        TextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etProsummary = etProsummary;
        this.llExpect = llExpect;
        this.tvCity = tvCity;
        this.tvPosition = tvPosition;
        this.tvSalary = tvSalary;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvWords = tvWords;
    }

    public abstract void setBean(ExceptJobBean Bean);

    public ExceptJobBean getBean() {
        return mBean;
    }

    public abstract void setOnclick(View.OnClickListener Onclick);

    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public static ActivityExpectJobBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpectJobBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root; per LayoutInflater,
        // root can also supply layout parameters.
        return ViewDataBinding.<ActivityExpectJobBinding>inflateInternal(inflater, R.layout.activity_expect_job, root, attachToRoot, component);
    }

    public static ActivityExpectJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpectJobBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is passed, so the tree comes back unattached.
        return ViewDataBinding.<ActivityExpectJobBinding>inflateInternal(inflater, R.layout.activity_expect_job, null, false, component);
    }

    public static ActivityExpectJobBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpectJobBinding bind(View view, Object component) {
        // Returns the binding tied to a view already inflated from this layout, cast to this type.
        return (ActivityExpectJobBinding)bind(component, view, R.layout.activity_expect_job);
    }
}
