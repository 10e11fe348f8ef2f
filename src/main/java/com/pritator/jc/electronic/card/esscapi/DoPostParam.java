package com.pritator.jc.electronic.card.esscapi;

/**
 * EsscApiHelper's name for {@link com.pritator.lib_insurance.bean.param.DoPostParam}: the same gateway
 * envelope.
 */
public class DoPostParam extends com.pritator.lib_insurance.bean.param.DoPostParam {
}
