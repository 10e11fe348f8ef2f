package pritator.jx.yt.phone.bean.ret.business;

import java.io.Serializable;

/**
 * One dictionary entry: its code and the text shown.
 */
public class DictBean implements Serializable {
    public String key;
    public String value;

    public DictBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
