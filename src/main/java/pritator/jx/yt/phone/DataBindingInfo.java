/*
 * Empty public class with only a no-argument constructor and no state.
 */
package pritator.jx.yt.phone;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
