/*
 * Holds one group id string, preset to "DEPT" and replaceable through its setter.
 */
package com.pritator.lib_other.bean.param;

public class GetAllDictionaryParam {
    private String groupId = "DEPT";

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
