/*
 * Builds a dialog with no window title, entirely in code. It holds an optional title, an optional
 * message and a row of one or two equal-width buttons. Each button first dismisses the dialog,
 * then passes the requestCode and which button was tapped to the listener. That lets one listener
 * serve several dialogs, told apart by their code.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示框：标题、内容、确定按钮和可选的取消按钮，点击按钮后关闭并回调
 */
public class AlertDialog extends Dialog {

    public interface OnDialogButtonClickListener {
        /**
         * @param requestCode 创建对话框时传入的requestCode
         * @param isPositive  是否点击了确定按钮
         */
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
                       String positiveText, int requestCode, OnDialogButtonClickListener listener) {
        super(context);
        // Window features must be requested before setContentView, which is why setContentView is
        // the last step; the built title view then stands in for the window's own title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels, e.g. 32 px at density 2.0; the bottom edge and the gap above
        // the message use half of it.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        // A null or empty title is GONE, so it takes no space and the message moves up.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(tvTitle);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setPadding(0, padding / 2, 0, 0);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        root.addView(tvMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        root.addView(buttons);

        // The listener is called without a null check, so it must be non-null for a button tap to
        // complete.
        if (showNegativeButton) {
            Button btnNegative = new Button(context);
            btnNegative.setText("取消");
            btnNegative.setOnClickListener(v -> {
                dismiss();
                listener.onDialogButtonClick(requestCode, false);
            });
            // Width 0 with weight 1 splits the row evenly: two buttons take half each, and a lone
            // positive button takes the whole width.
            buttons.addView(btnNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        Button btnPositive = new Button(context);
        // A null or empty positiveText falls back to the default label.
        btnPositive.setText(TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
        btnPositive.setOnClickListener(v -> {
            dismiss();
            listener.onDialogButtonClick(requestCode, true);
        });
        buttons.addView(btnPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        setContentView(root);
    }
}
