/*
 * Carries one hospital's detail as public strings and is Serializable, so it can go through Java
 * serialization.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

public class GetHospitalDetailBean implements Serializable{

	/**
	 *预约医院详情返回实体类
	 */

	public String hospitalId;
	public String hospitalName;
	public String hospitalDes;
	public String hospitalLevel;
	public String hospitalAddr;
	public String appointment;
	public String hospitalPhone;
	public String hospitalPictureBase64;

}
