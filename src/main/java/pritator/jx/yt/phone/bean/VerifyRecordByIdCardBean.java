/*
 * One page of verification records: a count, the page number and page size, and a DataBean per
 * record.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class VerifyRecordByIdCardBean {

    public int count;
    public int pageno;
    public int pagesize;
    /**
     * sfzh : null
     * verifyResult : 成功
     * verifyTime : 17/11/2015 10:21:24 上午
     * verifyChannel : 微信
     * verifyType : 指纹识别
     */

    public List<DataBean> data;


    /**
     * Per-record entry that, unlike VerifyRecordBean, also carries sfzh and xm and uses
     * verifyChannel and verifyType as field names.
     */
    public static class DataBean {

        public String sfzh;
        public String verifyResult;
        public String verifyTime;
        public String verifyChannel;
        public String verifyType;
        public String xm;

    }
}
