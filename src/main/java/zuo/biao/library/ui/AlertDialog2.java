/*
 * Passes the same text that AlertDialog uses as its fallback as the positive label, and forwards
 * every other argument unchanged.
 */
package zuo.biao.library.ui;

import android.content.Context;

/**
 * 不指定确定按钮文字的AlertDialog，回调(which, isOk)中which为创建时传入的requestCode
 */
public class AlertDialog2 extends AlertDialog {

    public AlertDialog2(Context context, String title, String message, boolean showNegativeButton,
                        int requestCode, OnDialogButtonClickListener listener) {
        super(context, title, message, showNegativeButton, "确定", requestCode, listener);
    }
}
