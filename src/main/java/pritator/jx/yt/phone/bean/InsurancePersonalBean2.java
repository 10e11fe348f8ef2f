/*
 * Holds an insured person's record as private string fields whose getters treat null three ways.
 * getAac001 and getAab999 return an empty string, and getAae202 returns the field unchanged. The
 * rest prefix an empty string, which turns null into the text "null". Setters store values as
 * given, and toString reads the fields directly.
 */
package pritator.jx.yt.phone.bean;

//参保人基本信息 （新）
public class InsurancePersonalBean2 {

    /*AAC001	社会保障号码
    AAB999	单位内部编码
    AAB069	单位名称
    AAE140	待遇类别编码
    AAE140MC	待遇类别名称
    AAE202	享受期次
    AAC030	待遇领取资格确认日期
    AAC008	人员状态
    AAC008MC	人员状态名称
    AAC031	享受待遇人员状态
    AAC031MC	享受待遇人员状态名称
    AAA027	统筹区
    AAA129	参保缴费起始年月*/

    private String aac001;
    private String aab999;
    private String aab069;
    private String aae140;
    private String aae140MC;
    private String aae202;
    private String aac030;
    private String aac008;
    private String aac008MC;
    private String aac031;
    private String aac031MC;
    private String aaa027;
    private String aaa129;

    public String getAac001() {
        // A null field yields an empty string, so the result can be used without a null check.
        // getAab999 below behaves the same way.
        return null == aac001?"":aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public String getAab999() {
        return null == aab999?"":aab999;
    }

    public void setAab999(String aab999) {
        this.aab999 = aab999;
    }

    public String getAab069() {
        // String concatenation turns null into the four-character text "null" rather than an empty
        // string, so an isEmpty check on the result will not catch a missing value. Every getter
        // from here down except getAae202 works this way.
        return ""+aab069;
    }

    public void setAab069(String aab069) {
        this.aab069 = aab069;
    }

    public String getAae140() {
        return ""+aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    public String getAae140MC() {
        return ""+aae140MC;
    }

    public void setAae140MC(String aae140MC) {
        this.aae140MC = aae140MC;
    }

    public String getAae202() {
        // Returns the field as is, so unlike its neighbours it can return null.
        return aae202;
    }

    public void setAae202(String aae202) {
        this.aae202 = aae202;
    }

    public String getAac030() {
        return ""+aac030;
    }

    public void setAac030(String aac030) {
        this.aac030 = aac030;
    }

    public String getAac008() {
        return ""+aac008;
    }

    public void setAac008(String aac008) {
        this.aac008 = aac008;
    }

    public String getAac008MC() {
        return ""+aac008MC;
    }

    public void setAac008MC(String aac008MC) {
        this.aac008MC = aac008MC;
    }

    public String getAac031() {
        return ""+aac031;
    }

    public void setAac031(String aac031) {
        this.aac031 = aac031;
    }

    public String getAac031MC() {
        return ""+aac031MC;
    }

    public void setAac031MC(String aac031MC) {
        this.aac031MC = aac031MC;
    }

    public String getAaa027() {
        return ""+aaa027;
    }

    public void setAaa027(String aaa027) {
        this.aaa027 = aaa027;
    }

    public String getAaa129() {
        return ""+aaa129;
    }

    public void setAaa129(String aaa129) {
        this.aaa129 = aaa129;
    }


    @Override
    public String toString() {
        // Reads fields, not getters, so a null value prints as null for every field, including
        // aac001 and aab999.
        return "InsurancePersonalBean2{" +
                "aac001='" + aac001 + '\'' +
                ", aab999='" + aab999 + '\'' +
                ", aab069='" + aab069 + '\'' +
                ", aae140='" + aae140 + '\'' +
                ", aae140MC='" + aae140MC + '\'' +
                ", aae202='" + aae202 + '\'' +
                ", aac030='" + aac030 + '\'' +
                ", aac008='" + aac008 + '\'' +
                ", aac008MC='" + aac008MC + '\'' +
                ", aac031='" + aac031 + '\'' +
                ", aac031MC='" + aac031MC + '\'' +
                ", aaa027='" + aaa027 + '\'' +
                ", aaa129='" + aaa129 + '\'' +
                '}';
    }
}
