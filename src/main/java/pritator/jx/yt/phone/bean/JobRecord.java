/*
 * Simple record of a job, time, location and money, all strings set once through the constructor.
 */
package pritator.jx.yt.phone.bean;

public class JobRecord {
    public String job;
    public String time;
    public String location;
    public String money;
    public JobRecord(String job,String time,String location,String money){
        this.job=job;
        this.time=time;
        this.location=location;
        this.money=money;
    }
}
