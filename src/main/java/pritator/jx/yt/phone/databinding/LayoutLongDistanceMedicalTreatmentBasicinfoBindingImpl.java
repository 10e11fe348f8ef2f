/*
 * Binds a SocialListBean and a click listener to the basic-info layout. setOnClick raises bit 0x1,
 * setInfoBean bit 0x2 and invalidateAll bit 0x4. executeBindings writes the bean's xm and sfzh
 * into tvName and tvIdcardnum only when bit 0x2 or 0x4 is pending. The name and idcardnum views
 * are located by ID and receive no values. Flags are snapshotted and cleared under the object lock
 * before the views are touched.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutLongDistanceMedicalTreatmentBasicinfoBindingImpl extends LayoutLongDistanceMedicalTreatmentBasicinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two ID-located views take slots 3 and 4; slot 0 is the root and slots 1 and 2 are the
    // bound text views.
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.idcardnum, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutLongDistanceMedicalTreatmentBasicinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root, two bound text views and two views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLongDistanceMedicalTreatmentBasicinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: idcardnum from slot 4, name from 3, tvIdcardnum from
    // 2, tvName from 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags of the two bound text views once mapping has found them.
    this.tvName.setTag(null);
    this.tvIdcardnum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; 0x1 and 0x2 belong to the listener and the bean.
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
    // Id 9 selects the listener and id 7 the bean; any other id returns false. A value of the
    // wrong type throws ClassCastException at the cast.
    if (9 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setInfoBean((pritator.jx.yt.phone.bean.SocialListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // OR keeps other pending bits, so setting the listener after the bean still leaves 0x2 set
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Announces id 9 to property observers before requesting the rebind.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  public void setInfoBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean InfoBean) {
    this.mInfoBean = InfoBean;
    synchronized(this) {
      // Bit 0x2 is the one executeBindings tests for the bean texts.
      mDirtyFlags |= 0x2L;
    }
    // Announces id 7 to property observers before the rebind.
    notifyPropertyChanged(7);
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
    android.view.View.OnClickListener onClick = mOnClick;
    pritator.jx.yt.phone.bean.SocialListBean infoBean = mInfoBean;
    java.lang.String infoBeanXm = null;
    java.lang.String infoBeanSfzh = null;
    // 0x6 covers the bean and refresh bits: after setInfoBean the flags are 0x2 and 0x2 & 0x6 is
    // 2, so the texts update; after only setOnClick they are 0x1 and 0x1 & 0x6 is 0, so the texts
    // are left as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null bean both strings stay null and the two text views end up empty.
      if (infoBean != null) {
        infoBeanXm = infoBean.xm;
        infoBeanSfzh = infoBean.sfzh;
      }
      // The adapter skips the write when the view already shows the same text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoBeanXm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardnum, infoBeanSfzh);
    }
  }

  /**
   * Every bit starts set; invalidateAll in the constructor changes it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
