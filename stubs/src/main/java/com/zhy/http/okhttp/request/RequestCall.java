// Stand-in for okhttputils (com.zhy:okhttputils), not served by Maven Central.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Sends the request in the background and reports on the main thread. */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * okhttputils also calls the callback's onBefore before sending and onAfter after the result;
     * this stub calls only onError or onResponse, once per request, on the main thread.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpUtils.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("HTTP " + response.code() + " " + request.url());
                        main.post(() -> callback.onError(call, e));
                        return;
                    }
                    String text = body.string();
                    main.post(() -> callback.onResponse(text));
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, e));
                }
            }
        });
    }
}
