/*
 * Declares a main method that returns at once without doing anything.
 */
package pritator.jx.yt.phone.activity.demo;

public class Reflect {

    public static void main(String[] args) throws Exception {

    }
}
