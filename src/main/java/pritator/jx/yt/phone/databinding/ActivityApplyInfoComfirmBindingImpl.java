/*
 * Fills the confirmation layout from an ApplyCardParam and a click listener. All fourteen views,
 * root included, are found by binding tag, so no id table is needed. setBean and setOnClick each
 * store their value, OR in a dirty bit, notify listeners and call requestRebind. executeBindings
 * then takes and clears the bits and updates only the views whose bits are set: 0x1 is the bean,
 * 0x2 the listener and 0x4 a full refresh.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityApplyInfoComfirmBindingImpl extends ActivityApplyInfoComfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view handed to the parent is located by tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityApplyInfoComfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityApplyInfoComfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers are those mapBindings assigns, e.g. tvName is slot 1, tvIdNum 2 and btnCommit
    // 13; each view is passed in the parent's alphabetical order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags mapBindings used to find these views.
    this.tvName.setTag(null);
    this.tvIdNum.setTag(null);
    this.tvSex.setTag(null);
    this.tvGuoji.setTag(null);
    this.tvNation.setTag(null);
    this.tvPhoneNum.setTag(null);
    this.tvUnitName.setTag(null);
    this.tvAreaname.setTag(null);
    this.tvDomicile.setTag(null);
    this.tvNowAddress.setTag(null);
    this.tvBankName.setTag(null);
    this.tvBankAddrtype.setTag(null);
    this.btnCommit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit 0x4 lies in both masks of executeBindings, 0x5 and 0x6, so the first
      // pass sets the texts and the listener alike.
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
    // Ids 1 and 9 select the bean and listener setters; any other id returns false.
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.param.ApplyCardParam) variable);
    }
    else if (9 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.param.ApplyCardParam Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies id 1, the same id setVariable routes to this setter, before the rebind is
    // scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.param.ApplyCardParam bean = mBean;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String beanXm = null;
    java.lang.String beanSfzh = null;
    java.lang.String beanSex = null;
    java.lang.String beanGuoji = null;
    java.lang.String beanNation = null;
    java.lang.String beanMobile = null;
    java.lang.String beanUnitName = null;
    java.lang.String beanAreaName = null;
    java.lang.String beanDomicile = null;
    java.lang.String beanNowAddress = null;
    java.lang.String beanBankName = null;
    java.lang.String beanAddrTypeName = null;
    // Example: after setBean alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
    // so only the texts are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null bean the locals stay null, and all twelve TextViews are cleared rather than
      // left showing the previous bean.
      if (bean != null) {
        beanXm = bean.xm;
        beanSfzh = bean.sfzh;
        beanSex = bean.sex;
        beanGuoji = bean.guoji;
        beanNation = bean.nation;
        beanMobile = bean.mobile;
        beanUnitName = bean.unitName;
        beanAreaName = bean.areaName;
        beanDomicile = bean.domicile;
        beanNowAddress = bean.nowAddress;
        beanBankName = bean.bankName;
        beanAddrTypeName = bean.addrTypeName;
      }
      // The adapter leaves a TextView alone when its current text already equals the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanXm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNum, beanSfzh);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, beanSex);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuoji, beanGuoji);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNation, beanNation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, beanMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitName, beanUnitName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaname, beanAreaName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDomicile, beanDomicile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowAddress, beanNowAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, beanBankName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddrtype, beanAddrTypeName);
    }
    // Entered for a new listener (0x2) or a full refresh (0x4); a null listener removes the commit
    // button's handler.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnCommit.setOnClickListener(onClick);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
