/*
 * Renders one selectable address entry in a single text view that is also the layout root:
 * areaName is the text, and the bean's mIsSelected flag picks the text color, the start drawable
 * and the start padding. setData stores the bean and raises dirty bit 0x1, and invalidateAll
 * raises 0x2. executeBindings takes and clears the bits under the lock, then writes all four view
 * properties whenever either bit was pending.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutAddressItemBindingImpl extends LayoutAddressItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root TextView is the only bound view; slot 0 becomes
    // tvSelectContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tvSelectContent.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass styles the view as unselected even before setData.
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
    // Variable id 3 routes to setData; every other id returns false.
    if (3 == variableId) {
      setData((pritator.jx.yt.phone.bean.GetPositionListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable pritator.jx.yt.phone.bean.GetPositionListBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the new data before the rebind is scheduled.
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step means a setData that lands mid-bind leaves its bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable dataMIsSelectedTvSelectContentAndroidDrawableIcPositionItemPressTvSelectContentAndroidDrawableNull = null;
    int dataMIsSelectedTvSelectContentAndroidColorC_blue_01TvSelectContentAndroidColorC_black_03 = 0;
    java.lang.String dataAreaName = null;
    pritator.jx.yt.phone.bean.GetPositionListBean data = mData;
    boolean dataMIsSelected = false;
    float dataMIsSelectedTvSelectContentAndroidDimenDimen_0 = 0f;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean keeps mIsSelected false and areaName null, which gives the unselected
        // styling with empty text.
        if (data != null) {
          // read data.mIsSelected
          dataMIsSelected = data.mIsSelected;
          // read data.areaName
          dataAreaName = data.areaName;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataMIsSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }


        // read data.mIsSelected ? @color/c_blue_01 : @color/c_black_03
        dataMIsSelectedTvSelectContentAndroidColorC_blue_01TvSelectContentAndroidColorC_black_03 = ((dataMIsSelected) ? (getColorFromResource(tvSelectContent, R.color.c_blue_01)) : (getColorFromResource(tvSelectContent, R.color.c_black_03)));
        // read data.mIsSelected ? 0 : @dimen/dimen_20
        dataMIsSelectedTvSelectContentAndroidDimenDimen_0 = ((dataMIsSelected) ? (0f) : (tvSelectContent.getResources().getDimension(R.dimen.dimen_20)));
        // read data.mIsSelected ? @drawable/ic_position_item_press : null
        dataMIsSelectedTvSelectContentAndroidDrawableIcPositionItemPressTvSelectContentAndroidDrawableNull = ((dataMIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectContent.getContext(), R.drawable.ic_position_item_press)) : (null));
    }
    // Selected entries get c_blue_01 text, the ic_position_item_press icon at the start and zero
    // start padding. Unselected entries get c_black_03 text, no icon and dimen_20 start padding.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSelectContent, dataMIsSelectedTvSelectContentAndroidDrawableIcPositionItemPressTvSelectContentAndroidDrawableNull);
      // getDimension has already scaled dimen_20 to pixels for the current display, so the value
      // is passed on without further conversion here.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvSelectContent, dataMIsSelectedTvSelectContentAndroidDimenDimen_0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContent, dataAreaName);
      this.tvSelectContent.setTextColor(dataMIsSelectedTvSelectContentAndroidColorC_blue_01TvSelectContentAndroidColorC_black_03);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
