package com.pritator.lib_insurance.bean.param;

/**
 * 个人信息查询的请求参数（/sisp/iface/thirdParty/si/queryPersonInfo）：无字段，按登录人查询。
 */
public class InstanceInfoQueryParam {
}
