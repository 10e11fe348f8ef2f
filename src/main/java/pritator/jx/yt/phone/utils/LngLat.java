/*
 * An immutable longitude/latitude pair. CoodinateCovertorUtil.bd_encrypt reads both getters and
 * returns a new pair instead of changing its input.
 */
package pritator.jx.yt.phone.utils;

/**
 * A point as longitude and latitude.
 */
public class LngLat {
    private final double longitude;
    private final double lantitude;

    public LngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLantitude() {
        return lantitude;
    }
}
