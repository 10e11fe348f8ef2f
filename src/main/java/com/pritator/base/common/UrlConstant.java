/*
 * Lists server endpoint paths as string constants with no logic. Every relative path begins with
 * /sisp/iface/, so joining it to a scheme-and-host base such as Constant.IP_ADDRESS, plus PORT
 * when that is set, needs no extra separator. The groups follow the path segments: fund, comm,
 * thirdParty with dining, canteen and si, ewallet, Wechat, yktCode, proxyForward, bus,
 * ysfInterface, network and card. The last entry, URL_SMART_CONVERSATION, is already a full
 * absolute URL with a query string and must not be prefixed with the base address.
 */
package com.pritator.base.common;

/*URL 建议列出*/
public final class UrlConstant {

    /**
     * 查询公积金账户信息
     */
    public static final String URL_QUERY_FUND_ACCOUNT = "/sisp/iface/fund/queryFundAccount";

    /**
     * 查询公积金账户明细
     */
    public static final String URL_QUERY_FUND_ACCOUNT_DETAIL = "/sisp/iface/fund/queryFundAccountDetail";

    /**
     * [公积金]获取公积金账户信息
     */
    public static final String URL_QUERY_FUND_ACCOUNT_INFO = "/sisp/iface/fund/queryFundAccountInfo";

    /**
     * 获取全部数据字典
     */
    public static final String URL_QUERY_PESON_INFO = "/sisp/iface/comm/getAllDictionary";
    /**
     * 食堂获取账户信息
     */
    public static final String URL_OFFICE_ADMIN_PERSON_INFO = "/sisp/iface/thirdParty/dining/getaccount";
    /**
     * Same thirdParty/dining prefix as getaccount above; the segment after it selects the
     * operation on that service.
     */
    public static final String URL_OFFICE_ADMIN_PERSON_INFO_GET_EPLIST = "/sisp/iface/thirdParty/dining/getEpList";
    /**
     * Dining recharge endpoint; it shares the dining prefix, so moving that service means updating
     * all five dining paths together.
     */
    public static final String URL_PAY_RECHARGE = "/sisp/iface/thirdParty/dining/recharge";
    /**
     * The final segment uploss is kept exactly as written, because the path must match the server
     * route character for character.
     */
    public static final String URL_UP_LOSS_INFO = "/sisp/iface/thirdParty/dining/uploss";

    /**
     * Another dining operation path; only the last segment, gettradeacc, differs from its
     * neighbours.
     */
    public static final String URL_GET_TRADE_ACC = "/sisp/iface/thirdParty/dining/gettradeacc";

    /**
     * 食堂查询人员信息
     */
    public static final String URL_QUERY_PERSON_INFO = "/sisp/iface/thirdParty/canteen/queryPersonInfo";
    /**
     * 食堂采集人员信息
     */
    public static final String URL_COLLECT_PERSON_INFO = "/sisp/iface/thirdParty/canteen/collectPersonInfo";


    /**
     * [社会保险]查询人员信息
     */
    public static final String URL_QUERY_INSTANCE_PERSON_INFO = "/sisp/iface/thirdParty/si/queryPersonInfo";

    /**
     * [社会保险]个人社会保险账户初始信息
     */
    public static final String URL_QUERY_SI_ACCOUNT = "/sisp/iface/thirdParty/si/querySIAccount";

    /**
     * [社会保险]个人社会保险账户明细信息
     */
    public static final String URL_QUERY_SI_ACCOUNT_DETAIL = "/sisp/iface/thirdParty/si/querySIAccountDetail";

    /**
     * 查询社保参保信息
     */
    public static final String URL_SI_QUERYSI = "/sisp/iface/thirdParty/si/querySI";
    /**
     * [社会保险]高龄老人待遇领取资格信息
     */
    public static final String URL_INSURANCE_OLD_TREATMENT = "/sisp/iface/thirdParty/si/queryInsuredTreatment";

    /**
     * [社会保险]高龄老人待遇领取资格认证信息
     */
    public static final String URL_INSURANCE_OLD_TREATMENT_DETAIL = "/sisp/iface/thirdParty/si/queryInsuredDetail";

    /**
     * [社会保险]参保缴费信息
     */
    public static final String URL_INSURANCE_QUERY_INSURED_PAYMENT = "/sisp/iface/thirdParty/si/queryInsuredPayment";

    /**
     * 电子钱包授权
     */
    public static final String URL_E_WALLET_AUTHORIZE = "/sisp/iface/thirdParty/ewallet/authorize";
    /**
     * 微信文章
     */
    public static final String URL_WECHAT_ARTICE = "/sisp/iface/Wechat/getWechatArtice";
    /**
     * 申码
     */
    public static final String URL_YKT_CODE_APPLY_CODE = "/sisp/iface/yktCode/applyCode";
    /**
     * 申诉申请
     */
    public static final String URL_YKT_CODE_APPEAL = "/sisp/iface/yktCode/codeAppeal";

    /**
     * 查询
     */
    public static final String URL_YKT_CODE_QUERY_CODE = "/sisp/iface/yktCode/queryCode";
    /**
     * 关联家属列表
     */
    public static final String URL_YKT_CODE_QUERY_RELATIVES_LIST = "/sisp/iface/yktCode/queryRelativesList";
    /**
     * 一卡通获取列表
     */
    public static final String URL_YKT_GET_LIST = "/sisp/iface/proxyForward/v1";
    /**
     * 一卡通获取详情
     */
    public static final String URL_YKT_GET_DETAIL = "/sisp/iface/proxyForward/v2";


    /**
     * 地铁乘车余额注册
     */
    public static final String URL_METRO_CARD_REGISTER = "/sisp/iface/bus/registered";

    /**
     * 地铁乘车余额查询
     */
    public static final String URL_METRO_CARD_QUERY = "/sisp/iface/bus/queryCardNo";

    /**
     * 卡内余额查询状态
     */
    public static final String URL_METRO_CARD_BALANCE_ENQUIRY = "/sisp/iface/bus/queryBalance2";

    /**
     * 其他企业用户地铁乘车余额充值
     */
    public static final String URL_METRO_CARD_RECHARGE = "/sisp/iface/ysfInterface/pay";

    /**
     * 圈存记录查询
     */
    public static final String URL_METRO_CARD_RECHARGE_RECORD = "/sisp/iface/bus/queryTopUpRecord";

    /**
     * 消费记录
     */
    public static final String URL_METRO_CARD_PURCHASE_HISTORY = "/sisp/iface/bus/queryComsumeRecord";

    /**
     * Sits under thirdParty/si with the social insurance queries but ends in queryChargeDetail;
     * its constant name does not follow the path, so search by path when tracing calls.
     */
    public static final String URL_CAPTURE_EXPENDS_QUERY = "/sisp/iface/thirdParty/si/queryChargeDetail";

    /**
     * 查询网点
     */
    public static final String URL_QUERY_NETWORK = "/sisp/iface/network/queryNetwork";
    /**
     * 免密获取地址
     */
    public static final String URL_GET_PERSONAL_INFO = "/sisp/iface/card/getPersonalInfoFromNeu";

    /**
     * 智能语音
     */
    public static final String URL_SMART_CONVERSATION = "https://service.example/custom/web?thirdId=YOUR_THIRD_ID";


}
