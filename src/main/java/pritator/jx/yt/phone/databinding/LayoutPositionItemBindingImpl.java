/*
 * Binds a single list row, a TextView that is also the layout root, to a GetPositionListBean and
 * restyles it by the bean's checked state. The setter and invalidateAll record bits in mDirtyFlags
 * and ask for a rebind, and executeBindings later takes those bits and applies text, color,
 * padding and start drawable. The bits of mDirtyFlags are shared with the setter thread under a
 * lock on this object.
 */
package pritator.jx.yt.phone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetPositionListBean;

public class LayoutPositionItemBindingImpl extends LayoutPositionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutPositionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot and given no includes or id map, so it collects only
        // index 0, which is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPositionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvSelectContent.setTag(null);
        setRootTag(root);
        // Runs last, after the view field and root tag are in place, so that the first binding
        // pass applies every attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because every binding block tests
                // the mask 0x3, which covers both this bit and the data bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable did not belong here.
        if (3 == variableId) {
            setData((GetPositionListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GetPositionListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock keeps it from being lost if
            // executeBindings is clearing the flags on another thread at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setData that arrives after
            // this point sets a fresh bit and triggers another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPName = null;
        GetPositionListBean data = mData;
        boolean dataIsCheckedForParent = false;

        int textColor = 0;
        Drawable drawableStart = null;
        float paddingStart = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the checked state stays false and the text stays null, so the row
                // falls back to the unchecked look with no text.
                if (data != null) {
                    // read data.pName
                    dataPName = data.pName;
                    // read data.mIsCheckedForParent
                    dataIsCheckedForParent = data.mIsCheckedForParent;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCheckedForParent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCheckedForParent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                drawableStart = null;
                // Example: a checked bean gets the press drawable, color c_blue_01 and padding 0;
                // an unchecked one gets no drawable, c_black_03 and the dimen_20 start padding,
                // which stands in for the missing icon.
                if(dataIsCheckedForParent) {
                    // read @drawable/ic_position_item_press
                    drawableStart = AppCompatResources.getDrawable(tvSelectContent.getContext(), R.drawable.ic_position_item_press);
                }


                // read data.mIsCheckedForParent ? @color/c_blue_01 : @color/c_black_03
                textColor = ((dataIsCheckedForParent) ? (getColorFromResource(tvSelectContent, R.color.c_blue_01)) : (getColorFromResource(tvSelectContent, R.color.c_black_03)));



                // read data.mIsCheckedForParent ? 0 : @dimen/dimen_20
                paddingStart = ((dataIsCheckedForParent) ? (0) : (tvSelectContent.getResources().getDimension(R.dimen.dimen_20)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.tvSelectContent, drawableStart);
            ViewBindingAdapter.setPaddingStart(this.tvSelectContent, paddingStart);
            this.tvSelectContent.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvSelectContent, dataPName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
