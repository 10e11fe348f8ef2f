/*
 * Declares the base for the select-position screen's binding. It holds the included pop-up
 * layout's binding and one bindable click listener with its getter. Static factories inflate the
 * activity_select_position layout or bind an already inflated view. The setter is abstract; dirty
 * tracking lives in the subclass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivitySelectPositionBinding extends ViewDataBinding {
    /**
     * Binding of the included pop-up layout; the pop-up's views are reached through it rather than
     * through fields of this class.
     */
    public final pritator.jx.yt.phone.databinding.PopSelectPositionBinding layoutSelectPosition;
    @Bindable
    protected View.OnClickListener mOnclick;

    protected ActivitySelectPositionBinding(Object bindingComponent, View root, int localFieldCount
        , pritator.jx.yt.phone.databinding.PopSelectPositionBinding layoutSelectPosition
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSelectPosition = layoutSelectPosition;
        // Registers the included binding as contained in this one, so the two are handled as
        // parent and child.
        setContainedBinding(this.layoutSelectPosition);
    }
    public abstract void setOnclick(android.view.View.OnClickListener Onclick);
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public static ActivitySelectPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default data binding component; the deprecated
        // ones let the caller pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivitySelectPositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_position, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectPositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPositionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivitySelectPositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_position, null, false, bindingComponent);
    }
    public static ActivitySelectPositionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPositionBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_select_position; the layout id tells the
        // library which binding to create.
        return (ActivitySelectPositionBinding)bind(bindingComponent, view, R.layout.activity_select_position);
    }
}
