/*
 * Declares the question layout's binding: two view fields, an image and a text view, filled once
 * by the subclass constructor, plus static factories. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. That overload calls into ViewDataBinding with the
 * layout_intelligence_question resource.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIntelligenceQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageUserIcon;
    @NonNull
    public final TextView tvContent;

    /**
     * Takes views already cast by the subclass; localFieldCount goes to ViewDataBinding, which
     * sizes its observable-field tracking from it.
     */
    protected LayoutIntelligenceQuestionBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageUserIcon
            , TextView tvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageUserIcon = imageUserIcon;
        this.tvContent = tvContent;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static LayoutIntelligenceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIntelligenceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutIntelligenceQuestionBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_intelligence_question, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static LayoutIntelligenceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIntelligenceQuestionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutIntelligenceQuestionBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_intelligence_question, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_intelligence_question rather than inflating a new
     * one.
     */
    public static LayoutIntelligenceQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntelligenceQuestionBinding bind(@NonNull View view, Object component) {
        return (LayoutIntelligenceQuestionBinding) bind(component, view, pritator.jx.yt.phone.R.layout.layout_intelligence_question);
    }
}
