/*
 * Declares the binding for a grade-choice item: a checkbox, a linear container and a grid view,
 * plus a bindable payment-list entry held in mData. The subclass implements setData and writes the
 * entry's values into the views. The static factories inflate or bind the item_chose_grade layout
 * and return the concrete binding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.widget.MyGridView;

public abstract class ItemChoseGradeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbType;
    @NonNull
    public final MyGridView gvGrades;
    @NonNull
    public final LinearLayout llGrades;

    /**
     * The last entry passed to setData; getData returns it as is, or null if none was set.
     */
    @Bindable
    protected pritator.jx.yt.phone.bean.GetToPayListBean mData;

    /**
     * Keeps the views that the subclass located and cast; the base only stores them.
     */
    protected ItemChoseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbType
        , MyGridView gvGrades
        , LinearLayout llGrades
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbType = cbType;
        this.gvGrades = gvGrades;
        this.llGrades = llGrades;
    }
    /**
     * Abstract: the subclass stores the entry and decides when the views change.
     */
    public abstract void setData(@Nullable pritator.jx.yt.phone.bean.GetToPayListBean Data);
    @Nullable
    public pritator.jx.yt.phone.bean.GetToPayListBean getData() {
        return mData;
    }
    @NonNull
    public static ItemChoseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChoseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChoseGradeBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_chose_grade, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChoseGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChoseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ItemChoseGradeBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_chose_grade, null, false, component);
    }
    @NonNull
    public static ItemChoseGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChoseGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of the item layout rather than inflating a new one.
        return (ItemChoseGradeBinding)bind(component, view, pritator.jx.yt.phone.R.layout.item_chose_grade);
    }
}
