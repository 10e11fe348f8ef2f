/*
 * Gives typed references to the views of the tab_main_home_fragment layout, plus static factories
 * that either inflate that layout or wrap a view tree already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.tab_main_home_fragment, so
 * the layout id is fixed here. A concrete subclass hands the actual views to the protected
 * constructor. The public final fields are set once there and never reassigned, so callers can
 * keep them for the binding's lifetime.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.jc.base.lib.banner.BannerLayout;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.MyGridView;
import pritator.jx.yt.phone.widget.MyListView;
import pritator.jx.yt.phone.widget.RoundImageView;

/**
 * Abstract, so instances come only from a subclass; callers obtain one through the static methods
 * below rather than by direct construction.
 */
public abstract class TabMainHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final TextView btnAccountBalance;

  /**
   * Typed as a plain View, so callers need a cast to reach any widget-specific method.
   */
  @NonNull
  public final View elderItemContainer;

  @NonNull
  public final TextView etHomeSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView fmIvEssc;

  @NonNull
  public final MyGridView gvHomeSsCard;

  /**
   * Held as a LinearLayout, not an ImageView, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout ivDismissSearch;

  /**
   * A TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivElectricSsHomepage;

  @NonNull
  public final ImageView ivLongDistanceMedicalTreatment;

  @NonNull
  public final RoundImageView ivMePhoto;

  @NonNull
  public final ImageView ivMePhotoBg;

  @NonNull
  public final ImageView ivSsSearch;

  @NonNull
  public final ImageView ivTitleQuery;

  @NonNull
  public final ImageView ivTreatmentQualification;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llAddMore;

  @NonNull
  public final LinearLayout llHomepageview;

  @NonNull
  public final LinearLayout llMeNameLogin;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llSearchview;

  /**
   * A RelativeLayout, although its prefix matches the LinearLayout fields around it.
   */
  @NonNull
  public final RelativeLayout llTabMeTop;

  @NonNull
  public final LinearLayout llTabSerachTop;

  @NonNull
  public final LinearLayout lltAccountBalance;

  @NonNull
  public final LinearLayout lltAccountContent;

  @NonNull
  public final LinearLayout lltDetailsMedical;

  @NonNull
  public final LinearLayout lltPensionPayment;

  @NonNull
  public final MyListView lvAccountBalance;

  @NonNull
  public final MyListView lvDetailsMedical;

  @NonNull
  public final MyListView lvPensionPayment;

  @NonNull
  public final RelativeLayout rltNoData;

  @NonNull
  public final ScrollView svScroller;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvDetailsMedical;

  @NonNull
  public final TextView tvMeIdNum;

  @NonNull
  public final TextView tvMeNameLogin;

  @NonNull
  public final TextView tvPensionPayment;

  protected TabMainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout bannerLayout, TextView btSearch, TextView btnAccountBalance,
      View elderItemContainer, TextView etHomeSearch, ClearEditText etSearch, ImageView fmIvEssc,
      MyGridView gvHomeSsCard, LinearLayout ivDismissSearch, TextView ivElectricSsHomepage,
      ImageView ivLongDistanceMedicalTreatment, RoundImageView ivMePhoto, ImageView ivMePhotoBg,
      ImageView ivSsSearch, ImageView ivTitleQuery, ImageView ivTreatmentQualification,
      ListView listview, LinearLayout llAddMore, LinearLayout llHomepageview,
      LinearLayout llMeNameLogin, LinearLayout llQRCode, LinearLayout llSearchview,
      RelativeLayout llTabMeTop, LinearLayout llTabSerachTop, LinearLayout lltAccountBalance,
      LinearLayout lltAccountContent, LinearLayout lltDetailsMedical,
      LinearLayout lltPensionPayment, MyListView lvAccountBalance, MyListView lvDetailsMedical,
      MyListView lvPensionPayment, RelativeLayout rltNoData, ScrollView svScroller,
      TextView tvAccountBalance, TextView tvDetailsMedical, TextView tvMeIdNum,
      TextView tvMeNameLogin, TextView tvPensionPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btSearch = btSearch;
    this.btnAccountBalance = btnAccountBalance;
    this.elderItemContainer = elderItemContainer;
    this.etHomeSearch = etHomeSearch;
    this.etSearch = etSearch;
    this.fmIvEssc = fmIvEssc;
    this.gvHomeSsCard = gvHomeSsCard;
    this.ivDismissSearch = ivDismissSearch;
    this.ivElectricSsHomepage = ivElectricSsHomepage;
    this.ivLongDistanceMedicalTreatment = ivLongDistanceMedicalTreatment;
    this.ivMePhoto = ivMePhoto;
    this.ivMePhotoBg = ivMePhotoBg;
    this.ivSsSearch = ivSsSearch;
    this.ivTitleQuery = ivTitleQuery;
    this.ivTreatmentQualification = ivTreatmentQualification;
    this.listview = listview;
    this.llAddMore = llAddMore;
    this.llHomepageview = llHomepageview;
    this.llMeNameLogin = llMeNameLogin;
    this.llQRCode = llQRCode;
    this.llSearchview = llSearchview;
    this.llTabMeTop = llTabMeTop;
    this.llTabSerachTop = llTabSerachTop;
    this.lltAccountBalance = lltAccountBalance;
    this.lltAccountContent = lltAccountContent;
    this.lltDetailsMedical = lltDetailsMedical;
    this.lltPensionPayment = lltPensionPayment;
    this.lvAccountBalance = lvAccountBalance;
    this.lvDetailsMedical = lvDetailsMedical;
    this.lvPensionPayment = lvPensionPayment;
    this.rltNoData = rltNoData;
    this.svScroller = svScroller;
    this.tvAccountBalance = tvAccountBalance;
    this.tvDetailsMedical = tvDetailsMedical;
    this.tvMeIdNum = tvMeIdNum;
    this.tvMeNameLogin = tvMeNameLogin;
    this.tvPensionPayment = tvPensionPayment;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static TabMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and hands the fixed layout id to inflateInternal, which inflates
   * the layout and builds the concrete binding for it.
   */
  @NonNull
  @Deprecated
  public static TabMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabMainHomeFragmentBinding>inflateInternal(inflater, R.layout.tab_main_home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload below with the default component.
   */
  @NonNull
  public static TabMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static TabMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabMainHomeFragmentBinding>inflateInternal(inflater, R.layout.tab_main_home_fragment, null, false, component);
  }

  public static TabMainHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMainHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class
    // for the fixed layout id.
    return (TabMainHomeFragmentBinding)bind(component, view, R.layout.tab_main_home_fragment);
  }
}
