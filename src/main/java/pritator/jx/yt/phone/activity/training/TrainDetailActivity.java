/*
 * Shows the details of one training course and lets the signed-in user enroll in it. initUI reads
 * the course id and a phone number from the launching Intent and registers the screen with the
 * application's apply stack; initData then fetches the details. A successful fetch binds them to
 * the layout and copies them into selectMessageListBean, which the enroll button needs before it
 * does anything. The enroll popup checks a mobile number, addApply submits it, and on success
 * successDialog marks the course enrolled, sends an event and offers two follow-up buttons.
 */
package pritator.jx.yt.phone.activity.training;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SelectMessageDetailBean;
import pritator.jx.yt.phone.bean.SelectMessageListBean;
import pritator.jx.yt.phone.databinding.ActivityTrainDetailBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.AddApplyParam;
import pritator.jx.yt.phone.param.SelectMessageDetailParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

public class TrainDetailActivity extends BaseActivity {
   /**
    * Read from the Intent extra "trainId", which falls back to 0 when the extra is missing; it is
    * sent in the detail request and in the success event.
    */
   private long trainId;
   private ActivityTrainDetailBinding binding;
   /**
    * Stays null until the detail request succeeds, and the enroll click does nothing while it is
    * null. It carries the account, course fields and phone into the popup and into addApply.
    */
   private SelectMessageListBean selectMessageListBean;
   private int mPosition;
   private DoubleDialog mDoubleDialog;
   /**
    * Phone number passed in by the caller; it is only the initial phone in selectMessageListBean
    * and is replaced by whatever the user confirms in the popup.
    */
   private String phone;
   private SelectPopupWindow selectPopupWindow;
   /**
    * Runs for 2000 ms with 1000 ms ticks that do nothing; only onFinish acts. It opens the record
    * screen, then calls finishAllApplyActivity, the counterpart of the pushApplyActivity call in
    * initUI.
    */
   private CountDownTimer timer = new CountDownTimer(2000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
      }
      @Override
      public void onFinish() {
         startActivity(TrainRecordActivity.class);
         BaseApplication.finishAllApplyActivity();
         }
      };
   /**
    * 点击右按钮
    */
   View.OnClickListener successLoginListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         if (mDoubleDialog != null) {
            mDoubleDialog.cancel();
         }
         finish();
      }
   };
   /**
    * 点击左按钮
    */
   View.OnClickListener successMainListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         if (mDoubleDialog != null) {
            mDoubleDialog.cancel();
         }
         startActivity(TrainRecordActivity.class);
      }
   };
   @Override
   public void setTitleBar(TitleBar titleBar) {
      titleBar.setTitle("培训详情");
   }
   @Override
   public void initUI() {
      trainId = getIntent().getLongExtra("trainId", 0);
      phone = getIntent().getStringExtra("phone");
      // 加入到报名的activity的堆栈内
      BaseApplication.pushApplyActivity(this);
      // binding is assigned only here; selectMessageDetail, addListeners and successDialog all
      // dereference it.
      binding = DataBindingUtil.setContentView(TrainDetailActivity.this, R.layout.activity_train_detail);
   }
   /**
    * 获取数据
    */
   private void selectMessageDetail() {
      SelectMessageDetailParam selectMessageDetailParam = new SelectMessageDetailParam();
      selectMessageDetailParam.channelcode = "App";
      selectMessageDetailParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
      selectMessageDetailParam.xm = SharedPreferencesUtils.getString(context, "accountXm");
      selectMessageDetailParam.trainId = trainId;
      IntegrationRequestImpl.getInstance().selectMessageDetail(selectMessageDetailParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
         @Override
         public void onNext(Object o) {
            ReplyBaseResultBean listBeans = (ReplyBaseResultBean) o;
            // Only a success flag with non-null data fills the screen; any other reply just toasts
            // the server message.
            if (listBeans.isSuccess() && listBeans.data != null) {
               binding.setBean((SelectMessageDetailBean) listBeans.data);
               selectMessageListBean = new SelectMessageListBean();
               selectMessageListBean.sfzh = SharedPreferencesUtils.getString(context, "accountId");
               selectMessageListBean.xm = SharedPreferencesUtils.getString(context, "accountXm");
               selectMessageListBean.profession = ((SelectMessageDetailBean) listBeans.data).profession;
               selectMessageListBean.grade = ((SelectMessageDetailBean) listBeans.data).grade;
               selectMessageListBean.classTime = ((SelectMessageDetailBean) listBeans.data).classTime;
               selectMessageListBean.organName = ((SelectMessageDetailBean) listBeans.data).organName;
               selectMessageListBean.phone = phone;
               selectMessageListBean.trainId = ((SelectMessageDetailBean) listBeans.data).trainId;
               selectMessageListBean.periods = ((SelectMessageDetailBean) listBeans.data).periods;
            } else {
               ToastUtils.showToast(context, listBeans.message);
            }
         }
         @Override
         public void onErr(Throwable e) {
         }
      }));
   }
   @Override
   public void initData() {
      selectMessageDetail();
   }
   @Override
   public void addListeners() {
      // One listener for the data-bound clickable views, dispatched by view id.
      binding.setOnclick(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            switch (v.getId()) {
               case R.id.tv_phone:
                  // This local shadows the phone field and takes the number shown on screen, not
                  // the one from the Intent.
                  String phone = binding.tvPhone.getText().toString().trim();
                  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                  // 打开拨号界面
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
                  break;
               case R.id.btn_temporary_confirm:
                  if (selectMessageListBean == null) {
                     break;
                  }
                  selectPopupWindow = new SelectPopupWindow<SelectMessageListBean>(TrainDetailActivity.this, selectMessageListBean, new SelectPopupWindow.ButtonClickPositionListener() {
                     @Override
                     public void getButtonClickPositionListener(View view, EditText phone) {
                        Button Btnview = (Button) view;
                        // Checks run in order: an empty field toasts "请先输入手机号码", a value RegexUtil
                        // rejects toasts "请输入正确的手机号码", and only a valid number is stored in the
                        // bean and submitted. Either failure returns with the popup still open.
                        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                           ToastUtils.showToast(context, "请先输入手机号码");
                           return;
                        }
                        LogUtils.d("phone"+phone.getText().toString().trim());
                        if (!RegexUtil.isMobile(phone.getText().toString().trim())) {
                           ToastUtils.showToast(context, "请输入正确的手机号码");
                           return;
                        }
                        selectMessageListBean.phone = phone.getText().toString().trim();
                        addApply(selectMessageListBean);
                     }
                  });
                  // Anchored to the ll_train_detail root at bottom centre.
                  selectPopupWindow.showAtLocation((View) findView(R.id.ll_train_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                  break;
            }
         }
      });
   }
   /**
    * Sets isApply to "已报名" on the bound bean and sets it again so the layout refreshes. It then
    * sends EventMessage(1, trainId) before showing the two-button dialog.
    */
   private void successDialog(String mMessage) {
      binding.getBean().isApply = "已报名";
      binding.setBean(binding.getBean());
      EventMessage message = new EventMessage(1, trainId);
      sendEvent(message);
      mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(mMessage).setLeftButton("查看记录", successMainListener).setRightButton("继续报名", successLoginListener).build();
      mDoubleDialog.show();

   }
   /**
    * 报名
    */
   private void addApply(SelectMessageListBean selectMessageListBean) {
      AddApplyParam addApplyParam = new AddApplyParam();
      addApplyParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
      addApplyParam.xm = SharedPreferencesUtils.getString(context, "accountXm");
      addApplyParam.channelcode = "App";
      addApplyParam.trainId = selectMessageListBean.trainId;
      addApplyParam.phone = selectMessageListBean.phone;
      IntegrationRequestImpl.getInstance().addApply(addApplyParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
         @Override
         public void onNext(Object o) {
            ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
            // On success the popup is dismissed before the dialog opens. On failure the popup
            // stays open for another try and a toast with the tip icon shows the server message.
            // onErr is empty.
            if (replyBaseResultBean.isSuccess()) {
               selectPopupWindow.dismiss();
               successDialog(replyBaseResultBean.message);
            } else {
               ToastUtils.showCancleToast(context, replyBaseResultBean.message, Toast.LENGTH_SHORT,getResources().getDrawable(R.drawable.ic_tip));
            }
         }
         @Override
         public void onErr(Throwable e) {
         }
      }));
   }
   @Override
   public void onEventMessage(EventMessage eventMessage) {
   }
}
