/*
 * Holds personal details for one person, filled through the single constructor and otherwise read
 * and written as public fields.
 */
package pritator.jx.yt.phone.bean;

public class TreatPersonInfoBean {

    /**
     * address : 3
     * birthday : 4
     * company : 6
     * nation : 5
     * personId : 7
     * personPicPhoto :
     * phone : 9
     * sbkh : 8
     * sex : 2
     * treatId : 10
     * xm : 1
     * sfzh : 0
     */

    public String address;
    public String birthday;
    public String company;
    public String nation;
    public String personId;
    public String personPicPhoto;
    public String phone;
    public String sbkh;
    public String sex;
    public String treatId;
    public String xm;
    public String sfzh;
    public String personPicId;

    /**
     * The parameters come in the order sfzh, xm, sex, nation, birthday, sbkh, phone, company,
     * personPicId, which is not field order, and swapped string arguments still compile. address,
     * personId, personPicPhoto and treatId stay null until assigned.
     */
    public TreatPersonInfoBean(String sfzh, String xm, String sex, String nation, String birthday, String sbkh, String phone, String company,String personPicId) {
        this.sfzh = sfzh;
        this.xm = xm;
        this.sex = sex;
        this.nation = nation;
        this.birthday = birthday;
        this.sbkh = sbkh;
        this.phone = phone;
        this.company = company;
        this.personPicId = personPicId;
    }
}
