/*
 * Result object that adds a list of GetAllDictionaryBean entries to BaseResultEntity, and toString
 * prints that list.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.bean.BaseResultEntity;

import java.util.ArrayList;
import java.util.List;

public class GetAllDictionaryEntity extends BaseResultEntity {

    /**
     * The list starts empty, so getData returns non-null unless setData is given null.
     */
    private List<GetAllDictionaryBean> data = new ArrayList<>();

    public List<GetAllDictionaryBean> getData() {
        return data;
    }

    public void setData(List<GetAllDictionaryBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetAllDictionaryEntity{" +
                "data=" + data +
                '}';
    }
}
