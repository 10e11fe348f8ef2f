package pritator.jx.yt.pos;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;

import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SignInResultBean;
import pritator.jx.yt.phone.bean.param.SignInParam;
import pritator.jx.yt.phone.databinding.ActivityPosMainBinding;
import pritator.jx.yt.phone.request.SignInRequestImpl;

/**
 * 终端主界面,功能:信息录入,插卡读卡,阅读身份证
 */

public class PosMainActivity extends BaseActivity {

    private ActivityPosMainBinding binding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.information_check);
        // The back button is hidden because this is the main screen; leaving is done with a double
        // press of the back key.
        titleBar.setLeftVisible(false);
    }


    @Override
    public void initUI() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_main);
    }

    @Override
    public void addListeners() {
        // Each entry opens its own screen on top of this one; ids that are not listed are ignored.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rel_input_card:
                        startActivity(new Intent(context, PosInputIdcardActivity.class));

                        break;
                    case R.id.rel_insert_card:
                        startActivity(new Intent(context, PosReadSocialSecurityCadActivity.class));

                        break;
                    case R.id.rel_read_card:
                        startActivity(new Intent(context, PosInsertIdcardActivity.class));
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * 获取授权码,请求方法
     */
    private void appSignIn() {

        LogUtils.d("appSignIn===================");

        // The token is stored only in onNext. onError and onCompleted do nothing, so a failed
        // request leaves the previous mTokenId in place.
        SignInRequestImpl.getInstance().signOn(new SignInParam(), new Subscriber<SignInResultBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SignInResultBean signInResultBean) {
                LogUtils.d("onNext===================");
                //保存当前token
                BaseApplication.mTokenId = signInResultBean.data;
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // exitTime starts at 0, so the first press always shows the toast. Example:
                    // press at t, then again at t+1500 ms, and the app exits; a second press at
                    // t+2500 ms only shows the toast again and restarts the 2000 ms window.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        exitTime = System.currentTimeMillis();
                        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    } else {
                        finish();
                        System.exit(0);
                    }
                    // Consume the down event so the base class does not also finish on the first
                    // press.
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在上一次调用退出的时间
     */
    private long exitTime;

    @Override
    public void initData() {
        appSignIn();
    }
}
