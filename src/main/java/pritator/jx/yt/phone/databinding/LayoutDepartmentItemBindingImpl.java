/*
 * Renders one department row: the TextView shows deptName and switches its text color, background,
 * start padding and left drawable on the bean's mIsSelected. setData stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, reads the bean once, resolves the four style values from resources, then
 * applies them together with the text. Selection is read as a plain field, so toggling mIsSelected
 * on a bean already set shows nothing until setData or invalidateAll runs again.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDepartmentItemBindingImpl extends LayoutDepartmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the row's TextView is also the layout root and fills the
        // single bindings slot.
        sViewsWithIds = null;
    }

    public LayoutDepartmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clearing its tag drops the marker that was used to find it during mapping.
        this.tvSelectContent.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass styles the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id of the data variable
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.DeptmentListBean) variable);
        }
        else {
            // Only the data variable is handled here, and false tells the caller the id is not in
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.DeptmentListBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing reaching this method triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so bits set by a concurrent setData are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.DeptmentListBean data = mData;
        boolean dataIsSelected = false;
        java.lang.String dataDeptName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the row gets null text and takes the unselected style, because
                // dataIsSelected stays false.
                if (data != null) {
                    // read data.mIsSelected
                    dataIsSelected = data.mIsSelected;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // These defaults are applied only if bit 0x1 or bit 0x2 is set; with neither set, nothing
        // is written.
        int tvSelectContentTextColor = 0;
        float tvSelectContentPaddingStart = 0f;
        android.graphics.drawable.Drawable tvSelectContentDrawableLeft = null;
        int tvSelectContentBackgroundColor = 0;
        // Example: when mIsSelected is true the row gets c_blue_01 text, a start padding of 0, a
        // c_black_02 background and the ic_type_select drawable. When it is false the row gets
        // c_black_03 text, dimen_20 start padding, a white background and no drawable. The
        // resources are looked up on every pass through the view's own context.
        if ((dirtyFlags & 0x3L) != 0) {



                // read @color/c_blue_01 or @color/c_black_03
                tvSelectContentTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvSelectContent, dataIsSelected ? pritator.jx.yt.phone.R.color.c_blue_01 : pritator.jx.yt.phone.R.color.c_black_03);
                // read @dimen/dimen_20 when not selected
                tvSelectContentPaddingStart = dataIsSelected ? 0f : tvSelectContent.getResources().getDimension(pritator.jx.yt.phone.R.dimen.dimen_20);
                // read @color/c_black_02 or @color/white
                tvSelectContentBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvSelectContent, dataIsSelected ? pritator.jx.yt.phone.R.color.c_black_02 : pritator.jx.yt.phone.R.color.white);
                // read @drawable/ic_type_select when selected
                tvSelectContentDrawableLeft = dataIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectContent.getContext(), pritator.jx.yt.phone.R.drawable.ic_type_select) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five properties are written on every pass. A reused row that was selected before
            // is therefore fully reset when its new bean is unselected.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvSelectContent, tvSelectContentDrawableLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvSelectContent, tvSelectContentPaddingStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContent, dataDeptName);
            this.tvSelectContent.setTextColor(tvSelectContentTextColor);
            // The resolved color int is wrapped as a drawable because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelectContent, androidx.databinding.adapters.Converters.convertColorToDrawable(tvSelectContentBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
