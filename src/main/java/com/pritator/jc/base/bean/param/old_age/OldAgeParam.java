package com.pritator.jc.base.bean.param.old_age;

/**
 * Body of the pension requests made through OldAgeModel.requestData.
 */
public class OldAgeParam {
}
