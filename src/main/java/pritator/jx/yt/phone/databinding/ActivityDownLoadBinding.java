/*
 * Declares typed handles to two buttons, an image and a text view of the activity_down_load
 * layout, together with a bindable click listener and static factories that inflate or bind that
 * layout. The inflate and bind overloads that take no component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with the
 * layout id. ActivityDownLoadBindingImpl supplies setOnclick and decides which views receive the
 * listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityDownLoadBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnDown;
    public final ImageView imageMap;
    public final TextView tvMap;
    @Bindable
    protected View.OnClickListener mOnclick;

    protected ActivityDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnDown, ImageView imageMap, TextView tvMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDown = btnDown;
        this.imageMap = imageMap;
        this.tvMap = tvMap;
    }

    public abstract void setOnclick(View.OnClickListener Onclick);

    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public static ActivityDownLoadBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownLoadBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root; per LayoutInflater,
        // root can also supply layout parameters.
        return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, root, attachToRoot, component);
    }

    public static ActivityDownLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownLoadBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false returns a detached view tree, which the caller
        // must add to a parent itself.
        return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, null, false, component);
    }

    public static ActivityDownLoadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownLoadBinding bind(View view,
        Object component) {
        // Resolves the binding for a view already inflated from activity_down_load and casts it to
        // this type.
        return (ActivityDownLoadBinding)bind(component, view, R.layout.activity_down_load);
    }
}
