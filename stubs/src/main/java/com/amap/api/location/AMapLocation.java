// Plain stand-in for the AMap location SDK (com.amap.api:location, served): the real client needs the phone's location service and its maker's server, none of which runs on the JVM here.
package com.amap.api.location;

import android.location.Location;

/** A platform location; without a geocoder, the address and place name are the coordinates. */
public class AMapLocation extends Location {

    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    /** A failed fix: no coordinates, a nonzero error code. */
    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return "纬度" + getLatitude() + " 经度" + getLongitude();
    }

    public String getPoiName() {
        return getAddress();
    }
}
