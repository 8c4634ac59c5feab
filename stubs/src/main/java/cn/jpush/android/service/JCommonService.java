// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), not served by Maven Central.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push SDK's service base class; here it does nothing. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
