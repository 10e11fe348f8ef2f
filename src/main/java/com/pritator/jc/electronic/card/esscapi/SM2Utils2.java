package com.pritator.jc.electronic.card.esscapi;

/**
 * EsscApiHelper's name for {@link com.pritator.lib_insurance.utils.SM2Utils2}: the same keys and
 * cipher.
 */
public class SM2Utils2 extends com.pritator.lib_insurance.utils.SM2Utils2 {
}
