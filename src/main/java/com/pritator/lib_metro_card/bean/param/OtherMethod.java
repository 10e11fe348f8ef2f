/*
 * A static helper that returns BaseOtherConstant.getSFZH unchanged.
 */
package com.pritator.lib_metro_card.bean.param;

import com.pritator.jc.base.common.BaseOtherConstant;

public class OtherMethod {

    public static String getSFZH() {
        return BaseOtherConstant.getSFZH();
    }
}
