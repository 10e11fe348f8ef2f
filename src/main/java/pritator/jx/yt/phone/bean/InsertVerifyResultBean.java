/*
 * Holds one verification result. score and threshold are strings, so comparing them needs parsing
 * to numbers first.
 */
package pritator.jx.yt.phone.bean;

public class InsertVerifyResultBean {

    /**
     * operationId : 01
     * score : 98.65536
     * verifyTime : 2019-12-28
     * verifyId : 038cdeaac438450cadfaddc190caa9
     * threshold : 70
     */

    public String operationId;
    public String score;
    public String verifyTime;
    public String verifyId;
    public String threshold;

}
