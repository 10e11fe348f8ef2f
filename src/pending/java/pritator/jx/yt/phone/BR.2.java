/*
 * Holds int constants numbered 0 to 12, one per name, with _all at 0 and the rest in alphabetical
 * order. Pairs such as onClick and onclick are separate constants because names are
 * case-sensitive.
 */
package pritator.jx.yt.phone;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int cbean = 2;

  public static final int data = 3;

  public static final int detailBean = 4;

  public static final int detailbean = 5;

  public static final int info = 6;

  public static final int infoBean = 7;

  public static final int myutils = 8;

  public static final int onClick = 9;

  public static final int onclick = 10;

  public static final int picture = 11;

  public static final int picturebean = 12;
}
