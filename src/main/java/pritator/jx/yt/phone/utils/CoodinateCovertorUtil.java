package pritator.jx.yt.phone.utils;

/**
 * Map coordinate conversion between the systems the map apps use.
 */
public class CoodinateCovertorUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * A GCJ-02 point (AMap, Tencent) in BD-09 (Baidu Map).
     */
    public static LngLat bd_encrypt(LngLat gcj) {
        double x = gcj.getLongitude();
        double y = gcj.getLantitude();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LngLat(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }
}
