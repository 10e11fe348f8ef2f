/*
 * Same fields as ApplyCardDirectBean, and Serializable, so instances can be written with Java
 * serialization.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 申请结果,跟申请Param的内容是一样的
 */
public class ApplyResultBean implements Serializable {
    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证
     */
    public String sfzh;
    public String tsbAddress;
}
