/*
 * Binds the certification start screen: a root LinearLayout holding an included face-verification
 * layout, a start button and a text view. The setters for cbean and bean store the value, raise a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views whose bits are set. The included binding rlFace
 * follows this binding: invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to it, and its own pending work runs at the end of each pass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStartCeritificationBindingImpl extends FragmentStartCeritificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots are mapped; slot 0, the root, contains the included layout, and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_face_verification"},
            new int[] {2},
            new int[] {pritator.jx.yt.phone.R.layout.layout_face_verification});
        sViewsWithIds = new android.util.SparseIntArray();
        // The start button is found by its id and stored in slot 3; slot 1, the text view, is
        // located through its binding tag.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.btn_start, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStartCeritificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four slots, indexed as above,
        // for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartCeritificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, used for rlFace, so changes to it reach
        // onFieldChange with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (pritator.jx.yt.phone.databinding.LayoutFaceVerificationBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is in both masks tested by executeBindings (0x14 and 0x18), so a full
                // invalidation rewrites the text and the included bean.
                mDirtyFlags = 0x10L;
        }
        rlFace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so anyone waiting on this binding also
        // waits for rlFace.
        if (rlFace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setPicture((pritator.jx.yt.phone.bean.PictureBean) variable);
        }
        else if (2 == variableId) {
            setCbean((pritator.jx.yt.phone.bean.CollectionBean) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable pritator.jx.yt.phone.bean.PictureBean Picture) {
        // Only stored: no flag is raised and no rebind is requested, and executeBindings never
        // reads mPicture.
        this.mPicture = Picture;
    }
    @Override
    public void setCbean(@Nullable pritator.jx.yt.phone.bean.CollectionBean Cbean) {
        this.mCbean = Cbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 2 are notified right away, but the view update itself waits for
        // the next executeBindings pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlFace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (rlFace) is observed; any other id returns false.
                return onChangeRlFace((pritator.jx.yt.phone.databinding.LayoutFaceVerificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlFace(pritator.jx.yt.phone.databinding.LayoutFaceVerificationBinding RlFace, int fieldId) {
        // Field id 0 means the whole included binding changed; this raises flag 0x1 and returns
        // true, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs during this
            // pass raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.CollectionBean cbean = mCbean;
        pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean bean = mBean;
        java.lang.String cbeanType = null;

        // Example: setCbean raises 0x4. Since 0x4 & 0x14 is nonzero, the type is read, while 0x4 &
        // 0x18 is zero, so rlFace keeps its bean.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null cbean leaves cbeanType null, which clears the text.
                if (cbean != null) {
                    // read cbean.type
                    cbeanType = cbean.type;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            rlFace.setBean(bean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cbeanType);
        }
        // Runs the included binding's pending work now, after its bean was set above.
        executeBindingsOn(rlFace);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlFace
        flag 2 (0x4L): cbean
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
