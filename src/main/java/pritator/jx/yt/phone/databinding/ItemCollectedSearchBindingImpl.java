/*
 * Binds one collected-search list item. The person bean fills the name, sex, id card and account
 * text views, the info bean fills the time view, and the click listener is attached to the rebuild
 * view. Each setter, reached directly or through setVariable with ids 1, 6 or 10, stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock, then updates only the view groups whose bit, or the invalidate-all bit, is set,
 * so changing one variable leaves the other views untouched.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemCollectedSearchBindingImpl extends ItemCollectedSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions take slots 7 to 14; slots 1 to 6 are the
    // tagged views that executeBindings writes, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.sex, 9);
    sViewsWithIds.put(R.id.idcard_no, 10);
    sViewsWithIds.put(R.id.account, 11);
    sViewsWithIds.put(R.id.status, 12);
    sViewsWithIds.put(R.id.tv_status, 13);
    sViewsWithIds.put(R.id.time, 14);
  }

  public ItemCollectedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen entries because the highest slot used is 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemCollectedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        );
    // The seven views cleared here are the root and the six views written in executeBindings;
    // their tags were only markers for mapBindings.
    this.rlInfo.setTag(null);
    this.tvName.setTag(null);
    this.tvSex.setTag(null);
    this.tvIdcardNo.setTag(null);
    this.tvAccount.setTag(null);
    this.tvTime.setTag(null);
    this.tvRebuild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 bean, 0x2 info, 0x4 onclick, 0x8 invalidate all. Setting 0x8 alone makes all
      // three groups in executeBindings run.
      mDirtyFlags = 0x8L;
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
    // Each id casts the value to its setter's type, so a value of the wrong type throws
    // ClassCastException; unknown ids return false.
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.TreatPersonInfoBean) variable);
    }
    else if (6 == variableId) {
      setInfo((pritator.jx.yt.phone.bean.QueryCollectInfoBean) variable);
    }
    else if (10 == variableId) {
      setOnclick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference and marks bit 0x1; later changes to fields of the same bean object
   * are not observed, so the caller must call setBean again to show them.
   */
  public void setBean(@Nullable pritator.jx.yt.phone.bean.TreatPersonInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setInfo(@Nullable pritator.jx.yt.phone.bean.QueryCollectInfoBean Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.TreatPersonInfoBean bean = mBean;
    pritator.jx.yt.phone.bean.QueryCollectInfoBean info = mInfo;
    android.view.View.OnClickListener onclick = mOnclick;
    java.lang.String beanXm = null;
    java.lang.String beanSex = null;
    java.lang.String beanSfzh = null;
    java.lang.String beanSbkh = null;
    // Mask 0x9 is bean or invalidate all. Example: after setInfo only the word is 0x2, 0x2 & 0x9
    // is 0, and these four views keep their text. A null bean sets all four texts to null.
    if ((dirtyFlags & 0x9L) != 0) {
      if (bean != null) {
        beanXm = bean.xm;
        beanSex = bean.sex;
        beanSfzh = bean.sfzh;
        beanSbkh = bean.sbkh;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanXm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, beanSex);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, beanSfzh);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, beanSbkh);
    }
    java.lang.String infoCollecttime = null;
    // Mask 0xa is info or invalidate all; a null info clears the time text.
    if ((dirtyFlags & 0xaL) != 0) {
      if (info != null) {
        infoCollecttime = info.collecttime;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoCollecttime);
    }
    // Mask 0xc is onclick or invalidate all; a null listener removes any listener that was set
    // before.
    if ((dirtyFlags & 0xcL) != 0) {
      this.tvRebuild.setOnClickListener(onclick);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
