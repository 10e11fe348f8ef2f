/*
 * Declares the typed binding for the add-work-experience layout. It holds seven view fields, from
 * btnSave to tvWords, and two bindable variables: a WorkExpBean and a click listener. Subclasses
 * implement setBean and setOnclick, while getBean and getOnclick return whatever was last stored.
 * The static inflate and bind overloads resolve activity_work_add, use the default binding
 * component unless one is passed, and cast the result to this type.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.WorkExpBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityWorkAddBinding extends ViewDataBinding {

    /**
     * The subclass reads this on each rebind to fill the text views; the annotations allow null.
     */
    @Bindable
    protected WorkExpBean mBean;
    @Bindable
    protected View.OnClickListener mOnclick;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ClearEditText etCompany;
    @NonNull
    public final ClearEditText etPosition;
    @NonNull
    public final EditText etProsummary;
    @NonNull
    public final TextView tvInTime;
    @NonNull
    public final TextView tvLeaveTime;
    @NonNull
    public final TextView tvWords;

    /**
     * The views arrive in the order the subclass casts them. Each field is final, so the set of
     * views is fixed for the life of the binding.
     */
    protected ActivityWorkAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, ClearEditText etCompany, ClearEditText etPosition, EditText etProsummary, TextView tvInTime, TextView tvLeaveTime, TextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etCompany = etCompany;
        this.etPosition = etPosition;
        this.etProsummary = etProsummary;
        this.tvInTime = tvInTime;
        this.tvLeaveTime = tvLeaveTime;
        this.tvWords = tvWords;
    }

    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() { return mOnclick;}

    public abstract void setBean(@Nullable pritator.jx.yt.phone.bean.WorkExpBean Bean);

    @Nullable
    public pritator.jx.yt.phone.bean.WorkExpBean getBean() { return mBean;}



    @NonNull
    public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards the parent and attach flag as given; the cast holds only because
        // activity_work_add maps to this binding type.
        return (ActivityWorkAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller decides where the root view goes.
        return (ActivityWorkAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_add, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWorkAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from activity_work_add, or the cast fails.
        return (ActivityWorkAddBinding)bind(bindingComponent, view, R.layout.activity_work_add);
    }
}
