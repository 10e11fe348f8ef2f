/*
 * Binds a GetJobDetailBean and one click listener to the activity_job_fair_detail layout. It fills
 * fifteen text views, the apply button's background and clickability, the collect view's color and
 * icon, and listeners on the collect and share views. setData sets dirty bit 0x1, setOnclick sets
 * 0x2 and invalidateAll sets 0x4. executeBindings snapshots those bits and rebinds only the groups
 * they cover, then always forwards to the included bottom-bar binding in slot 19. All access to
 * mDirtyFlags goes through synchronized(this).
 */
package pritator.jx.yt.phone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetJobDetailBean;
import pritator.jx.yt.phone.widget.MyGridView;

public class ActivityJobFairDetailBindingImpl extends ActivityJobFairDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 slots: 0 to 18 are tagged bound views, 19 receives the layout_lv_bottom included inside
    // slot 5, and 20 to 31 are id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(5, 
        new String[] {"layout_lv_bottom"},
        new int[] {19},
        new int[] {R.layout.layout_lv_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom, 20);
    sViewsWithIds.put(R.id.btn_reset, 21);
    sViewsWithIds.put(R.id.tv_salary, 22);
    sViewsWithIds.put(R.id.imag1, 23);
    sViewsWithIds.put(R.id.imag2, 24);
    sViewsWithIds.put(R.id.imag3, 25);
    sViewsWithIds.put(R.id.imag4, 26);
    sViewsWithIds.put(R.id.gv, 27);
    sViewsWithIds.put(R.id.tv_summary, 28);
    sViewsWithIds.put(R.id.other_requirements, 29);
    sViewsWithIds.put(R.id.tv_other_requirements, 30);
    sViewsWithIds.put(R.id.tv_other_requirements_two, 31);
  }
  // views
  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final TextView mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final TextView mboundView15;

  @NonNull
  private final TextView mboundView16;

  @NonNull
  private final TextView mboundView17;

  @NonNull
  private final TextView mboundView18;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final LayoutLvBottomBinding mboundView51;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  public ActivityJobFairDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 32-slot array once from root; the private constructor then unpacks it
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityJobFairDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in its parameter order: btnReset 21, gv 27, imag1 to imag4 23 to 26,
    // llApply 3, llBottom 20, otherRequirements 29, rlJobDetail 0, tvApply 4, tvCollect 1,
    // tvJobProperty 7, tvName 6, the two other-requirement views 30 and 31, tvSalary 22, tvShare
    // 2, tvSummary 28; changing either order miswires views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[21]
        , (MyGridView) bindings[27]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[29]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[22]
        , (TextView) bindings[2]
        , (TextView) bindings[28]
        );
    this.llApply.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // The include sits inside slot 5's LinearLayout, but its binding object comes from slot 19.
    this.mboundView51 = (LayoutLvBottomBinding) bindings[19];
    setContainedBinding(this.mboundView51);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rlJobDetail.setTag(null);
    this.tvApply.setTag(null);
    this.tvCollect.setTag(null);
    this.tvJobProperty.setTag(null);
    this.tvName.setTag(null);
    this.tvShare.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x4, so the first pass covers every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x5, 0x6 and 0x7 masks, so every block of executeBindings runs.
      mDirtyFlags = 0x4L;
    }
    mboundView51.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView51.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is data and 10 is onclick, the same ids the setters pass to notifyPropertyChanged.
    if (3 == variableId) {
      setData((GetJobDetailBean) variable);
    }
    else if (10 == variableId) {
      setOnclick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GetJobDetailBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setOnclick(@Nullable View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      // 0x2 hits the 0x6 and 0x7 masks but not 0x5, so a new listener rebinds click handling
      // without rereading any text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding must observe the same lifecycle owner.
    mboundView51.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by a setter during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GetJobDetailBean data = mData;
    android.view.View.OnClickListener onclick = mOnclick;
    java.lang.String dataApplyType = null;
    boolean applyTypeIsApply = false;

    int tvCollectAndroidColorBlack03TvCollectAndroidColorGolden = 0;
    java.lang.String dataCollectType = null;
    java.lang.String dataEducationName = null;
    java.lang.String dataHireNum = null;
    java.lang.String dataCoName = null;
    java.lang.String dataWorkingSeniorityName = null;
    java.lang.String dataCoSummary = null;
    java.lang.String dataJobProperty = null;
    java.lang.String dataName = null;
    android.graphics.drawable.Drawable llApplyAndroidBackgroundBtnBlueAngleBgSelectorLlApplyAndroidBackgroundBtnGrayRightngle = null;
    Drawable tvCollectAndroidDrawableIcUncollectTvCollectAndroidDrawableIcIsCollect = null;
    java.lang.String dataArea = null;
    java.lang.String dataAddress = null;
    java.lang.String dataContact = null;
    java.lang.String dataTel = null;
    java.lang.String dataPhone = null;
    java.lang.String dataAreaIdName = null;
    boolean dataCollectTypeIsCollect = false;

    // Mask 0x7 covers any change; applyTypeIsApply feeds both the 0x5 background and the 0x7 click
    // binding, so it is computed before the narrower checks. Example: setOnclick alone gives 0x2,
    // which enters here, skips the 0x5 block, then runs the llApply click binding and the 0x6
    // listeners.
    if ((dirtyFlags & 0x7L) != 0) {



      if (data != null) {
        // read data.applyType
        dataApplyType = data.applyType;
      }
      // A null bean or null applyType leaves applyTypeIsApply false, so llApply gets the gray
      // background and is made not clickable.
      if (dataApplyType != null) {
        // read ("申请").equals(data.applyType)
        applyTypeIsApply = ("申请").equals(dataApplyType);
      }
      if(applyTypeIsApply) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(applyTypeIsApply) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // 0x5 means data changed or invalidate-all; only then are bean fields read and drawables and
      // colors resolved.
      if ((dirtyFlags & 0x5L) != 0) {

        // A matching applyType selects btn_blue_angle_bg_selector, otherwise btn_gray_rightngle,
        // each loaded through llApply's context.
        llApplyAndroidBackgroundBtnBlueAngleBgSelectorLlApplyAndroidBackgroundBtnGrayRightngle = applyTypeIsApply ? AppCompatResources.getDrawable(llApply.getContext(), R.drawable.btn_blue_angle_bg_selector) : AppCompatResources.getDrawable(llApply.getContext(), R.drawable.btn_gray_rightngle);

        if (data != null) {
          // read data.coName
          dataCoName = data.coName;
          // read data.phone
          dataPhone = data.phone;
          // read data.area
          dataArea = data.area;
          // read data.tel
          dataTel = data.tel;
          // read data.collectType
          dataCollectType = data.collectType;
          // read data.educationName
          dataEducationName = data.educationName;
          // read data.hireNum
          dataHireNum = data.hireNum;
          // read data.workingSeniorityName
          dataWorkingSeniorityName = data.workingSeniorityName;
          // read data.coSummary
          dataCoSummary = data.coSummary;
          // read data.jobProperty
          dataJobProperty = data.jobProperty;
          // read data.contact
          dataContact = data.contact;
          // read data.name
          dataName = data.name;
          // read data.address
          dataAddress = data.address;
          // read data.areaIdName
          dataAreaIdName = data.areaIdName;
        }
        // read ("收藏").equals(data.collectType)
        dataCollectTypeIsCollect = ("收藏").equals(dataCollectType);
        if(dataCollectTypeIsCollect) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        }

        // equals is called on the literal, so a null collectType or null bean yields false and the
        // view gets c_golden with ic_is_collect; a match gives c_black_03 with ic_uncollect.
        tvCollectAndroidColorBlack03TvCollectAndroidColorGolden = dataCollectTypeIsCollect ? getColorFromResource(tvCollect, R.color.c_black_03) : getColorFromResource(tvCollect, R.color.c_golden);
        tvCollectAndroidDrawableIcUncollectTvCollectAndroidDrawableIcIsCollect = dataCollectTypeIsCollect ? AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.ic_uncollect) : AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.ic_is_collect);
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {

      // Applies everything computed above; when only the listener changed this block is skipped
      // and texts and drawables keep their previous values.
      ViewBindingAdapter.setBackground(this.llApply, llApplyAndroidBackgroundBtnBlueAngleBgSelectorLlApplyAndroidBackgroundBtnGrayRightngle);
      TextViewBindingAdapter.setText(this.mboundView10, dataEducationName);
      TextViewBindingAdapter.setText(this.mboundView11, dataHireNum);
      TextViewBindingAdapter.setText(this.mboundView12, dataCoName);
      TextViewBindingAdapter.setText(this.mboundView13, dataAddress);
      TextViewBindingAdapter.setText(this.mboundView14, dataCoSummary);
      TextViewBindingAdapter.setText(this.mboundView15, dataArea);
      TextViewBindingAdapter.setText(this.mboundView16, dataContact);
      TextViewBindingAdapter.setText(this.mboundView17, dataTel);
      TextViewBindingAdapter.setText(this.mboundView18, dataPhone);
      TextViewBindingAdapter.setText(this.mboundView8, dataAreaIdName);
      TextViewBindingAdapter.setText(this.mboundView9, dataWorkingSeniorityName);
      TextViewBindingAdapter.setText(this.tvApply, dataApplyType);
      // Icon, text and color all come from the one collectType test, so they always change
      // together.
      TextViewBindingAdapter.setDrawableStart(this.tvCollect, tvCollectAndroidDrawableIcUncollectTvCollectAndroidDrawableIcIsCollect);
      TextViewBindingAdapter.setText(this.tvCollect, dataCollectType);
      this.tvCollect.setTextColor(tvCollectAndroidColorBlack03TvCollectAndroidColorGolden);
      TextViewBindingAdapter.setText(this.tvJobProperty, dataJobProperty);
      TextViewBindingAdapter.setText(this.tvName, dataName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // ViewBindingAdapter.setOnClick sets the listener and sets clickable from applyTypeIsApply,
      // so llApply responds only when applyType matches; it runs on any change because either the
      // listener or the flag may have moved.
      ViewBindingAdapter.setOnClick(this.llApply, onclick, applyTypeIsApply);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // 0x6 means listener changed or invalidate-all; a data-only change of 0x1 leaves these two
      // listeners as they were.
      this.tvCollect.setOnClickListener(onclick);
      this.tvShare.setOnClickListener(onclick);
    }
    // Runs on every pass; the included binding checks its own flags to decide whether it has work.
    executeBindingsOn(mboundView51);
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
