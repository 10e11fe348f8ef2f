/*
 * Fills the account-password binding from thirteen mapped slots and pushes two variables into
 * views: the listener onto five clickable views, and two strings from the card bean onto two
 * TextViews. Setters and invalidateAll set bits in a mask and request a rebind. executeBindings
 * snapshots and clears the mask under the lock, then runs only the groups whose bits are set. The
 * constructor ends with invalidateAll, so the first pass runs both groups whatever has been set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityChangeSscardAccountPwdBindingImpl extends ActivityChangeSscardAccountPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // An id added here needs a free slot and a matching raise of the count passed to mapBindings.
    sViewsWithIds.put(R.id.et_change_account_old_pwd, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.et_change_account_new_pwd, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.et_change_account_confirm_pwd, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0x1: onclick changed, bit 0x2: cardBean changed, bit 0x4: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChangeSscardAccountPwdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0, the buttons at 1 and 2, the five id-mapped views at 3 to 7, the eye
    // toggles at 8 to 10 and the bank and city texts at 11 and 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityChangeSscardAccountPwdBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[7]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[5]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Resets the tag on each view that executeBindings writes to, and on the root below.
    this.btnChangeAccountPwdCancel.setTag(null);
    this.btnChangeAccountPwdConfirm.setTag(null);
    this.ivEyeToggleNew.setTag(null);
    this.ivEyeToggleNewConfirm.setTag(null);
    this.ivEyeToggleOld.setTag(null);
    this.tvBankName.setTag(null);
    this.tvCityName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit sits in both masks, 0x5 and 0x6, so both groups run on the next
        // pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 (onclick) and 2 (cardBean) are the accepted variable ids and must match
    // notifyPropertyChanged. Other ids return false. A value of another type throws
    // ClassCastException; null is accepted.
    if (10 == variableId) {
      setOnclick((android.view.View.OnClickListener) variable);
    }
    else if (2 == variableId) {
      setCardBean((com.pritator.lib_insurance.bean.CardBaseInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnclick(@Nullable View.OnClickListener onclick) {
    this.mOnclick = onclick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setCardBean(@Nullable com.pritator.lib_insurance.bean.CardBaseInfoBean cardBean) {
    this.mCardBean = cardBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear in one locked step: a setter that runs during this pass re-marks its bit
    // and is picked up on the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onclick = mOnclick;
    com.pritator.lib_insurance.bean.CardBaseInfoBean cardBean = mCardBean;
    // These start as null so the texts get null whenever the bean is absent.
    java.lang.String cardBeanAac080MC = null;
    java.lang.String cardBeanAab301MC = null;

    // The 0x5 mask covers the onclick bit and the full-rebind bit. A null listener leaves the
    // buttons and eye toggles with no click handler.
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnChangeAccountPwdCancel.setOnClickListener(onclick);
      this.btnChangeAccountPwdConfirm.setOnClickListener(onclick);
      this.ivEyeToggleNew.setOnClickListener(onclick);
      this.ivEyeToggleNewConfirm.setOnClickListener(onclick);
      this.ivEyeToggleOld.setOnClickListener(onclick);
    }
    // Example: setCardBean(bean) alone leaves 0x2. Since 0x2 & 0x6 is 2, the texts update, while
    // 0x2 & 0x5 is 0, so the listeners are not reassigned.
    if ((dirtyFlags & 0x6L) != 0) {
      if (cardBean != null) {
        cardBeanAac080MC = cardBean.getAac080MC();
        cardBeanAab301MC = cardBean.getAab301MC();
      }
      // TextViewBindingAdapter.setText skips the call when the text is unchanged, so repeated
      // passes with the same strings do not reset the views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, cardBeanAac080MC);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, cardBeanAab301MC);
    }
  }
}
