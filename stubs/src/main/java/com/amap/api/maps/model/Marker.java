// Stand-in for the AMap SDK (com.amap.api 3dmap), not served by Maven Central.
package com.amap.api.maps.model;

/** A marker on the map, carrying an object the app attaches to it. */
public class Marker {

    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
