/*
 * Holds process-wide static values: a mutable list of queried instance data and two fixed status
 * codes.
 */
package com.pritator.lib_base;

import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity;

import java.util.ArrayList;

public class BusinessConstant {

    public static ArrayList<InstanceInfoQueryEntity.Data> pInfo;
    public static final String CONST_NOT_APPLY = "0005";  //未申领
    public static final String CONST_PAST_DUE = "0006";  //逾期代缴
}
