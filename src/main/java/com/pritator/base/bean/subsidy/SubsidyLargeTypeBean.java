/*
 * A response holder for statusCode, message and a list of Info entries. message and data have
 * getters, while statusCode appears only in toString.
 */
package com.pritator.base.bean.subsidy;

import java.util.List;

/**
 * 补贴项目的大类 (或某大类下的小类) 列表。
 */
public class SubsidyLargeTypeBean {

    private String statusCode;
    private String message;
    /**
     * Null when the response has no data field, so callers must check it before iterating.
     */
    private List<Info> data;

    public String getMessage() {
        return message;
    }

    public List<Info> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SubsidyLargeTypeBean{statusCode='" + statusCode + "', message='" + message + "', data=" + data + "}";
    }

    /**
     * 一个项目: 代码和名称
     */
    public static class Info {
        /**
         * Unlike the outer class, Info has setters as well as getters, so entries can be built in
         * code as well as parsed.
         */
        private String projectCode;
        private String projectName;

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        @Override
        public String toString() {
            return "Info{projectCode='" + projectCode + "', projectName='" + projectName + "'}";
        }
    }
}
