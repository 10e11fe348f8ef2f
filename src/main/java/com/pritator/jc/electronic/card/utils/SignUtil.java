/*
 * Requests a sign string for one person from the Essc service and delivers it asynchronously
 * through a NetCallback. The public sign overloads all lead into getSingnInfo2. It fills an
 * EsscBizReq with the aac fields, the sign number and the optional indep and openId values, then
 * sends it through EsscApiHelper under a fixed request code. The response handler prefers
 * urlParams over signature. It turns an empty result or a request error into onFail, so callers
 * learn the outcome only through the callback.
 */
package com.pritator.jc.electronic.card.utils;

import android.text.TextUtils;

import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.electronic.card.bean.essc.EsscBizReq;
import com.pritator.jc.electronic.card.bean.essc.EsscSignResp;
import com.pritator.jc.electronic.card.callback.NetCallback;

public class SignUtil {

    private static final String TAG = SignUtil.class.getSimpleName();

    /**
     * Shortest form, leaving the sign number and openId unset; aac067 is the third argument here
     * but the sixth in the full overload.
     */
    public static void sign(String aac002, String aac003, String aac067, NetCallback netCallback, String indep) {
        sign(aac002, aac003, null, null, null, aac067, null, null, netCallback, indep);
    }

    /**
     * Same as the three-id form but also forwards signid, which becomes the request's sign number.
     */
    public static void sign(final String aac002, final String aac003, final String aac067, final String signid, final NetCallback netCallback, String indep) {
        sign(aac002, aac003, null, null, signid, aac067, null, null, netCallback, indep);
    }

    public static void sign(final String aac002, final String aac003, final String tel, final String avic, final String signid, final String aac067, final String serviceId, final String openId, final NetCallback netCallback, String indep) {
        getSingnInfo2(aac002, aac003, tel, avic, signid, aac067, serviceId, openId, netCallback, indep);
    }

    private static void getSingnInfo2(final String aac002, final String aac003, final String tel, final String avic, final String signid, final String aac067, final String serviceId, final String openId, final NetCallback netCallback, String indep) {
        EsscBizReq esscBizReq = new EsscBizReq();
        esscBizReq.setChannelNo("3606000001");
        esscBizReq.setAac002(aac002);
        esscBizReq.setAac003(aac003);
        esscBizReq.setAac067(aac067);
        esscBizReq.setSignNo(signid);
        // indep is sent only when it is exactly "1"; null, "0" or any other value leaves the field
        // unset.
        if (indep != null && indep.equals("1")) {
            esscBizReq.setIndep(indep);
        }
        // openId is set only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(openId))
            esscBizReq.setOpenId(openId);
        LogUtil.e(TAG, ">>>>>>>>>>>>>>>>> EsscBizReq = " + esscBizReq);
        // The call returns before the response arrives; one of the two callbacks below reports the
        // result later.
        EsscApiHelper.INSTANCE.request("2010601", esscBizReq, EsscSignResp.class, new OkGoRequestCallback<EsscSignResp>() {
            @Override
            public void onSuccess(EsscSignResp resp) {
                LogUtil.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>> EsscSignResp = " + resp);
                String signString = null;
                // prefer urlParams, fall back to the signature
                if (resp != null && !TextUtils.isEmpty(resp.getUrlParams())) {
                    signString = resp.getUrlParams();
                } else {
                    signString = resp != null ? resp.getSignature() : null;
                }
                LogUtil.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>> 签名串 = " + signString);
                if (!TextUtils.isEmpty(signString)) {
                    netCallback.onSuccess(signString);
                } else {
                    netCallback.onFail("签名串为空");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (netCallback != null) {
                    // A null Throwable is reported as an empty message.
                    netCallback.onFail(e != null ? e.getMessage() : "");
                }
            }
        });
    }
}
