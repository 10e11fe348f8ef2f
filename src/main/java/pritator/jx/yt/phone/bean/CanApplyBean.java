/*
 * Flat request-and-response record for card applications, with no logic of its own. Every field is
 * a public String. That includes the birthday (yyyyMMdd), sex and status codes, paging values, row
 * bounds and the image fields, so any parsing or encoding is left to the code on either side. It
 * repeats the xm, sfzh and tsbAddress fields of ApplyCardDirectBean and the channelcode and
 * deviceid fields of AccountInfoParam, so the same values can be copied between these types by
 * name. Callers that need only a few fields can leave the others null.
 */
package pritator.jx.yt.phone.bean;

/**
 * 是否可以申请社保卡,通过，主要是返回了的applyid
 */
public class CanApplyBean {

    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证
     */
    public String sfzh;
    /**
     * 调用前端传入参数
     */
    public String channelcode;
    /**
     * deviceid and tokenid sit with channelcode in the group of values passed in by the caller.
     */
    public String deviceid;
    public String tokenid;
    /**
     * 申请类型
     */
    public String infoType;
    /**
     * 人员状态 0 为有效 1 为异常
     */

    public String personStatus;
    /**
     * 申请物品详细地址
     */
    public String address;
    /**
     * 申请物品邮寄地址联系人姓名
     */
    public String addressee;
    /**
     * 申请物品邮寄地址联系电话
     */
    public String phone;
    /**
     * 申请物品邮政编码
     */

    public String zipCode;
    /**
     * 申请物品邮寄地址所有的区号
     */

    public String areaCode;
    /**
     * 银行开户行
     */

    public String bankCode;
    /**
     * Pairs with bankCode above, matching the bankCode and bankName fields of GetBankBean.
     */
    public String bankName;

    /**
     * page, pageno and pagesize are strings, so numeric paging values must be converted by the
     * caller.
     */
    public String page;
    public String pageno;
    public String pagesize;
    /**
     * 申请ID
     */
    public String applyId;
    /**
     * 申请APPLYID
     */

    public String applyAddrId;
    /**
     * 申请相片信息ID
     */

    public String photoBuzId;
    /**
     * 签名,并非base64
     */

    public String sign64String;
    /**
     * 申请相片
     */

    public String photo64String;

    public String guoji;
    /**
     * 监护人姓名
     */
    public String guardianName;
    /**
     * 姓名拼音
     */

    public String namePinyin;
    /**
     * 性别 0女，1男，3未说明
     */

    public String sex;
    /**
     * 出生日期,格式为：yyyyMMdd
     */

    public String birthday;
    /**
     * 民族
     */

    public String nation;
    /**
     * 居住地址
     */

    public String domicile;
    /**
     * 主页联系电话
     */

    public String addrPhone;
    /**
     * 身份证有效期
     */

    public String certValidity;
    /**
     * 签发机关
     */

    public String certIssuingOrg;
    /**
     * 卡号,目前没有
     */

    public String accountProties;
    /**
     * 申请人与监护人
     */

    public String relation;
    /**
     * 联系电话
     */

    public String mobile;
    /**
     * 暂存标识是哪里来的
     * 01 暂存
     * 02提交
     */

    public String remark;
    /**
     * 介绍信号码
     */

    public String createTime;
    /**
     * 信息采集机构
     */

    public String photoSource;
    /**
     * 信息采集机构编码
     */

    public String addrOrgCode;
    /**
     * 身份证正面照片
     */

    public String idcard64StringUp;
    /**
     * 身份证反面照片
     */

    public String idcard64StringDown;
    /**
     * 委托人证件类型
     */

    public String agentCertType;
    /**
     * 委托人证号码
     */

    public String agentCertNo;
    /**
     * 委托人联系电话
     */

    public String agentPhone;
    /**
     * 发证机关编码
     */

    public String certType;
    /**
     * 返回结果,前端传给后端的
     */

    public String uploadtime;
    /**
     * 采集单位行政区划代码
     */

    public String addrType;
    /**
     * 单位名称
     */

    public String companyName;
    /**
     * 单位代码
     */

    public String companyNo;
    /**
     * 序号
     */

    public String personId;
    /**
     * 分包序号
     */

    public String personType;
    /**
     * 申请补领标志
     */

    public String photoStatus;
    /**
     * 申请表唯一流水号
     */

    public String signphotoId;
    /**
     * 随想抓拍标志
     */

    public String scannPhoto;
    /**
     * 读取起始记录
     */
    public String rowstart;
    /**
     * 读取结束记录
     */
    public String rowend;
    /**
     *用于《广东省-万象之眼》返回 ,刚开始0，用户点过继续0之后1
     */
    public String isUpload;
    /**
     * 用于《广东省-万象之眼》对人员编号的唯一检索中表示个人基本信息上传的总次数 ,用户点过继续+1;
     */
    public String uploadNum;
    /**
     * 用于《广东省-公共安全公共服务》对出先的界面信息保存,采集申请图片的编号
     */
    public String picupId;
    /**
     * 用于《广东省-公共安全公共服务》对出先的界面信息保存，采集身份证正面的图片编号
     */
    public String picdownId;

    /**
     * tsbAddress has the same name as the field in ApplyCardDirectBean and ApplyResultBean.
     */
    public String tsbAddress;
    public String cardAddress;
    public String cardAddressShort;
    /**
     * isForeigner is a String, not a boolean, so tests against it must compare text.
     */
    public String isForeigner;
}
