package pritator.jx.yt.phone.param;

/**
 * 声纹验证
 */

public class VoicePrintVerificationParam {
    
    public String tokenid; //-识别码(暂定12位)	String(12)	Y
    public String channelcode; //-渠道编号(APP传对应APP编号)	String(20)	Y
    public String property; //-属性	String(255)	Y
    public String sfzh; //-身份证号	String(18)	Y
    public String xm; //-姓名	String(20)	Y
    public String verifyTime; //-验证时间(yyyy-MM-dd HH:mm:ss)	String(20)	Y
    /**
     * verifyBus and verifyChannel are String fields. Send "1" as text, not an int.
     */
    public String verifyBus; //-验证业务（1婚姻登记，2社保，3公积金）	int(1)	Y
    public String verifyChannel; //-验证渠道(1移动，2PC)	int(1)	Y
    public String verifyAddress; //-验证地址	String(100)	Y
    public String audioformat; //-音频格式	String(10)	Y
    public String deviceid; //-设备编号	String(100)	Y
    /**
     * verifyType is the only field here marked optional.
     */
    public String verifyType; //-验证类型(1不加载数字，2加载数字)	String(10)	N
    public String verifyId; //-验证号(原样返回)	String(10)	Y
    /**
     * This is a single audio buffer, unlike the five used for voice collection.
     */
    public byte[] verifyVoice; //-验证音频文件	byte	Y

}
