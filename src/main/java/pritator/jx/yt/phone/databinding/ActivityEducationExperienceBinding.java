/*
 * Holds handles to the add row and the list view of the activity_education_experience layout and
 * provides static factories to inflate or bind it. The layout has no bindable variables, so this
 * type only gives typed access to the two views. The inflate overloads that take no component
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call
 * inflateInternal with the layout id.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityEducationExperienceBinding extends ViewDataBinding {
    public final LinearLayout llAdd;
    public final ListView lvEducation;

    /**
     * Both handles are fixed at construction; ActivityEducationExperienceBindingImpl supplies them
     * from slots 1 and 2 of its bindings array.
     */
    protected ActivityEducationExperienceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llAdd, ListView lvEducation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdd = llAdd;
        this.lvEducation = lvEducation;
    }

    public static ActivityEducationExperienceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEducationExperienceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_education_experience, root, attachToRoot, component);
    }

    public static ActivityEducationExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEducationExperienceBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned detached from
        // any parent.
        return ViewDataBinding.<ActivityEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_education_experience, null, false, component);
    }

    public static ActivityEducationExperienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEducationExperienceBinding bind(View view,
        Object component) {
        // Resolves the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ActivityEducationExperienceBinding)bind(component, view, R.layout.activity_education_experience);
    }
}
