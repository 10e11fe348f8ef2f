/*
 * Declares the typed binding for the work-experience layout, exposing the LinearLayout llAdd and
 * the ListView lvEducation. It has no bindable variables and no setters. The static inflate
 * overloads load activity_work_experience and the bind overloads wrap an existing tree. Forms
 * without a component argument supply DataBindingUtil.getDefaultComponent() before delegating, and
 * each result is cast to this type.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityWorkExperienceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final ListView lvEducation;

    /**
     * The subclass resolves both views and passes them in; they are final and stay fixed
     * afterwards.
     */
    protected ActivityWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdd, ListView lvEducation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdd = llAdd;
        this.lvEducation = lvEducation;
    }


    @NonNull
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag are forwarded as given; the cast relies on
        // activity_work_experience mapping to this binding class.
        return (ActivityWorkExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_experience, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and no attaching, so the caller places the root.
        return (ActivityWorkExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_experience, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWorkExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkExperienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_work_experience for the cast to hold.
        return (ActivityWorkExperienceBinding)bind(bindingComponent, view, R.layout.activity_work_experience);
    }
}
