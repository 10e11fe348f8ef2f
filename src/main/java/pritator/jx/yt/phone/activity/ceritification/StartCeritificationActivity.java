/*
 * Runs the start screen of a face check. initData reads the system codes passed in the intent,
 * shows them as named choices and loads the person's details into the data-bound layout. The name
 * shown in tvInsurane is the only record of the selection: every request turns it back into a code
 * with getSysCodeFromSysName, so that method and getSysBeanList must keep the same name-code
 * pairs. The start button chains two requests. The second runs only when the first answers 1, and
 * its success saves the batch id and code before TakePhotoActivity opens, behind a camera
 * permission request with code 321 where one is needed.
 */
package pritator.jx.yt.phone.activity.ceritification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.MacAddressUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.SystemUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.InsurancePopupWindowAdapter;
import pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.IfCanIdentifyFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.IfNeedIdentifyFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.SysBean;
import pritator.jx.yt.phone.bean.UserLoginFormWisdomEyeBean;
import pritator.jx.yt.phone.databinding.FragmentStartCeritificationBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.BaseInfoFormWisdomEyeParam;
import pritator.jx.yt.phone.param.IfCanIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.param.IfNeedIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.utils.PermissionsUtils;

public class StartCeritificationActivity extends BaseActivity{

    /**
     * Created in initUI. getTreatPersonInfo calls setBean on it and addListeners reads btnStart
     * from it, so it must be set before either of them runs.
     */
    private FragmentStartCeritificationBinding bind;
    private Context context;
    private String sessionId;
    /**
     * Read from preferences in initData. String.valueOf turns a missing value into the text "null"
     * when the requests are built.
     */
    private String sysNo;
    private String picId;
    private StringBuffer stringBuffer;
    private LinearLayout lltInsuance;
    private TextView tvInsurane;
    private TextView tvDown;//下拉
    private PopupWindow popupWindow;
    private ListView listView;
    private InsurancePopupWindowAdapter adapter;
    private List<String> codeNameList;
    /**
     * Codes from the intent bean, in the order they arrived. getSysBeanList builds one entry per
     * code.
     */
    private List<Integer> sysCodeList;
    /**
     * Runs parallel to sysCodeList, one entry per code in the same order. The popup's item
     * position indexes straight into it, and the adapter is built from this same list.
     */
    private List<SysBean> sysBeanList;
    /**
     * Holds the code sent in the last can-identify request, so the value saved in doIfCanIdentify
     * matches that request even if the selection changed while it was running.
     */
    private String sysCode;
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("人脸认证");
    }

    @Override
    public void initUI() {
        // Inflates the layout, sets it as the content view and returns the binding. The findView
        // lookups below depend on this having run first.
        bind = DataBindingUtil.setContentView(this, R.layout.fragment_start_ceritification);
        BaseApplication.pushApplyActivity(this);
        context = this;
        lltInsuance = findView(R.id.llt_insuance);
        tvInsurane = findView(R.id.sp);
        tvDown = findView(R.id.tv_down);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();      //获取已存有数据的Intent对象
        if (intent != null) {
            // The extra under key "sysCodeList" holds a whole UserLoginFormWisdomEyeBean, not the
            // list itself. The code list is taken from that bean's getSysList.
            UserLoginFormWisdomEyeBean userLoginFormWisdomEyeBean= (UserLoginFormWisdomEyeBean) intent.getSerializableExtra("sysCodeList");
            if (userLoginFormWisdomEyeBean != null) {
                sysCodeList=userLoginFormWisdomEyeBean.getSysList();
                // With a null or empty list, adapter and sysBeanList stay null and tvInsurane
                // keeps its layout text. The requests then send whatever code that text maps to,
                // or "" if it maps to none.
                if (sysCodeList != null && sysCodeList.size()>0) {
                    sysBeanList=getSysBeanList(sysCodeList);
                    adapter = new InsurancePopupWindowAdapter(this, sysBeanList);
                    // For example, codes [3, 1] show "城乡居民养老" first, which getSysCodeFromSysName
                    // maps back to "3".
                    tvInsurane.setText(sysBeanList.get(0).name);//默认显示第一个
                    // With a single choice, the arrow is hidden and the row is disabled, so the
                    // popup cannot be opened.
                    if (sysBeanList.size() == 1) {
                        tvDown.setVisibility(View.GONE);
                        lltInsuance.setEnabled(false);//设置成不可点击状态
                    }
                }
            }
        }
        sessionId = SharedPreferencesUtils.getString(this, "sessionId");
        sysNo = SharedPreferencesUtils.getString(this, "sysNo");
        // Runs after the default name is set, so the request carries the code of the first entry.
        getTreatPersonInfo();
    }

    //拿到权限后进行页面跳转
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(this,TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "ceritification_photo");
        // The camera screen opens only when PermissionsUtils reports the grant and the request
        // code is 321, the one jumpToTakePhoto uses. The intent is built with the same extra as in
        // jumpToTakePhoto.
        if (PermissionsUtils.requestPermissionResult(StartCeritificationActivity.this,permissions,grantResults)) {
            if (requestCode==321) {
                LogUtils.d("从这里去，3");
                startActivity(intent);
            } else {
                LogUtils.d("没有权限");
            }
        } else {
            LogUtils.d("没有权限1");
        }
    }
    @Override
    public void addListeners() {
        // Starts the request chain: need-identify first, then can-identify, then the photo screen.
        bind.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIfNeedIdentifyFormWisdomEye();
            }
        });

        // Opens the selection popup. This row is disabled in initData when there is only one
        // choice.
        lltInsuance.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // 显示弹出窗口
                showPopup();
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /***
     *  内部服务接口--获取待遇资格认证人详细信息
     */

    private void getTreatPersonInfo() {
        BaseInfoFormWisdomEyeParam baseInfoFormWisdomEyeParam = new BaseInfoFormWisdomEyeParam();
        // The terminal and system fields are filled the same way in all three requests in this
        // class.
        baseInfoFormWisdomEyeParam.terminalId = MacAddressUtils.getAdresseMAC(this);
        baseInfoFormWisdomEyeParam.terminalType = "40001";
        baseInfoFormWisdomEyeParam.terminalVersion = SystemUtils.getVersionName(this);
        //获取当前操作系统
        baseInfoFormWisdomEyeParam.sysType = "android";
        //获取版本信息
        baseInfoFormWisdomEyeParam.sysVersion = SystemUtils.getSystemVersion();
        baseInfoFormWisdomEyeParam.name = SharedPreferencesUtils.getString(context, "ceritification_name");
        baseInfoFormWisdomEyeParam.idCard = SharedPreferencesUtils.getString(context, "ceritification_id");
        // In debug builds, the name and id card read from preferences are replaced with fixed test
        // values before sending.
        if(BaseApplication.DEBUG) {
            baseInfoFormWisdomEyeParam.name = "李明";
            baseInfoFormWisdomEyeParam.idCard = "000000000000000000";
        }
        baseInfoFormWisdomEyeParam.sessionId = SharedPreferencesUtils.getString(context, "sessionId");
        //当前界面选中的身份编码
        baseInfoFormWisdomEyeParam.sysCode = getSysCodeFromSysName(tvInsurane.getText().toString());

        LogUtils.d("param.sysCode========getTreatPersonInfo========="+baseInfoFormWisdomEyeParam.sysCode);

        // ProgressSubscriber hands the parsed reply to onNext as an Object, which is cast to
        // ReplyBaseResultBean without a type check.
        IntegrationRequestImpl.getInstance().getBaseInfoFormWisdomEye(baseInfoFormWisdomEyeParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object object) {
                LogUtils.d("解析成功");
                ReplyBaseResultBean<BaseInfoFormWisdomEyeBean> replyBaseResultBean = (ReplyBaseResultBean) object;
                if (replyBaseResultBean.isSuccess()) {
                    BaseInfoFormWisdomEyeBean baseInfoFormWisdomEyeBean= replyBaseResultBean.data;
                    // setBean fills the layout's bound fields with the returned details. Failed
                    // replies leave the layout as it was and only show the message.
                    bind.setBean(baseInfoFormWisdomEyeBean);
                } else {
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(StartCeritificationActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * 内部服务接口-判断是否需要资格认证
     */
    private void getIfNeedIdentifyFormWisdomEye() {
        IfNeedIdentifyFormWisdomEyeParam ifNeedIdentifyFormWisdomEyeParam = new IfNeedIdentifyFormWisdomEyeParam();
        ifNeedIdentifyFormWisdomEyeParam.terminalId = MacAddressUtils.getAdresseMAC(context);
        ifNeedIdentifyFormWisdomEyeParam.terminalType = "40001";
        ifNeedIdentifyFormWisdomEyeParam.terminalVersion = SystemUtils.getVersionName(context);
        //获取当前操作系统
        ifNeedIdentifyFormWisdomEyeParam.sysType = "android";
        //获取版本信息
        ifNeedIdentifyFormWisdomEyeParam.sysVersion = SystemUtils.getSystemVersion();
        ifNeedIdentifyFormWisdomEyeParam.sessionId = SharedPreferencesUtils.getString(context, "sessionId");
        // sysNo is sent as text, so a missing value goes out as "null".
        ifNeedIdentifyFormWisdomEyeParam.sysNo = String.valueOf(sysNo);
        ifNeedIdentifyFormWisdomEyeParam.sysCode = getSysCodeFromSysName(tvInsurane.getText().toString());
        LogUtils.d(new Gson().toJson(ifNeedIdentifyFormWisdomEyeParam));
        IntegrationRequestImpl.getInstance().getIfNeedIdentifyFormWisdomEye(ifNeedIdentifyFormWisdomEyeParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean<IfNeedIdentifyFormWisdomEyeBean> replyBaseResultBean = (ReplyBaseResultBean) object;
                if (replyBaseResultBean.isSuccess()) {
                    IfNeedIdentifyFormWisdomEyeBean ifNeedIdentifyFormWisdomEyeBean = replyBaseResultBean.data;
                    if (ifNeedIdentifyFormWisdomEyeBean != null) {
                        // Only 0 and 1 are handled. Any other value, or null data, closes the flow
                        // with nothing shown to the user.
                        int ifNeedIdentify = ifNeedIdentifyFormWisdomEyeBean.getIfNeedIdentify();
                        switch (ifNeedIdentify) {
                            case 0:
                                DialogUtils.showDialog(context, "已经认证，无需认证!",null);
                                break;

                            case 1:
                                // Moves to the second check only when the server says a check is
                                // still needed.
                                getIfCanIdentifyFormWisdomEye();
                                break;
                        }
                    }
                } else {
                    DialogUtils.showDialog(context, replyBaseResultBean.message,null);
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(StartCeritificationActivity.this, R.string.tip_network_error, null);
            }
        }));
    }
    /**
     * 内部服务接口-判断是否能够进行资格认证
     *
     */
    private void getIfCanIdentifyFormWisdomEye() {
        IfCanIdentifyFormWisdomEyeParam ifCanIdentifyFormWisdomEyeParam = new IfCanIdentifyFormWisdomEyeParam();
        ifCanIdentifyFormWisdomEyeParam.terminalId = MacAddressUtils.getAdresseMAC(this);
        ifCanIdentifyFormWisdomEyeParam.terminalType = "40001";
        ifCanIdentifyFormWisdomEyeParam.terminalVersion = SystemUtils.getVersionName(this);
        //获取当前操作系统
        ifCanIdentifyFormWisdomEyeParam.sysType = "android";
        //获取版本信息
        ifCanIdentifyFormWisdomEyeParam.sysVersion = SystemUtils.getSystemVersion();
        // Unlike the two other requests, this one has no name or id card fields.
        ifCanIdentifyFormWisdomEyeParam.sysNo = String.valueOf(sysNo);
        ifCanIdentifyFormWisdomEyeParam.sysCode = getSysCodeFromSysName(tvInsurane.getText().toString());
        // Keeps the code that is actually sent, for doIfCanIdentify to save once the reply
        // succeeds.
        sysCode=ifCanIdentifyFormWisdomEyeParam.sysCode;

        LogUtils.d("param.sysCode=============="+ifCanIdentifyFormWisdomEyeParam.sysCode);
        ifCanIdentifyFormWisdomEyeParam.sessionId = SharedPreferencesUtils.getString(context, "sessionId");
        IntegrationRequestImpl.getInstance().getIfCanIdentifyFormWisdomEye(ifCanIdentifyFormWisdomEyeParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean<IfCanIdentifyFormWisdomEyeBean> replyBaseResultBean = (ReplyBaseResultBean) object;
                if (replyBaseResultBean.isSuccess()) {
                    // Only successful replies are passed on here, so doIfCanIdentify's own success
                    // check always holds for this caller.
                    doIfCanIdentify(replyBaseResultBean);
                } else {
                    // Falls back to a fixed message when the server returns no text.
                    DialogUtils.showDialog(context, !TextUtils.isEmpty(replyBaseResultBean.message) ? replyBaseResultBean.message : "未查询到相关信息", null);
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(StartCeritificationActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * Given a successful reply with data, saves the batch id and the code, then moves on to the
     * photo screen. Null data ends the flow with no message.
     */
    private void doIfCanIdentify(ReplyBaseResultBean<IfCanIdentifyFormWisdomEyeBean> replyBaseResultBean) {
        if (replyBaseResultBean!=null){
            if (replyBaseResultBean.isSuccess()){
                IfCanIdentifyFormWisdomEyeBean ifCanIdentifyFormWisdomEyeBean = replyBaseResultBean.data;
                if (ifCanIdentifyFormWisdomEyeBean != null) {
                    // Both values are written to preferences before the jump, so they are stored
                    // by the time TakePhotoActivity starts.
                    SharedPreferencesUtils.put(this,"batchId", ifCanIdentifyFormWisdomEyeBean.getBatchId());
                    LogUtils.d("doIfCanIdentify=============sysCode=========="+sysCode);
                    SharedPreferencesUtils.put(this,"sysCode",sysCode);
                    jumpToTakePhoto();
                }
            }else {
                DialogUtils.showDialog(StartCeritificationActivity.this, R.string.tip_network_error, null);
            }
        }
    }

    private void jumpToTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity.class);
        // The extra value "ceritification_photo" is the same one onRequestPermissionsResult puts
        // on its intent, so both paths open the photo screen the same way.
        intent.putExtra("last_activity_photo", "ceritification_photo");
        // When PermissionsUtils says a runtime request is needed, a true result from
        // startRequestPermission opens the screen at once. Otherwise the screen opens from
        // onRequestPermissionsResult once a grant comes back with code 321.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                LogUtils.d("从这里去1");
                startActivity(intent);
            } else {
                LogUtils.d("没有权限");
            }
        } else {
            LogUtils.d("从这里去2");
            startActivity(intent);
        }
    }
    //根据身份编码列表生成身份列表
    private List<SysBean> getSysBeanList(List<Integer> sysCodeList) {
        List<SysBean> list = new ArrayList<>();
        if (sysCodeList != null && sysCodeList.size() > 0) {

            // Each code yields exactly one entry, in input order, so the list size equals the
            // input size. A code outside 0 to 6 still adds a SysBean whose code and name this
            // switch leaves unset.
            for (int i = 0; i < sysCodeList.size(); i++) {
                SysBean sysBean = new SysBean();

                switch (sysCodeList.get(i)) {
                    case 0:
                        sysBean.code=0;
                        sysBean.name = "管理平台";
                        break;
                    case 1:
                        sysBean.code=1;
                        sysBean.name = "企业养老";
                        break;
                    case 2:
                        sysBean.code=2;
                        sysBean.name = "机关养老";
                        break;
                    case 3:
                        sysBean.code=3;
                        sysBean.name = "城乡居民养老";
                        break;
                    case 4:
                        sysBean.code=4;
                        sysBean.name = "失业";
                        break;
                    case 5:
                        sysBean.code=5;
                        sysBean.name = "工伤";
                        break;
                    case 6:
                        sysBean.code=6;
                        sysBean.name = "生育";
                        break;
                }
                list.add(sysBean);
            }
        }
        return list;
    }

    //字符串集合
    private List<String> getSysCodeNameList(List<SysBean> sysCodeList){
        // Null entries are skipped, so the result can be shorter than the input and its positions
        // may not line up with it.
        List<String> list = new ArrayList<>();
        if (sysCodeList != null && sysCodeList.size() > 0) {
            for (int i = 0; i < sysCodeList.size(); i++) {
                SysBean sysBean = sysCodeList.get(i);
                if (sysBean != null){
                    list.add(sysBean.name);
                }
            }
        }
        return list;
    }

    //根据身份名称获取身份编码
    private String getSysCodeFromSysName(String name) {
       // Reverses the table in getSysBeanList, returning the code as a string. For example, "失业"
       // gives "4". An empty or unmatched name gives "".
       String sysCode="";
       if (!TextUtils.isEmpty(name)) {
           switch (name) {
               case "企业养老":
                   sysCode="1";
                   break;
               case "机关养老":
                   sysCode="2";
                   break;
               case "城乡居民养老":
                   sysCode="3";
                   break;
               case "失业":
                   sysCode="4";
                   break;
               case "工伤":
                   sysCode="5";
                   break;
               case "生育":
                   sysCode="6";
                   break;
               case "管理平台":
                   sysCode="0";
                   break;
           }
       }
       return sysCode;
    }

    /**
     * 显示popupWindow
     */
    private void showPopup(){
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_insurance_list_pop_up, null);
        // A fresh content view and list are inflated on every call. The single adapter built in
        // initData is shared between them.
        listView= contentView.findViewById(R.id.lv);
        LinearLayout lltRoot = contentView.findViewById(R.id.llt_root);
        listView.setAdapter(adapter);
        if (popupWindow != null){
            popupWindow = null;
        }
        // A new window is built on every call. MATCH_PARENT makes the popup cover the whole
        // window, so its root can catch taps around the list.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches, focus and the background drawable set below together let the window
        // close on outside taps and the back key.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 设置背景色为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置动画
        popupWindow.setAnimationStyle(R.style.style_pop_up_window2);

        // The position is valid for sysBeanList because the adapter was built from that same list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //显示被选中pos的名称
                SysBean sysBean = sysBeanList.get(position);
                if (sysBean != null) {
                    // An empty name leaves the text blank, and getSysCodeFromSysName then maps
                    // that blank text to "".
                    tvInsurane.setText(!TextUtils.isEmpty(sysBean.name)?sysBean.name:"");
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Any touch that reaches the root around the list closes the window. Returning false lets
        // the event keep its normal dispatch.
        lltRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        // 设置好参数之后再show
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
