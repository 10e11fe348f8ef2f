package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * 得到所有城市,有可能会使用到什么红城,也有可能会使用什么链表
 */
public class GetCityBean {

    /**
     * 红城的
     */
    public List<GetPositionListBean> redCityVo ;

    /**
     * 所有的城市
     */
    public List<GetPositionListBean> allCitys ;
}
