/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves: picks the payment
 * environment (sandbox or online). The stand-in's PayTask and AuthTask reach neither.
 */
package com.alipay.sdk.app;

public class EnvUtils {

    public enum EnvEnum {
        ONLINE, SANDBOX
    }

    private static EnvEnum env = EnvEnum.ONLINE;

    /** Records the choice; no request goes out either way. */
    public static void setEnv(EnvEnum env) {
        EnvUtils.env = env;
    }
}
