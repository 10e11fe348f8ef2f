/*
 * Binds the answer layout's views to the fields of LayoutIntelligenceAnswerBinding. mapBindings
 * walks the inflated tree once and places the root and the eight views listed in sViewsWithIds
 * into a nine-slot array, and the private constructor hands those slots to the superclass. A bean
 * can be set through setBean or setVariable, but executeBindings writes nothing to any view. The
 * dirty-flag cycle therefore only tracks whether a pass is still pending: invalidateAll sets a
 * bit, requestRebind schedules a pass, and executeBindings clears the bit.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutIntelligenceAnswerBindingImpl extends LayoutIntelligenceAnswerBinding {

    /**
     * Null because the layout pulls in no included layouts; the value is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 8 and mapBindings is asked for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_time, 1);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.intelligence_icon, 2);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.title_answer, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_tip, 4);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_question, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.lv_question, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_phone_tip, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_phone, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutIntelligenceAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutIntelligenceAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by position, not by name, so this argument order must match
        // its constructor's parameters; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (pritator.jx.yt.phone.widget.MyListView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then records
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the scheduled pass runs executeBindings, which clears
            // it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.AnswerQuestionsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.AnswerQuestionsBean Bean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit under the same lock as invalidateAll, so hasPendingBindings turns
            // false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
