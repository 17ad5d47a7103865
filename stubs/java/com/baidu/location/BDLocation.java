// Stand-in for Baidu's location fix (the location service is not rebuilt): wraps a fix from
// Android's LocationManager; there is no address lookup, so getAddrStr() is null.
package com.baidu.location;

import android.location.Location;

public class BDLocation {

    private final Location location;

    public BDLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return location.getAccuracy();
    }

    /** Bearing in degrees. */
    public float getDirection() {
        return location.getBearing();
    }

    public String getAddrStr() {
        return null;
    }
}
