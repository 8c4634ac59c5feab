// Plain stand-in for the AMap map SDK (com.amap.api:3dmap, served): the real map draws through its native renderer, which does not run on the JVM here.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: a new centre, a new zoom, or both (null keeps the current one). */
public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
