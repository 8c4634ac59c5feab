// Stand-in for the AMap location SDK (com.amap.api:location), not served by Maven Central.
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
