/*
 * Holds relative request paths for account login and registration, second-generation social
 * security card applications, photo checks, ID card recognition and a few lookup services. Each
 * value is a public static final String with no scheme or host, so any caller has to join it to a
 * base address before sending a request. The class has only these constants, with no methods or
 * state.
 */
package pritator.jx.yt.phone.common;

/**
 * As compile-time constants, these values are copied into each class that reads them, so an edited
 * path takes effect only once those classes are rebuilt too.
 */
public class ApiConfig {

	public static final String USER_LOGIN = "/sisp/iface/account/accountLogin"; //登录接口
	
	/**
	 * Points at registerAccount, while DefsAPI.REGISTER_ACCOUNT points at saveAccountInfo, so the
	 * two register constants reach different endpoints.
	 */
	public static final String USER_REGISTER = "/sisp/iface/account/registerAccount"; //注册接口
	
	public static final String URL_SESSION_TIMEOUT = "/sisp/iface/account/sessionTimeOut";//登录超时跳转
	
	public static final String CAN_APPLY = "/sisp/iface/cssp/canApply";//可以申办吗
	
	public static final String APPLY_CARD = "/sisp/iface/cssp/applyCard";//申办第二代社会保障卡
	
	public static final String GET_POLICE_PHOTOS = "/sisp/iface/cssp/getPolicePhotos";//查询公安照片
	
	public static final String FAST_PROCESS_PIC = "/sisp/iface/cssp/fastProcessPic";//审批照片
	
	public static final String UPLOAD_PIC_INFO = "/sisp/iface/cssp/uploadPicInfo";//申办快审快办上传图片信息
	
	public static final String CHECK_CERT_VALIDITY = "/sisp/iface/cssp/checkCertValidity";//查询证书是否有效
	
	/**
	 * This cssp path differs from DefsAPI.GETAREA, which is under ine, so the two same-named
	 * constants are not interchangeable.
	 */
	public static final String GETAREA = "/sisp/iface/cssp/getArea";//获取地区信息
	
	/**
	 * GETBANK and SERVICE_BANK hold the same path, so both names reach one endpoint despite their
	 * different comments.
	 */
	public static final String GETBANK = "/sisp/iface/cssp/getBank";//查询银行接口
	
	public static final String SERVICE_BANK = "/sisp/iface/cssp/getBank";//查询服务地点
	
	public static final String APPLYCARDDIRECT = "/sisp/iface/cssp/applyCardDirect";//直接申请卡
	
	/**
	 * Sits under /Integration rather than /sisp, as does authInfo below.
	 */
	public static final String FPHOTOPROCESS = "/Integration/applycard/fPhotoProcess";//调用集成平台验证照片
	
	public static final String GETAPPLYCARDINFOBYID = "/sisp/iface/cssp/getApplyCardInfoById";//查找申请信息
	
	public static final String REAPPLYCARDDIRECT = "/sisp/iface/cssp/reApplyCardDirect";//重新直接申请卡
	
	/**
	 * Same path as DefsAPI.MAIN_SIGIN_ON, while USER_LOGIN above uses a different account
	 * endpoint.
	 */
	public static final String SIGN_IN = "/sisp/iface/user/checkLogin"; //登录接口

	/**
	 * Same path as DefsAPI.SENDCAPTCHA.
	 */
	public static final String SEND_SMS_CODE = "/sisp/iface/account/sendCaptcha"; //登录验证码接口
	
	public static final String CLOSRE_APP_ACCOUNT = "/sisp/iface/account/logout"; //关闭app账号	
	
	public static final String OCR_IDCARD = "/sisp/iface/comm/ocrIdCard";//身份证识别
	
	/**
	 * GETPICTURE and UPLOAD_PIC equal DefsAPI.GET_PICTURE and DefsAPI.UPLOAD_PICTURE.
	 */
	public static final String GETPICTURE = "/sisp/iface/comm/getPicture";//调用人社获取图片接口

	public static final String UPLOAD_PIC = "/sisp/iface/comm/uploadPicture";//调用人社上传图片接口
	
	public static final String URL_PROFESSION_TITLE = "/sisp/iface/profession/getProfessiontTitle";//获取职称信息
	
	public static final String URL_QUERY_ALL_BIG_PROJECT = "/sisp/iface/issueDetail/queryAllBigProject";
	
	public static final String URL_QUERY_ITEM_PROJECT_BY_PARENTCODE = "/sisp/iface/issueDetail/queryItemProjectByParentCode";
	
	public static final String PERSONAL_INFO_FROM_NEU = "/sisp/iface/card/getPersonalInfoFromNeu";//从NEU获取个人信息
	
	public static final String authInfo = "/Integration/AlipayAuth/authInfo";
	
	public static final String URL_QUERY_ISSUE_DETAIL_TD_BY_IDCARD = "/sisp/iface/issueDetail/queryIssueDetailTdByIdCard";

}
