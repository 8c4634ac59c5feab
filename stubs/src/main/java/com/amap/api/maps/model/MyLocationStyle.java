// Plain stand-in for the AMap map SDK (com.amap.api:3dmap, served): the real map draws through its native renderer, which does not run on the JVM here.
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
