/*
 * Binds a GetIneInfoListBean record to nine text views and one click listener to two buttons,
 * btnReset and btnComfir. setData and setOnclick, reachable directly or through setVariable with
 * ids 3 and 10, store their value, set their own dirty bit (0x1 or 0x2) and request a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the lock. It
 * refreshes the texts only when 0x1 or 0x4 is set, and the listeners only when 0x2 or 0x4 is set,
 * so changing one value leaves the other group untouched.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityInvitationRecordBindingImpl extends ActivityInvitationRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 12 to 24 are found by view id. Slots 0 to 11 are not listed; the constructor takes 1,
    // 2 and 4 to 9 as the text views it writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_record, 12);
    sViewsWithIds.put(R.id.tv_salary, 13);
    sViewsWithIds.put(R.id.tv_date, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.tv_phone, 16);
    sViewsWithIds.put(R.id.tv_renz, 17);
    sViewsWithIds.put(R.id.eat, 18);
    sViewsWithIds.put(R.id.live, 19);
    sViewsWithIds.put(R.id.edu, 20);
    sViewsWithIds.put(R.id.exp, 21);
    sViewsWithIds.put(R.id.other, 22);
    sViewsWithIds.put(R.id.ll_bottom, 23);
    sViewsWithIds.put(R.id.tv_delete, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ActivityInvitationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 entries cover slots 0 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityInvitationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout. The text views in slots 1, 2 and 4 to 9 are private fields
    // here, and only executeBindings writes to them.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // tvWay is slot 3, passed as the last argument above; it receives accountMethodName.
    this.tvWay.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.btnReset.setTag(null);
    this.btnComfir.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the rebind-everything bit. It lies inside both masks 0x5 and 0x6, so one pass
      // refreshes both the texts and the listeners.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of the wrong type for id 3 or 10 makes the cast throw ClassCastException; any other
    // id returns false and changes nothing.
    if (3 == variableId) {
      setData((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
    }
    else if (10 == variableId) {
      setOnclick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets only bit 0x1, so a rebind after setData alone skips the listener step, because 0x1 &
      // 0x6 is 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      // Sets only bit 0x2, so a rebind after setOnclick alone leaves the texts as they are,
      // because 0x2 & 0x5 is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
      // Clearing inside the lock means a setter that runs while the views are updated sets a fresh
      // bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Fields are read once, outside the lock; a value set after this point is picked up by the
    // next pass.
    pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
    android.view.View.OnClickListener onclick = mOnclick;
    java.lang.String dataPositionName = null;
    java.lang.String dataArea = null;
    java.lang.String dataAccountMethodName = null;
    java.lang.String dataEatWayName = null;
    java.lang.String dataLiveWayName = null;
    java.lang.String dataEducationName = null;
    java.lang.String dataIsWorkedName = null;
    java.lang.String dataYears = null;
    java.lang.String dataRemark = null;
    // Example: setData alone gives flags 0x1, and 0x1 & 0x5 = 0x1, so this block runs; after
    // invalidateAll, 0x4 & 0x5 = 0x4 runs it as well.
    if ((dirtyFlags & 0x5L) != 0) {
      // With null data every string stays null. Each view is still given null, so text from an
      // earlier record is not left showing.
      if (data != null) {
        dataPositionName = data.positionName;
        dataArea = data.area;
        dataAccountMethodName = data.accountMethodName;
        dataEatWayName = data.eatWayName;
        dataLiveWayName = data.liveWayName;
        dataEducationName = data.educationName;
        dataIsWorkedName = data.isWorkedName;
        dataYears = data.years;
        dataRemark = data.remark;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPositionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataArea);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWay, dataAccountMethodName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataEatWayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLiveWayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataEducationName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataIsWorkedName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataYears);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRemark);
    }
    // 0x6 matches the listener bit 0x2 and the everything bit 0x4. Both buttons get the same
    // listener, so it receives clicks from either one.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnReset.setOnClickListener(onclick);
      this.btnComfir.setOnClickListener(onclick);
    }
  }

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor, which leaves 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
