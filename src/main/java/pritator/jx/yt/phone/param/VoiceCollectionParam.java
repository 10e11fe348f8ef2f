package pritator.jx.yt.phone.param;

/**
 * 语音采集（包括声纹注册、 取消声纹注册）
 */

public class VoiceCollectionParam {

    public String tokenid;	//-识别码(暂定12位)	String(12)	Y
    public String channelcode;	//-渠道编号(APP传对应APP编号)	String(20)	Y
    public String property;	//-属性	String(160)	Y
    public String sfzh;	//-身份证号码	String(18)	Y
    public String xm;	//-姓名	String(20)	Y
    /**
     * colType, colBus and colChannel are String fields, though the spec lists int(1). Send "1",
     * not the number 1.
     */
    public String colType;	//-采集种类（1注册，2取消注册）	int(1)	Y
    public String colTime;	//-采集时间(yyyy-MM-dd HH:mm:ss)	String(20)	Y
    public String colBus;	//-采集业务（1婚姻登记，2社保，3公积金）	int(1)	Y
    public String colChannel;	//-采集渠道(1移动，2PC)	int(1)	Y
    public String colAddress;	//-采集地址	String(100)	Y
    public String audioformat;	//-音频格式	String(10)	Y
    public String deviceid;	//-设备编号	String(100)	Y
    /**
     * There are five separate audio buffers, and every one of them, colVoice included, is marked
     * required.
     */
    public byte[] colVoice2;	//-音频文件	binary	Y
    public byte[] colVoice3;	//-音频文件	binary	Y
    public byte[] colVoice4;	//-音频文件	binary	Y
    public byte[] colVoice5;	//-音频文件	binary	Y
    public byte[] colVoice;	//-音频文件	binary	Y
}
