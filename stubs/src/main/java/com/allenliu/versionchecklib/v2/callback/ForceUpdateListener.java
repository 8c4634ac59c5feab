// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served by Maven Central.
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user declines an update that is forced. */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
