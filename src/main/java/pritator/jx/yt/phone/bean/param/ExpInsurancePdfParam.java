package pritator.jx.yt.phone.bean.param;

/**
 * Body of the insurance-proof PDF request.
 */
public class ExpInsurancePdfParam extends IdNameParam {
    /** cbjf, yljsr, ylzypz or mizypz */
    public String insurancePdfType;
    /** 11 pension, 21 unemployment, 31 medical, 41 injury, 51 maternity */
    public String insuranceType;
}
