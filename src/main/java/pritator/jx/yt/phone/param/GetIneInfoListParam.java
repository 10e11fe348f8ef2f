/*
 * Paged request holder. pageno starts at 0, pagesize at 10, channelcode at "App", and every filter
 * String at null. An untouched instance therefore carries pageno 0 and pagesize 10.
 */
package pritator.jx.yt.phone.param;

public class GetIneInfoListParam{
    public String deviceid;
    public String tokenid;
    public String sfzh;
    public String infoType;
    public long pageno;
    public long pagesize=10;
    public String channelcode = "App";
    public String accountMethod;
    public String positionCode;
    public String areaLevel;
    public String area;
    public String areaCode;
    public String workDate;
    public String queryType;
    public String pCode;


}
