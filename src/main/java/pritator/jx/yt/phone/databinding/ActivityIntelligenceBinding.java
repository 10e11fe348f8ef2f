/*
 * Holds the typed views of the activity_intelligence layout, among them a RecordButton, a text
 * field and a MyRecyclerView, together with one bindable click listener. The static inflate and
 * bind overloads all end in ViewDataBinding calls for R.layout.activity_intelligence, and those
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses fill the final view
 * fields through the constructor and store the listener through setOnclick. getOnclick only reads
 * it back.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.base.widget.MyRecyclerView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.voice.RecordButton;

public abstract class ActivityIntelligenceBinding extends ViewDataBinding {

    @NonNull
    public final RecordButton btnContent;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RelativeLayout llIntelligence;

    @NonNull
    public final RelativeLayout rlSend;

    @NonNull
    public final MyRecyclerView rvContent;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvType;

    /**
     * Null until a subclass stores a listener through setOnclick.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Subclasses must pass views in this exact order, which is alphabetical by field name.
     * llIntelligence and rlSend share a type, as do tvSend and tvType, so swapping either pair
     * would compile yet wire the wrong views.
     */
    protected ActivityIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecordButton btnContent, EditText etContent, RelativeLayout llIntelligence
        , RelativeLayout rlSend, MyRecyclerView rvContent, TextView tvSend, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContent = btnContent;
        this.etContent = etContent;
        this.llIntelligence = llIntelligence;
        this.rlSend = rlSend;
        this.rvContent = rvContent;
        this.tvSend = tvSend;
        this.tvType = tvType;
    }

    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree stays outside root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, R.layout.activity_intelligence, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, R.layout.activity_intelligence, null, false, component);
    }
    @NonNull
    public static ActivityIntelligenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntelligenceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout rather than creating one.
        return (ActivityIntelligenceBinding)bind(component, view, R.layout.activity_intelligence);
    }
}
