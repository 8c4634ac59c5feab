// Plain stand-in for the AMap map SDK (com.amap.api:3dmap, served): the real map draws through its native renderer, which does not run on the JVM here.
package com.amap.api.maps;

/** The map's control switches; kept only. */
public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
