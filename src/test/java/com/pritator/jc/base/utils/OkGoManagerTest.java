/*
 * Drives one request through OkGoManager to the ServerRule stub server after expiring the
 * logged-in session. It then checks the reply code, the stored login tip, the next started
 * activity and the latest toast. MainScreen records LogOut in a flag that the test polls before
 * asserting.
 */
package com.pritator.jc.base.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pritator.base.BaseMainActivity;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.common.Constant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.utils.SM2Utils2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.ServerRule;

/**
 * A call that finds the session expired (TokenInterceptor on OkGoManager's client) logs the main
 * screen out and opens the login screen with the server's message; the screen tests that expire a
 * session read only the message.
 */
@RunWith(RobolectricTestRunner.class)
public class OkGoManagerTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void expiredSessionLogsOutAndOpensTheLoginScreen() throws Exception {
        String token = rule.logIn("360602199001011237", "abc12345");
        // Logging in first yields a token, which the stub server is then told to treat as expired.
        rule.server.sessions.expire(token);
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        BaseActivityCollector.addActivity(main);
        // The screen is added to both collectors before the call and removed at the end, so later
        // tests start with neither collector holding it.
        BaseActivityCollector.addBaseMainActivity(main);
        DoPostParam param = new DoPostParam();
        param.setTransCode("2010803");
        param.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), "{}", 0));

        DoPostBean reply = (DoPostBean) call("/ykt-api-gateway/bff/service/invoke", param, DoPostBean.class);
        // call returns once the callback fires; the test then also waits until LogOut has set the
        // flag, and only then asserts.
        ServerRule.await(() -> main.loggedOut);

        assertEquals(401, reply.getCode());
        assertEquals("登录状态已过期，请重新登录", Constant.getLoginTips());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The login screen is started by action name, so the check reads getAction instead of a
        // component.
        assertEquals("pritator.jx.yt.phone.activity.user.UserLoginActivity", next.getAction());
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        BaseActivityCollector.removeActivity(main);
        BaseActivityCollector.removeBaseMainActivity(main);
    }

    /** Sends through okGoRequestManage and waits for the callback. */
    private static <T> Object call(String path, Object param, Class<T> type) {
        // The callback may run on another thread, so the result passes through an AtomicReference
        // and ServerRule.await polls until it is set.
        AtomicReference<Object> result = new AtomicReference<>();
        OkGoRequestCallback<T> callback = new OkGoRequestCallback<T>() {
                    @Override
                    public void onSuccess(T bean) {
                        result.set(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        result.set(throwable);
                    }
                };
        OkGoManager.getInstance().okGoRequestManage(path, param, type, callback);
        ServerRule.await(() -> result.get() != null);
        // An onError result fails the test with the throwable, so callers only ever receive a
        // parsed bean.
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return result.get();
    }

    /** The app's main screen as the session check sees it: LogOut ends the local login. */
    public static class MainScreen extends BaseMainActivity {
        boolean loggedOut;

        @Override
        public void LogOut() {
            // There is no super call, so in this test LogOut only changes the flag.
            loggedOut = true;
        }

        @Override
        public void appSignIn() {
        }
    }
}
