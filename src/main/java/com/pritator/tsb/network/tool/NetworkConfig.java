/*
 * Constants for HTTP Cache-Control header values and for connection, read and write timeout
 * settings.
 */
package com.pritator.tsb.network.tool;

public class NetworkConfig {

    public static final String CACHE_CONTROL_NETWORK = "max-age=0";
    /**
     * The qualified forward reference is legal because the constant is final, so the header ends
     * "max-stale=86400", which is 60*60*24 seconds, one day.
     */
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + NetworkConfig.CACHE_STALE_SEC;
    public static final long CACHE_STALE_SEC = 60 *60 *24;


    public static final int CONNECTION_TIME = 60;

   
    public static final int READ_TIME = 60;
   
    public static final int WRITE_TIME = 60;

}
