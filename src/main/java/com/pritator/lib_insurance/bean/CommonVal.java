/*
 * Lazily created singleton that caches one CardBaseInfoBean and, in the two-argument getter, hands
 * it back only when name and ID number match.
 */
package com.pritator.lib_insurance.bean;

public class CommonVal {
    private CardBaseInfoBean info;

    private static CommonVal instance;

    private CommonVal() {
        info = null;
    }

    public static CommonVal getInstance() {
        if (instance == null) {
            synchronized (CommonVal.class) {
                if (instance == null) {
                    instance = new CommonVal();
                }
            }
        }
        return instance;
    }

    public CardBaseInfoBean getInfo() {
        return info;
    }

    public void setInfo(CardBaseInfoBean info) {
        this.info = info;
    }

    public CardBaseInfoBean getInfo(String name , String idCard){
        // Once info is set, a null name, or a null idCard after the name matches, throws
        // NullPointerException; any mismatch returns null.
        if(info!=null && name.equals(info.getAac003()) && idCard.equals(info.getAac002())){
            return info;
        }
        return null;
    }

}
