/*
 * Generic reply wrapper carrying paging counters, a payload of type T, and a few extra strings
 * used only by certain screens.
 */
package pritator.jx.yt.phone.bean;

// 无数据 （包括界面不显示数据或者性能高效显示数据）
public class ReplyBaseItemListBean<T> {

    /**
     *不包括界面、以及性能数据
     */
    public int pageno;

    /**
     *不包括界面、以及性能数据
     */
    public int pagesize;

    /**
     *不包括界面、以及性能数据
     */
    public int count;

    /**
     *不包括界面、以及性能数据
     */
    public T data;

    /**
     *以下返回参数 适用于保险状态界面（requeryBaseItemTexts）使用
     */
    public String xm;

    /**
     *以下返回参数 适用于保险状态界面（requeryBaseItemTexts）使用
     */
    public String sfzh;

    /**
     * 参保信息-----参保状态 '-' 代表异常。
     */
    public String cbzt;


    /**
     * 欠费代缴-----总额
     */
    public String ze;
    /**
     * Prints only the three paging counters, one per line, and leaves out data and all the string
     * fields.
     */
    @Override
    public String toString() {
        StringBuilder tempString = new StringBuilder();
        tempString.append("pageNo:");
        tempString.append(pageno);
        tempString.append("\npageSize:");
        tempString.append(pagesize);
        tempString.append("\ncount:");
        tempString.append(count);
        tempString.append("\n");
        return tempString.toString();
    }
}
