/*
 * Carries a system number, a session id and a list of integer system ids. Only sysList has
 * accessors; the other fields are public.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;
import java.util.List;

public class UserLoginFormWisdomEyeBean implements Serializable{
    public String sysNo;
    public String sessionId;
    public List<Integer> sysList;

    public List<Integer> getSysList() {
        return sysList;
    }

    public void setSysList(List<Integer> sysList) {
        this.sysList = sysList;
    }


}
