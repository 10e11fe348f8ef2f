/*
 * Stand-in for the electronic social-security card SDK's page addresses (essclib...biap.Biap):
 * the SDK's pages under the platform host that EsscSDK.init was given. A page is opened with
 * EsscSDK.startSdk(activity, page + "?" + signString, callBack).
 */
package essclib.pingan.ai.request.biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;

public class Biap {

    public static final String PAGE_MAIN = "/essc/index";
    public static final String PAGE_QR_CODE = "/essc/qrcode";
    public static final String PAGE_FACE_VALIDATE = "/essc/faceValidate";
    public static final String PAGE_TREAMENT_VALIDATE = "/essc/treamentValidate";

    private static final Biap INSTANCE = new Biap();

    public static Biap getInstance() {
        return INSTANCE;
    }

    /** 主页: 领卡 / 签发 / 用卡 */
    public String getMainUrl() {
        return EsscSDK.getInstance().getHost() + PAGE_MAIN;
    }

    /** 电子社保卡二维码 */
    public String getQrCode() {
        return EsscSDK.getInstance().getHost() + PAGE_QR_CODE;
    }

    /** 人脸认证 */
    public String getFaceValidate() {
        return EsscSDK.getInstance().getHost() + PAGE_FACE_VALIDATE;
    }

    /** 待遇资格认证 (养老认证) */
    public String getTreamentValidate() {
        return EsscSDK.getInstance().getHost() + PAGE_TREAMENT_VALIDATE;
    }
}
