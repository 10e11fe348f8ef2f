/*
 * Result type that adds no fields or methods to BaseResultEntity.
 */
package com.pritator.lib_yingtan_code.bean.entity;

import com.pritator.jc.base.bean.BaseResultEntity;

public class YingTanCodeApplyEntity extends BaseResultEntity {
}
