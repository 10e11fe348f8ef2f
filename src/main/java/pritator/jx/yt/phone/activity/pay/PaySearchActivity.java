/*
 * Social insurance payment lookup screen with two swipeable tabs. One tab starts a query for a
 * fixed insurance type using the signed-in account's identity; the other uses a typed payment
 * number plus a type picked from a popup. initUI inflates both tab pages and measures the cursor
 * image. addListeners must run after initUI, because the page-change listener reads offSet and
 * bmpW when it is constructed. Both tabs end in getToPayList, which opens the payment screen
 * matching the insurance code on a non-empty successful reply and otherwise shows the reply
 * message through failedDialog.
 */
package pritator.jx.yt.phone.activity.pay;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityPaySearchBinding;
import pritator.jx.yt.phone.databinding.LayoutIdcardPayBinding;
import pritator.jx.yt.phone.databinding.LayoutPaynumPayBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetToPayListParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * 社保办事
 * 社保缴费查询界面
 */

public class PaySearchActivity extends BaseActivity {

    private ActivityPaySearchBinding binding;
    private LayoutIdcardPayBinding idBinding;//身份证缴费
    private LayoutPaynumPayBinding ppBinding;//缴费单号缴费
    /**
     * Pager pages in tab order: index 0 is the identity-card page and index 1 the payment-number
     * page, matching the MyOnClickListener indexes and the colour switch in onPageSelected.
     */
    private List<View> views;
    /**
     * Insurance code picked in the popup on the payment-number page; it stays null until a choice
     * is made.
     */
    private String insureCode;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_search);
        BaseApplication.pushApplyActivity(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent because the pager adapter adds and removes these roots itself.
        idBinding = DataBindingUtil.inflate(inflater, R.layout.layout_idcard_pay, null, false);
        ppBinding = DataBindingUtil.inflate(inflater, R.layout.layout_paynum_pay, null, false);
        views = new ArrayList<>();
        views.add(idBinding.getRoot());
        views.add(ppBinding.getRoot());
        // The cursor bitmap is decoded only to read its width for the centring below.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_line).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Left margin that centres the cursor within one half of the screen; for a 1080 px screen
        // and a 200 px bitmap it is (540 - 200) / 2 = 170.
        offSet = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        // Places the cursor under the first tab before any page change happens.
        matrix.postTranslate(offSet, 0);
        binding.cursor.setImageMatrix(matrix);
    }

    /**
     * Shared with the page-change listener: offSet and bmpW set the cursor step, and currIndex
     * remembers which page the cursor sits under so the next animation starts there.
     */
    private int offSet = 0;
    private int bmpW;
    private int currIndex = 0;

    @Override
    public void addListeners() {
        binding.tvBaseInfo.setOnClickListener(new MyOnClickListener(0));
        binding.tvCbInfo.setOnClickListener(new MyOnClickListener(1));
        binding.vPager.setAdapter(new MyPagerAdapter(views));
        binding.vPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Start on the first page with its tab highlighted; the second tab keeps its layout colour
        // until a page change.
        binding.vPager.setCurrentItem(0);
        binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
        idBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row queries without a payment number, so the lookup relies on the stored
                // account identity and the fixed code for that row.
                switch (v.getId()) {
                    //城乡居民医疗保险缴费
                    case R.id.rl_contry_medical_pay:
                        getToPayList(null, "MI");
                        break;
                    //城乡居民养老保险缴费
                    case R.id.rl_contry_old_pay:
                        getToPayList(null, "EI");
                        break;
                    //灵活就业人员缴费
                    case R.id.rl_work_pay:
                        getToPayList(null, "FE");
                        break;
                }
            }
        });
        ppBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //选择
                    case R.id.tv_xz:
                        selectCountry();
                        break;
                    //确定
                    case R.id.btn_temporary_confirm:
                        // Both fields must be filled before querying; an empty type text means
                        // selectCountry never set insureCode.
                        if (ppBinding.tvNum.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请先输入缴费单号");
                            return;
                        }
                        if (ppBinding.tvXz.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请选择缴费险种");
                            return;
                        }
                        getToPayList(ppBinding.tvNum.getText().toString().trim(), insureCode);
                        break;
                }
            }
        });
    }

    public void selectCountry() {
        // The two arrays are read in parallel, so a display name and its code must share an index
        // in the resources.
        final String[] country=getResources().getStringArray(R.array.select_insure_pay);
        final String[] num=getResources().getStringArray(R.array.select_insure_pay_num);
        showSelectDialog(country, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                ppBinding.tvXz.setText(country[position]);
                insureCode=num[position];
            }
        });
    }

    private void showSelectDialog(String[] categoryContent, final SelectPopupWindow.ItemClickPositionListener mItemClickPositionListener) {
        final SelectPopupWindow<String> popupWindow = new SelectPopupWindow<>(this, categoryContent, mItemClickPositionListener);
        // The popup is anchored to the ll_pay view of the activity layout and shown at the bottom
        // centre.
        popupWindow.showAtLocation((View) findView(R.id.ll_pay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Distance between the cursor's positions under the two tabs, computed once when the
         * listener is built: with offSet 170 and bmpW 200 it is 170 * 2 + 200 = 540, exactly half
         * of a 1080 px screen.
         */
        int one = offSet * 2 + bmpW;
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Animates from the previous page's slot to the new one; going from page 0 to 1 with
            // one = 540 moves x from 0 to 540. currIndex is updated only after the start point has
            // been read.
            Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);
            currIndex = arg0;
            // Fill-after keeps the cursor at its end position, since the image matrix itself is
            // never moved again.
            animation.setFillAfter(true);
            animation.setDuration(400);
            binding.cursor.startAnimation(animation);
            switch (currIndex) {
                case 0:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    break;
                case 1:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Serves the two prebuilt views instead of creating pages; each page object is the view
     * itself, so isViewFromObject can match by identity.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view so instantiateItem can add the same instance again later.
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position));
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        /**
         * Tab taps move the pager; the colour switch here repeats the one in onPageSelected, which
         * also runs and animates the cursor when the page actually changes.
         */
        @Override
        public void onClick(View v) {
            binding.vPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    break;
                case 1:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    break;
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保缴费");
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /**
     * Name and id number come from stored account preferences, and the id value is also sent as
     * the device id; payNum is null for identity-card queries.
     */
    private void getToPayList(String payNum, final String insureCode) {
        GetToPayListParam param = new GetToPayListParam();
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.deviceid = SharedPreferencesUtils.getString(context, "accountId");
        param.payNum = payNum;
        param.insureCode = insureCode;
        param.channelcode = "App";
        param.tokenid = BaseApplication.mTokenId;
        IntegrationRequestImpl.getInstance().getToPayList(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) o;
                // The list count is read only after a success check, and a successful reply is
                // cast to carry a ReplyListResultBean in data; a zero count is handled the same as
                // a failure.
                if (!resultBean.isSuccess() || ((ReplyListResultBean) resultBean.data).count == 0) {
                    failedDialog(resultBean.message);
                    return;
                }
                Intent intent = null;
                // EI and MI both open OldPayOneActivity with different titles; FE opens
                // FreeInsurePayActivity.
                if ("EI".equals(insureCode)) {
                    intent = new Intent(PaySearchActivity.this, OldPayOneActivity.class);
                    intent.putExtra("insure_pay_title", "城乡居民养老保险缴费");
                } else if ("MI".equals(insureCode)) {
                    intent = new Intent(PaySearchActivity.this, OldPayOneActivity.class);
                    intent.putExtra("insure_pay_title", "城乡居民医疗保险缴费");
                }else if ("FE".equals(insureCode)) {
                    intent = new Intent(PaySearchActivity.this, FreeInsurePayActivity.class);
                    intent.putExtra("insure_pay_title", "灵活就业人员缴费");
                }
                Bundle bundle = new Bundle();
                // The whole reply bean is passed on as a Serializable inside a bundle stored under
                // the bundle key.
                bundle.putSerializable("oldpay_id", resultBean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    private void failedDialog(Object message) {
        // Falls back to a string resource id when the reply carries no message, so the dialog gets
        // either the message object or an int id.
        if (message==null){
            message=R.string.tip_pic_upload_failed;
        }
        new SingleDialog.Builder(this)
                .setDailogContent(message)
                .setPositiveButtonText("确定")
                .build()
                .show();
    }
}
