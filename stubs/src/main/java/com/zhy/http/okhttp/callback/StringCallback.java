// Stand-in for okhttputils (com.zhy:okhttputils), not served by Maven Central.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Both methods run on the main thread. */
public abstract class StringCallback {

    /** I/O failure or a reply that is not 2xx. */
    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
