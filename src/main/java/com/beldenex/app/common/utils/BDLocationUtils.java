/*
 * Wraps one location client per instance. The constructor registers the listener,
 * setLocationOption applies the default or a given option, and start and stop control updates.
 * destroy stops the client and drops it, so the instance can't be used afterwards. Static helpers
 * turn the distance between two coordinates into display text and convert a coordinate pair to and
 * from a lat,lng string.
 */
package com.beldenex.app.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

import java.text.NumberFormat;

public class BDLocationUtils {

    private LocationClient mLocationClient;

    /**
     * 注册定位监听器
     */
    public BDLocationUtils(Context context, BDLocationListener locationListener) {
        // Uses the application Context, so the client keeps no reference to a short-lived Context
        // passed in by the caller.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(locationListener);
    }

    public void setLocationOption() {
        // Applies the option built by getLocationClientOption: a fix every 3000 ms, with GPS on
        // and address data included.
        mLocationClient.setLocOption(getLocationClientOption());
    }

    public void setLocationOption(LocationClientOption locationClientOption) {
        mLocationClient.setLocOption(locationClientOption);
    }


    public void start() {
        mLocationClient.start();
    }

    public void stop() {
        mLocationClient.stop();
    }

    public void destroy() {
        mLocationClient.stop();
        mLocationClient = null;
    }

    public LocationClientOption getLocationClientOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系

        option.setScanSpan(3000);
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔，需要大于等于1000ms才是有效的
        option.setOpenGps(true);
        //可选，默认false，设置是否使用gps
        option.setLocationNotify(true);
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.setWifiCacheTimeOut(300000);
        //可选
        //主要用来解决网络定位中插入室内图单元时获取不到wifi模块而出现的“过期”问题
        //如果设置超过该时间的网络返回将不会被进行室内图定位
        //单位ms，不小于等于0就不生效，大于0将开启wifi缓存，建议设置为5分钟，300000
        //如果大于0 内部会缓存wifi，但同时会消耗部分流量，来获取rssi，供后续计算使用

        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        option.setIsNeedAddress(true);
        //可选，默认false，设置是否需要地址信息，默认不需要

        option.setAddrType("all");
        return option;
    }

    /**
     * 计算两点经纬度之间的距离  (角度->弧度)
     * return 距离字符串，小于1km以m为单位，否则以km为单位
     * */
    public static String getLatLngDistance(LatLng latA, LatLng latB) {
        // 弧度 = M_PI * 角度 / 180.0;
        // lat1 = M_PI * 纬度1 / 180.0;
        double lat1 = 0.017453292519943295 * latA.latitude;
        double lat2 = 0.017453292519943295 * latB.latitude;
        double mlon1 = 0.017453292519943295 * latA.longitude;
        double mlon2 = 0.017453292519943295 * latB.longitude;
        double R = 6371.004; // 该常量为地球中心到海平面距离(平均)
        // R*c 即为所求，acos参数限制在1以内以免舍入误差得到NaN
        double resultKM = R * Math.acos(Math.min(1.0, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(mlon2 - mlon1)));
        // The formatter follows the default locale, so grouping and decimal symbols vary. Below 1
        // km the result is in metres with at most one decimal, so 0.5 km gives 500m. Otherwise it
        // is in kilometres with at most two decimals, so 1.234567 gives 1.23km.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        if (resultKM < 1) {//小于1KM换米
            formatter.setMaximumFractionDigits(1);
            return formatter.format(resultKM * 1000) + "m";
        } else {
            formatter.setMaximumFractionDigits(2);
            return formatter.format(resultKM) + "km";
        }
    }



    /**
     * 经纬度转字符串
     * @param lat    纬度
     * @param lng    经度
     * @return
     */
    public static String latLng2String(double lat,double lng){
        // getCacheLatLng parses this comma-joined form back into a pair.
        return lat+","+lng;
    }

    /**
     * 从位置信息字符串中取出经纬度
     * @param LatLng
     */
    public static double[] getCacheLatLng(String LatLng) {
        // Both values default to 0, so an empty string gives {0, 0}. If parsing stops partway,
        // values already read are kept; for example, "31.2" gives {31.2, 0}.
        double lat = 0;
        double lng = 0;
        if (!TextUtils.isEmpty(LatLng)) {
            String strs[];
            try {
                strs = LatLng.split(",");
                lat = Double.parseDouble(strs[0]);
                lng = Double.parseDouble(strs[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new double[]{lat, lng};
    }
}
