// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served by Maven Central.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks with a dialog (title, content, 确定/取消); on 确定 downloads the file into the app's files
 * dir. With a ForceUpdateListener the dialog can't be dismissed and 取消 calls the listener.
 * No system notification is shown here.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private boolean showDownloadingDialog;
    private boolean showNotification;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("确定", (dialog, which) -> download(context))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }

    private void download(Context context) {
        AlertDialog progress = showDownloadingDialog
                ? new AlertDialog.Builder(context).setMessage("正在下载…").setCancelable(false).show()
                : null;
        Handler main = new Handler(Looper.getMainLooper());
        String url = uiData.downloadUrl;
        File file = new File(context.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done(context, progress, "下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(body.bytes());
                    }
                    // The file is only saved and a toast shown; the real library goes on to open
                    // the system installer for the downloaded APK.
                    main.post(() -> done(context, progress, "下载完成"));
                } catch (IOException e) {
                    main.post(() -> done(context, progress, "下载失败"));
                }
            }
        });
    }

    private static void done(Context context, AlertDialog progress, String message) {
        if (progress != null) {
            progress.dismiss();
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
