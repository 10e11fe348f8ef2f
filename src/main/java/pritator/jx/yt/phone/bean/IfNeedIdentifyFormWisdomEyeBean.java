/*
 * Holds one integer flag behind a getter and setter; it reads 0 until set.
 */
package pritator.jx.yt.phone.bean;

public class IfNeedIdentifyFormWisdomEyeBean {


    /**
     * ifNeedIdentify : 0
     */

    private int ifNeedIdentify;

    public int getIfNeedIdentify() {
        return ifNeedIdentify;
    }

    public void setIfNeedIdentify(int ifNeedIdentify) {
        this.ifNeedIdentify = ifNeedIdentify;
    }
}
