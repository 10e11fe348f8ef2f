/*
 * Value holder for one record entry, with public mutable String fields. Its two constructors
 * differ only in subInsureCode: the four-argument form leaves it null, and the five-argument form
 * sets it.
 */
package pritator.jx.yt.phone.param;

public class RecordsBean{
    public String payId;
    public String gradeCode;
    public String gradeName;
    public String gradeAmount;
    public String subInsureCode;

    /**
     * Leaves subInsureCode null; the five-argument constructor is needed when that code is known.
     */
    public RecordsBean(String payId, String gradeCode, String gradeName, String gradeAmount) {
        this.payId = payId;
        this.gradeCode = gradeCode;
        this.gradeName = gradeName;
        this.gradeAmount = gradeAmount;
    }

    public RecordsBean(String payId, String gradeCode, String gradeName, String gradeAmount, String subInsureCode) {
        this.payId = payId;
        this.gradeCode = gradeCode;
        this.gradeName = gradeName;
        this.gradeAmount = gradeAmount;
        this.subInsureCode = subInsureCode;
    }
}
