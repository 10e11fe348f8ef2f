/*
 * Exposes the views of layout_face_verification and two bindable values, a
 * BaseInfoFormWisdomEyeBean and a PictureBean, that the layout can display. A subclass receives
 * every view from the inflated hierarchy through the constructor. It also implements setBean and
 * setPicturebean, whose stored values getBean and getPicturebean read back. Instances come from
 * the inflate overloads, which build the layout, or from bind, which wraps a view already inflated
 * from it.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.PictureBean;

public abstract class LayoutFaceVerificationBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, and each is set once by the constructor from views the
   * subclass finds in the layout.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView correspondenceAddress;

  @NonNull
  public final TextView idcardNo;

  @NonNull
  public final ImageView ivPersonIcon;

  /**
   * lltInsuance and rlFace are containers rather than text views, so changing their visibility
   * affects every child inside them.
   */
  @NonNull
  public final LinearLayout lltInsuance;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCorrespondenceAddress;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvIccardNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSysCode;

  @NonNull
  public final TextView xm;

  /**
   * Holds the bean last passed to setBean, or null until then.
   */
  @Bindable
  protected BaseInfoFormWisdomEyeBean mBean;

  /**
   * Held separately from mBean, and null until setPicturebean is called.
   */
  @Bindable
  protected PictureBean mPicturebean;

  /**
   * The subclass must supply all eighteen views in this fixed order. Swapping two arguments of the
   * same type would still compile but would wire the wrong view to a field.
   */
  protected LayoutFaceVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyName, TextView correspondenceAddress, TextView idcardNo,
      ImageView ivPersonIcon, LinearLayout lltInsuance, TextView phoneNum, RelativeLayout rlFace,
      TextView sex, TextView sp, TextView tvCompanyName, TextView tvCorrespondenceAddress,
      TextView tvDown, TextView tvIccardNum, TextView tvName, TextView tvPhoneNum, TextView tvSex,
      TextView tvSysCode, TextView xm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.correspondenceAddress = correspondenceAddress;
    this.idcardNo = idcardNo;
    this.ivPersonIcon = ivPersonIcon;
    this.lltInsuance = lltInsuance;
    this.phoneNum = phoneNum;
    this.rlFace = rlFace;
    this.sex = sex;
    this.sp = sp;
    this.tvCompanyName = tvCompanyName;
    this.tvCorrespondenceAddress = tvCorrespondenceAddress;
    this.tvDown = tvDown;
    this.tvIccardNum = tvIccardNum;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSex = tvSex;
    this.tvSysCode = tvSysCode;
    this.xm = xm;
  }

  /**
   * Left to the subclass; getBean returns whatever value is held in mBean.
   */
  public abstract void setBean(@Nullable BaseInfoFormWisdomEyeBean bean);

  @Nullable
  public BaseInfoFormWisdomEyeBean getBean() {
    return mBean;
  }

  public abstract void setPicturebean(@Nullable PictureBean picturebean);

  @Nullable
  public PictureBean getPicturebean() {
    return mPicturebean;
  }

  /**
   * root supplies the layout parameters, and the views are added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceVerificationBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_face_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceVerificationBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_face_verification, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a layout_face_verification inflation.
   */
  public static LayoutFaceVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceVerificationBinding)bind(component, view, pritator.jx.yt.phone.R.layout.layout_face_verification);
  }
}
