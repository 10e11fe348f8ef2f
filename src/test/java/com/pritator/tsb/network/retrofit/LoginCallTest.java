package com.pritator.tsb.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritator.base.util.MD5Util;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.bean.param.LoginParam;
import pritator.jx.yt.phone.request.service.LoginRegisterService;
import stubserver.ServerRule;

/** The login request as the app sends it: its Retrofit service on the app's Retrofit, base URL as the app's. */
@RunWith(RobolectricTestRunner.class)
public class LoginCallTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void passwordLoginGetsTheUserToken() {
        ReplyBaseResultBean<UserInfoBean> reply = login("360602199001011237", "abc12345");

        assertTrue(reply.message, reply.isSuccess());
        assertEquals("张三", reply.data.accountName);
        assertEquals("1", reply.data.verifyFlag);
        assertNotNull(rule.server.sessions.find(reply.data.userToken));
    }

    @Test
    public void wrongPasswordGetsTheMessageTheLoginShows() {
        ReplyBaseResultBean<UserInfoBean> reply = login("360602199001011237", "abc123456");

        assertFalse(reply.isSuccess());
        assertEquals("用户名或密码错误", reply.message);
    }

    @SuppressWarnings("unchecked")
    private ReplyBaseResultBean<UserInfoBean> login(String id, String password) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RetrofitAPIImpl api = new RetrofitAPIImpl();
        LoginRegisterService service = api.initRetrofit(screen, "https://yktapi.example:8303").create(LoginRegisterService.class);
        LoginParam param = new LoginParam();
        param.accountId = id;
        param.accountPwd = MD5Util.encrypt(password);
        param.deviceid = ServerRule.APP_DEVICE_ID;
        AtomicReference<Object> result = new AtomicReference<>();
        api.toSubscribe(service.userLogin(null, param), new ProgressSubscriber<>(false, screen, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                result.set(o);
            }

            @Override
            public void onErr(Throwable e) {
                result.set(e);
            }
        }));
        ServerRule.await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return (ReplyBaseResultBean<UserInfoBean>) result.get();
    }
}
