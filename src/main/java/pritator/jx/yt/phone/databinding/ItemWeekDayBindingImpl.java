/*
 * Fills the week-day item from its WeekDay value: the day and week strings go into the two text
 * views, and isSelected picks the day text color and the background of the root row. setData
 * stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears these bits under the object's lock and applies the views
 * only when either bit is present. Every dirty-flag read and write goes through
 * synchronized(this), so setter writes and the take-and-clear step do not interleave.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemWeekDayBindingImpl extends ItemWeekDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemWeekDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has three bound views and none found by plain id, so mapBindings fills slot 0
    // (root row), slot 1 (tvWeek) and slot 2 (tvDay).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemWeekDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers used to locate these views once their slots are
    // resolved.
    this.mboundView0.setTag(null);
    this.tvDay.setTag(null);
    this.tvWeek.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first rebind applies every view even
    // before setData is called.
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
    // Only variable id 3 is handled; any other id returns false so the caller knows this layout
    // has no such variable.
    if (3 == variableId) {
      setData((pritator.jx.yt.phone.bean.WeekDay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable pritator.jx.yt.phone.bean.WeekDay Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told of the change before the rebind is scheduled.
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
      // Flags are copied and zeroed together, so a setData that arrives during the bind marks a
      // fresh change for the next pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsSelected = false;
    java.lang.String dataWeek = null;
    int tvDayAndroidColorWhiteTvDayAndroidColorCGreen = 0;
    java.lang.String dataDay = null;
    pritator.jx.yt.phone.bean.WeekDay data = mData;
    android.graphics.drawable.Drawable mboundView0AndroidDrawableTransparentMboundView0AndroidDrawableBtnFeNormal = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the strings stay null and isSelected stays false, so the row shows empty
        // text in white on the transparent background.
        if (data != null) {
          // read data.isSelected
          dataIsSelected = data.isSelected;
          // read data.week
          dataWeek = data.week;
          // read data.day
          dataDay = data.day;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }


        // read data.isSelected ? @color/c_green : @color/white
        tvDayAndroidColorWhiteTvDayAndroidColorCGreen = ((dataIsSelected) ? (getColorFromResource(tvDay, R.color.c_green)) : (getColorFromResource(tvDay, R.color.white)));
        // read data.isSelected ? @drawable/btn_fe_normal : @drawable/transparent
        mboundView0AndroidDrawableTransparentMboundView0AndroidDrawableBtnFeNormal = ((dataIsSelected) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.btn_fe_normal)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.transparent)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableTransparentMboundView0AndroidDrawableBtnFeNormal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dataDay);
      // The color was resolved from tvDay's own context, c_green when selected and white
      // otherwise.
      this.tvDay.setTextColor(tvDayAndroidColorWhiteTvDayAndroidColorCGreen);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, dataWeek);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
