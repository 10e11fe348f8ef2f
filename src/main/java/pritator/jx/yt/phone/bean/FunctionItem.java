package pritator.jx.yt.phone.bean;

/**
 * One cell of a function grid: its icon and its name.
 */
public class FunctionItem {
    public int icon;
    public String name;

    public FunctionItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
