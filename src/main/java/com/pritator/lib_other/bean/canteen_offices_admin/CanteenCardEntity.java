package com.pritator.lib_other.bean.canteen_offices_admin;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 机关食堂卡挂失/解挂（/sisp/iface/thirdParty/dining/uploss）的返回。
 */
public class CanteenCardEntity extends BaseResultEntity {

}
