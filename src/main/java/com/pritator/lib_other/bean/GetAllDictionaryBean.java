/*
 * A dictionary entry that holds only a name and is typed as a FilterListener so the filter page
 * can take it.
 */
package com.pritator.lib_other.bean;

import com.pritator.jc.base.listener.FilterListener;

/**
 * 字典项（/sisp/iface/comm/getAllDictionary），在筛选页按 name 显示。
 */
public class GetAllDictionaryBean implements FilterListener {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
