// Stand-in for Baidu map's map object (the map service is not rebuilt): it keeps what is put on
// it (markers, centre, own position) for the MapView to show, and passes touches on.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private LatLng center;
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        view.invalidate();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    /** The own position, as shown: only while the own-location layer is enabled. */
    public MyLocationData getMyLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }
}
