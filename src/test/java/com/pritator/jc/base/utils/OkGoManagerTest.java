package com.pritator.jc.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritator.base.BaseApplication;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.utils.SM2Utils2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.ServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = OkGoManagerTest.SignedInApp.class)
public class OkGoManagerTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void gatewayCallSealsTheRequestForTheServerAndOpensItsReply() throws Exception {
        SignedInApp.token = rule.logIn("360602199001011237", "abc12345");

        DoPostBean reply = invoke2010101("360602199001011237", "张三");

        assertTrue(reply.getMsg(), reply.isSuccess());
        assertEquals(200, reply.getCode());
        CardBaseInfoBean card = new Gson().fromJson(SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), reply.getData()), CardBaseInfoBean.class);
        assertEquals("J36060001", card.getAaz508());
        assertEquals("正常", card.getAaz502());
        assertFalse(card.getBase64().isEmpty());
    }

    @Test
    public void gatewayCallWithoutALiveSessionGetsTheExpiredAnswer() throws Exception {
        String token = rule.logIn("360602199001011237", "abc12345");
        rule.server.sessions.expire(token);
        SignedInApp.token = token;

        DoPostBean reply = invoke2010101("360602199001011237", "张三");

        assertFalse(reply.isSuccess());
        assertEquals(401, reply.getCode());
    }

    private static DoPostBean invoke2010101(String sfzh, String name) {
        JsonObject card = new JsonObject();
        card.addProperty("aac002", sfzh);
        card.addProperty("aac003", name);
        card.addProperty("photoFlag", "1");
        DoPostParam param = new DoPostParam();
        param.setTransCode("2010101");
        param.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), card.toString(), 0));
        AtomicReference<Object> result = new AtomicReference<>();
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean.class,
                new OkGoRequestCallback<DoPostBean>() {
                    @Override
                    public void onSuccess(DoPostBean bean) {
                        result.set(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        result.set(throwable);
                    }
                });
        ServerRule.await(() -> result.get() != null);
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        return (DoPostBean) result.get();
    }

    /** Holds the signed-in user's token where the app's network layer reads it. */
    public static class SignedInApp extends BaseApplication {
        static String token;

        @Override
        public void onCreate() {
            super.onCreate();
            baseApplication = this;
        }

        @Override
        public String userToken() {
            return token;
        }

        @Override
        public boolean isElderVersion() {
            return false;
        }

        @Override
        public String getAccountName() {
            return null;
        }

        @Override
        public boolean isLogin() {
            return token != null;
        }

        @Override
        public String getPhone() {
            return null;
        }

        @Override
        public String getSFZH() {
            return null;
        }

        @Override
        public String getTokenId() {
            return token;
        }

        @Override
        public String getMDeviceId() {
            return ServerRule.APP_DEVICE_ID;
        }
    }
}
