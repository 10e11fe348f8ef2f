package pritator.jx.yt.phone.param;

import pritator.jx.yt.phone.bean.param.IdNameParam;

/**
 * desc: 异地就医备案缓存请求参数
 */
public class YdjyApplyInfoParam extends IdNameParam {
    /**
     * Left unset, both values are sent as 0. The defaults in these notes are not applied by this
     * class.
     */
    public int pageno; 	//-分页中当前页码,默认第一页	int	Y
    public int pagesize; 	//-分页中每页显示的条数,默认每页显示6条记录	int	Y
}
