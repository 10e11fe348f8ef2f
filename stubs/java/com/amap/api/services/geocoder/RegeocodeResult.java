/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which no registry serves: the
 * answer to a reverse geocode search, which the app never starts (it only implements the
 * callback that receives it).
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
