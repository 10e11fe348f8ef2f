package pritator.jx.yt.phone.bean;

public class WeekDay {
    public String clinicDate;//	问诊日期	string
    public String week;//	周几
    public String day;//	天
    /**
     * Defaults to false, so a new day starts unselected.
     */
    public boolean isSelected;//是否被选中
}
