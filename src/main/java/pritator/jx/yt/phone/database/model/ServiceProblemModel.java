/*
 * Stores one hint-question text in content, which the constructor sets; instances are saved
 * through the inherited save().
 */
package pritator.jx.yt.phone.database.model;

import com.pritator.base.bean.db.DBBaseBean;

/**
 * 提示问题列表数据Model
 */
public class ServiceProblemModel extends DBBaseBean {

    private long id;

    public ServiceProblemModel(String str) {
        this.content = str;
    }

    public String content;

    public long getId() {
        return id;
    }
}
