package com.pritator.jc.electronic.card.esscapi;

/**
 * EsscApiHelper's name for {@link com.pritator.lib_insurance.bean.param.DoPostBean}: the same gateway
 * envelope.
 */
public class DoPostBean extends com.pritator.lib_insurance.bean.param.DoPostBean {
}
