// Stand-in for the AMap SDK (com.amap.api 3dmap), not served by Maven Central.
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
