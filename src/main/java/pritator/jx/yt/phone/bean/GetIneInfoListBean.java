/*
 * Carries one posting's job, salary, work time, lodging, meal and contact details as public
 * strings. It is Serializable so the whole object can be written out, and it keeps a boolean flag
 * beside an operation-type string.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 发展中互联网职业招聘实体类，传递到发展中互联网详情页
 */

public class GetIneInfoListBean implements Serializable {
 public String phone;
    /**
     * 文章id
     */
    public String ineCode;

    public String infoUrl;
    /**
     * 发布者
     */
    public String publisher;
    /**
     * 创建时间
     */    public String createTime;
    /**
     * 修改时间
     */    public String updateTime;
      /**
     * 发展中互联网详情
     */
     public String text;
    /**
     * 发展中互联网地区code
     */
    public String area;

    public String recordId;
    /**
     * 访问数量
     */
    public String amounts;
    /**
     * 备注
     */
    public String remark;

    public String sqlUnit;
    public String salUnit;
    public String sal;
    public String salper;
    public String address;
    public String isClickble;
    /**
     * education holds a code and educationName its display text. The same code/name pairing
     * repeats for liveWay, eatWay, accountMethod and isWorked.
     */
    public String education;
    public String educationName;
    public String areaCode;
    public String areaDetail;
    /**
     * The start and end of work are each split into a separate time string and date string.
     */
    public String workStartTime;
    public String workStartDate;
    public String workEndTime;
    public String workEndDate;
    public String liveWay;
    public String liveWayName;
    public String eatWay;
    public String eatWayName;
    public String accountMethod;
    public String accountMethodName;
    public String years;
    public String isOwn;
    public String isWorked;
    public String isWorkedName;
    public String tel;
    public String xm;
    public String positionCode;
    public String positionName;

    /**
     * A primitive boolean, so it is false until set. The opType string below is a separate field.
     */
    public boolean isOpType;

    public String opType;
}
