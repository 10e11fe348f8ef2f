package com.pritator.lib_yingtan_code.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description 二维码返回实体类
 */
public class YktQrCodeEntity implements Serializable {

    /**
     * code	int	服务处理状态码 0：成功
     */
    public int code;
    /**
     * data	object	返回数据对象
     */
    public DataBean data;
    /**
     * msg	string	出参描述
     */
    public String msg;

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        // code is a primitive int that defaults to 0, so a response with no code field also counts
        // as success.
        return code == 0;
    }

    /**
     * Serializable, like RelationBean, so the whole entity can be passed as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * 二维码码对应的图片URL
         */
        public String imageUrl;

        /**
         * aac002	string	用户身份证号
         */
        public String aac002;
        /**
         * aac003	string	用户姓名
         */
        public String aac003;
        /**
         * expireDate	string	码值过期时间
         */
        public String expireDate;
        /**
         * relations	array	用户关联实体
         */
        public List<RelationBean> relations;

        /**
         * codeData	string	码值
         */
        public String codeData;

        /**
         * relations is null when the response omits the array.
         */
        public static class RelationBean implements Serializable {

            /**
             * aac002	string	代理人身份证号
             */
            public String aac002;
            /**
             * aac003	string	代理人姓名
             */
            public String aac003;

            /**
             * 代理人关系
             */
            public String agentRelation;
        }
    }
}
