// Stand-in for the AMap SDK (com.amap.api 3dmap), not served by Maven Central.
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
