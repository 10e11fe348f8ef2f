package pritator.jx.yt.phone.bean.ret.business;

import java.util.List;

/**
 * The dictionaries asked for, one list per dictionary code. T names the entry list type the
 * request declares (List&lt;DictBean&gt;); the fields keep it concrete so that raw uses read them
 * as lists.
 */
public class DictDataBean<T> {
    /** 审核状态 */
    public List<DictBean> AUDSTATUS;
    /** 医疗机构等级 */
    public List<DictBean> BKB023;
    /** 申请异地就医情况 */
    public List<DictBean> SQYDJYQK;
    /** 异地就医类别 */
    public List<DictBean> BKC021;
}
