// Plain stand-in for the AMap location SDK (com.amap.api:location, served): the real client needs the phone's location service and its maker's server, none of which runs on the JVM here.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        SignIn
    }

    private AMapLocationPurpose locationPurpose;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }
}
