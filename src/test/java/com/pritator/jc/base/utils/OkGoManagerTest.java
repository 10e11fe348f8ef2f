package com.pritator.jc.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import android.content.Intent;

import com.pritator.base.BaseMainActivity;
import com.pritator.base.bean.CheckUserTokenBean;
import com.pritator.base.bean.CheckUserTokenParam;
import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.common.Constant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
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

@RunWith(RobolectricTestRunner.class)
public class OkGoManagerTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void gatewayCallSealsTheRequestForTheServerAndOpensItsReply() throws Exception {
        rule.logIn("360602199001011237", "abc12345");

        DoPostBean reply = (DoPostBean) call(false, "/ykt-api-gateway/bff/service/invoke", card2010101("360602199001011237", "张三"), DoPostBean.class);

        assertTrue(reply.getMsg(), reply.isSuccess());
        assertEquals(200, reply.getCode());
        CardBaseInfoBean card = new Gson().fromJson(SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), reply.getData()), CardBaseInfoBean.class);
        assertEquals("J36060001", card.getAaz508());
        assertEquals("正常", card.getAaz502());
        assertFalse(card.getBase64().isEmpty());
    }

    @Test
    public void wrappedCallReachesTheServerAndItsReplyIsOpened() throws Exception {
        rule.logIn("360602199001011237", "abc12345");

        DoPostBean reply = (DoPostBean) call(true, "/ykt-api-gateway/bff/service/invoke", card2010101("360602199001011237", "张三"), DoPostBean.class);

        assertTrue(reply.getMsg(), reply.isSuccess());
        CardBaseInfoBean card = new Gson().fromJson(SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), reply.getData()), CardBaseInfoBean.class);
        assertEquals("张三", card.getAac003());
        assertEquals("J36060001", card.getAaz508());
    }

    @Test
    public void wrappedReplyWithoutDataIsHandedOnAsItCame() throws Exception {
        String token = rule.logIn("360602199001011237", "abc12345");
        rule.server.sessions.expire(token);

        CheckUserTokenBean reply = (CheckUserTokenBean) call(true, "/sisp/iface/account/sessionTimeOut", new CheckUserTokenParam(), CheckUserTokenBean.class);

        assertEquals("IFAC-EERR-301", reply.getStatusCode());
        assertEquals("登录状态已过期，请重新登录", reply.getMessage());
    }

    @Test
    public void expiredSessionLogsOutAndOpensTheLoginScreen() throws Exception {
        String token = rule.logIn("360602199001011237", "abc12345");
        rule.server.sessions.expire(token);
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        BaseActivityCollector.addActivity(main);
        BaseActivityCollector.addBaseMainActivity(main);
        DoPostParam param = new DoPostParam();
        param.setTransCode("2010803");
        param.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), "{}", 0));

        DoPostBean reply = (DoPostBean) call(false, "/ykt-api-gateway/bff/service/invoke", param, DoPostBean.class);
        ServerRule.await(() -> main.loggedOut);

        assertEquals(401, reply.getCode());
        assertEquals("登录状态已过期，请重新登录", Constant.getLoginTips());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("pritator.jx.yt.phone.activity.user.UserLoginActivity", next.getAction());
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        BaseActivityCollector.removeActivity(main);
        BaseActivityCollector.removeBaseMainActivity(main);
    }

    private static DoPostParam card2010101(String sfzh, String name) {
        JsonObject card = new JsonObject();
        card.addProperty("aac002", sfzh);
        card.addProperty("aac003", name);
        card.addProperty("photoFlag", "1");
        DoPostParam param = new DoPostParam();
        param.setTransCode("2010101");
        param.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), card.toString(), 0));
        return param;
    }

    /** Sends through okGoRequestManage (or okGoRequestManage4) and waits for the callback. */
    private static <T> Object call(boolean manage4, String path, Object param, Class<T> type) {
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
        if (manage4) {
            OkGoManager.getInstance().okGoRequestManage4(path, param, type, callback);
        } else {
            OkGoManager.getInstance().okGoRequestManage(path, param, type, callback);
        }
        ServerRule.await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return result.get();
    }

    /** The app's main screen as the session check sees it: LogOut ends the local login. */
    public static class MainScreen extends BaseMainActivity {
        boolean loggedOut;

        @Override
        public void LogOut() {
            loggedOut = true;
        }

        @Override
        public void appSignIn() {
        }
    }
}
