// Stand-in for the AMap SDK (com.amap.api 3dmap), not served by Maven Central.
package com.amap.api.maps.model;

/** How the own position is shown; kept only. */
public class MyLocationStyle {

    private long interval;
    private boolean showMyLocation;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
