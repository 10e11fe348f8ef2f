/*
 * A response holder for the card holder's photo and card number, read through getters. The photo
 * is base64 text and must be decoded before it can be shown as an image.
 */
package com.pritator.lib_insurance.bean.entity.ssc_info;

import com.pritator.jc.base.bean.BaseResultEntity;

/**
 * 社保卡个人信息（/sisp/iface/card/getPersonalInfoFromNeu）的应答。
 */
public class SscInfoEntity extends BaseResultEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String photo;//base64 照片
        private String socialSecurityCardNo;//社会保障卡号

        public String getPhoto() {
            return photo;
        }

        public String getSocialSecurityCardNo() {
            return socialSecurityCardNo;
        }
    }
}
