/*
 * Holds the views of R.layout.layout_intelligence_answer, among them a MyListView, and a single
 * bindable AnswerQuestionsBean. Every inflate and bind overload passes this layout id to the
 * data-binding library and casts the result to this type. setBean is abstract, so how the bean
 * reaches the views depends on the subclass, while getBean returns the stored value as it is.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.AnswerQuestionsBean;
import pritator.jx.yt.phone.widget.MyListView;

public abstract class LayoutIntelligenceAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView intelligenceIcon;
    @NonNull
    public final LinearLayout llQuestion;
    /**
     * Declared with the widget's own class, so callers can use its methods without a cast.
     */
    @NonNull
    public final MyListView lvQuestion;
    @NonNull
    public final TextView titleAnswer;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneTip;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    /**
     * The bean last stored by setBean; null until set.
     */
    @Bindable
    protected AnswerQuestionsBean mBean;

    /**
     * Stores each view as given and passes the component, root and count of observed local fields
     * to ViewDataBinding.
     */
    protected LayoutIntelligenceAnswerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView intelligenceIcon, LinearLayout llQuestion,
            MyListView lvQuestion, TextView titleAnswer, TextView tvPhone, TextView tvPhoneTip,
            TextView tvTime, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intelligenceIcon = intelligenceIcon;
        this.llQuestion = llQuestion;
        this.lvQuestion = lvQuestion;
        this.titleAnswer = titleAnswer;
        this.tvPhone = tvPhone;
        this.tvPhoneTip = tvPhoneTip;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    /**
     * Declared here so callers can set the bean without knowing the concrete binding class.
     */
    public abstract void setBean(@Nullable AnswerQuestionsBean bean);

    @Nullable
    public AnswerQuestionsBean getBean() {
        return mBean;
    }

    @NonNull
    public static LayoutIntelligenceAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIntelligenceAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (LayoutIntelligenceAnswerBinding) ViewDataBinding.<LayoutIntelligenceAnswerBinding>inflateInternal(inflater, R.layout.layout_intelligence_answer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIntelligenceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIntelligenceAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no layout parameters until a caller adds it to a container.
        return (LayoutIntelligenceAnswerBinding) ViewDataBinding.<LayoutIntelligenceAnswerBinding>inflateInternal(inflater, R.layout.layout_intelligence_answer, null, false, component);
    }

    public static LayoutIntelligenceAnswerBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntelligenceAnswerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the library creates for the view.
        return (LayoutIntelligenceAnswerBinding)bind(component, view, R.layout.layout_intelligence_answer);
    }
}
