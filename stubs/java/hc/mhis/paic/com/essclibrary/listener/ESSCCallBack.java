/*
 * Stand-in for the electronic social-security card SDK (hc.mhis.paic.com.essclibrary), a remote
 * service with its own pages, face liveness and native code that can't be had here: the listener
 * the SDK reports its page results to, as the JSON of {actionType, signNo, aab301, ...}.
 */
package hc.mhis.paic.com.essclibrary.listener;

public interface ESSCCallBack {
    void onESSCResult(String result);
}
