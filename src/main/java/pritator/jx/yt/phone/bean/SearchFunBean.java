package pritator.jx.yt.phone.bean;

/**
 * A searchable function: its name, the screen it opens (null when it has none) and the index
 * handed to that screen.
 */
public class SearchFunBean {
    private String funcName;
    private Class targetActivity;
    private int funIndex;

    public SearchFunBean(String funcName, Class targetActivity) {
        this(funcName, targetActivity, 0);
    }

    public SearchFunBean(String funcName, Class targetActivity, int funIndex) {
        this.funcName = funcName;
        this.targetActivity = targetActivity;
        this.funIndex = funIndex;
    }

    public String getFuncName() {
        return funcName;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public int getFunIndex() {
        return funIndex;
    }
}
