package pritator.jx.yt.phone.bean;

/**
 * A news row: its title and start time.
 */
public class Person {
    private String title;
    private String startTime;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }
}
