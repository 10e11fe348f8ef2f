/*
 * One selectable insurance type. Its setters return this, so an item can be built in one chained
 * expression, and its getName gives the filter list the type name to show.
 */
package com.pritator.lib_insurance.bean.entity.ssc_info;

import com.pritator.jc.base.listener.FilterListener;

/**
 * 险种类型选项（筛选列表的一项）。
 */
public class InsuranceTypeBean implements FilterListener {
    private String typeName;//险种名称
    private String typeCode;//险种代码 aae140

    public String getTypeName() {
        return typeName;
    }

    public InsuranceTypeBean setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public InsuranceTypeBean setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    @Override
    public String getName() {
        return typeName;
    }

}
