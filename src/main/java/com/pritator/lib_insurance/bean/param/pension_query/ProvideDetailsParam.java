package com.pritator.lib_insurance.bean.param.pension_query;

import com.pritator.lib_insurance.bean.param.CaptureExpendsQueryParam;

/**
 * 养老金发放明细查询的请求参数（2010405）：个人编号、起止年月与页码, the fields of the contribution
 * details query (its 险种类型 is left unset, so it is not sent).
 */
public class ProvideDetailsParam extends CaptureExpendsQueryParam {
}
