// Stand-in for Baidu map's marker image (the map service is not rebuilt): the drawable's id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
