// Stand-in for Baidu's LocationClient (the location service is not rebuilt): hands on to
// Android's LocationManager (network, and GPS when the option asks for it). start() reports
// the last known fix at once, then fresh fixes, once or every scan span, on the main thread;
// without the location permission nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
            if (option.scanSpan < 1000) stop();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started || manager == null) return;
        started = true;
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (option.openGps) providers.add(LocationManager.GPS_PROVIDER);
        try {
            Location last = null;
            for (String p : providers) {
                Location l = manager.isProviderEnabled(p) ? manager.getLastKnownLocation(p) : null;
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            for (String p : providers) {
                if (manager.isProviderEnabled(p)) {
                    manager.requestLocationUpdates(p, Math.max(option.scanSpan, 1000), 0, androidListener, Looper.getMainLooper());
                }
            }
            final Location lastFix = last;
            if (lastFix != null) new Handler(Looper.getMainLooper()).post(() -> {
                if (!started) return;
                deliver(lastFix);
                if (option.scanSpan < 1000) stop();
            });
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        manager.removeUpdates(androidListener);
    }

    private void deliver(Location location) {
        // Coordinates are passed on exactly as Android's fix gives them; the coordinate type set
        // on the option is ignored. Baidu's own client instead returns positions converted to the
        // requested type, such as gcj02 or bd09ll.
        BDLocation bd = new BDLocation(location);
        for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(bd);
    }
}
