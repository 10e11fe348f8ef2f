/*
 * Serializable paged holder; pageno and pagesize are ints that start at 0.
 */
package pritator.jx.yt.phone.param;

import java.io.Serializable;

public class GetTitlesParam implements Serializable{

    public String typecode;
    public String usertype;
    public int pageno;
    public int pagesize;
}
