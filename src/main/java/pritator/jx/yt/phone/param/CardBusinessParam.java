package pritator.jx.yt.phone.param;

/**
 * Body of the card services on the gateway (password 2010102, loss 2010103, cancel loss 2010104,
 * activation 2010105): the holder, the card's keys from 2010101 and the passwords.
 */
public class CardBusinessParam {
    private String aac002;
    private String aac003;
    private String aaz500;
    private String aac080;
    private String aab301;
    private String arf004;
    private String password;
    private String newPwd;

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public void setAaz500(String aaz500) {
        this.aaz500 = aaz500;
    }

    public void setAac080(String aac080) {
        this.aac080 = aac080;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }

    public void setArf004(String arf004) {
        this.arf004 = arf004;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
