package pritator.jx.yt.phone.bean;

/**
 * 医院相关信息列表
 */
public class MedicalOrgInfoBean {

	/**
	 * 地区编码
	 */
	public String areaCode;

	/**
	 * 医院类别编码
	 */
	public String medicalOrgClassCode;

	/**
	 * 医院类别名称
	 */
	public String medicalOrgClassName;

	/**
	 * 医院编号
	 */
	public String medicalOrgCode;

	/**
	 * 医院名称
	 */
	public String medicalOrgName;

}
