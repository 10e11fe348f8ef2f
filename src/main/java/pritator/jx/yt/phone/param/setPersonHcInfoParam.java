package pritator.jx.yt.phone.param;

public class setPersonHcInfoParam {
 	//	name	string	Y	参保人姓名
	public String name;
//	idNumber	string	Y	参保人身份证号
	public String idNumber;
//	phone	string	Y	预留手机号
	public String phone;
//	jrzhjh 	string	Y	金融组织机构代码
	public String jrzhjh;
//	sbkyhlast4	string	Y	社保卡银行卡后四位
	public String sbkyhlast4;
//	hcsj	string	Y	核查时间
	public String hcsj;

	/**
	 * Null fields print as the text null, for example name='null'.
	 */
	@Override
	public String toString() {
		// Values are printed exactly as stored, with no trimming or escaping.
		return "setPersonHcInfoParam{" +
				"name='" + name + '\'' +
				", idNumber='" + idNumber + '\'' +
				", phone='" + phone + '\'' +
				", jrzhjh='" + jrzhjh + '\'' +
				", sbkyhlast4='" + sbkyhlast4 + '\'' +
				", hcsj='" + hcsj + '\'' +
				'}';
	}
}
