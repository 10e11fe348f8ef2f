/*
 * Holds three lists of filter options as strings. Each list is null until assigned, so callers
 * should check before iterating.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * 获取所有条件
 */
public class SelectConditionBean {

    /**
     * profession : ["人力资源管理","中国文学","国内贸易"]
     * grade : ["皮肤美容","电气设备运行与控制","输配电线路施工与运行","供用电技术","泵、风机安装与维修","电气设备安装与维修","机电设备安装与维修","建筑电气安装","电力系统继电保护","数控加工及自动编程"]
     * date : ["8月","9月","10月","11月","12月","1月","2月","3月","4月","5月","6月","7月","昨天","一周内","一个月","两个月","三个月","半年","七月前","已公示"]
     */

    public List<String> profession;
    public List<String> grade;
    public List<String> date;


}
