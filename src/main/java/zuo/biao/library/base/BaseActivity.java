/*
 * Gives activities a common base. It declares the three init hooks that subclasses call after
 * setting their content, and supplies helpers for title setup, typed view lookup with an optional
 * click listener, short toasts, a loading dialog created on first use, and starting activities
 * with or without a result and a transition animation.
 */
package zuo.biao.library.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zuo.biao.library.R;
import zuo.biao.library.util.StringUtil;

/**
 * 基础Activity，子类在onCreate中setContentView后依次调用initView、initData、initEvent
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前Activity，可当作Context、LifecycleOwner使用
     */
    protected BaseActivity context = this;

    /**
     * 子类在onCreate里赋值为getIntent()
     */
    protected Intent intent;

    /**
     * Created by the first showLoadingDialog and reused afterwards; dismissLoadingDialog only
     * hides it.
     */
    private ProgressDialog loadingDialog;

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    /**
     * 把布局中的tvBaseTitle设为上个界面传入的INTENT_TITLE，布局中没有tvBaseTitle则不处理
     */
    protected void autoSetTitle() {
        TextView tvBaseTitle = findViewById(R.id.tvBaseTitle);
        // Read from getIntent() directly, so this works even before the intent field is assigned.
        String title = getIntent().getStringExtra("INTENT_TITLE");
        if (tvBaseTitle != null && !StringUtil.isEmpty(title)) {
            // A title that StringUtil counts as empty leaves the layout's text unchanged. Any
            // other title is trimmed before it is shown.
            tvBaseTitle.setText(title.trim());
        }
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // Unchecked cast: the caller's target type decides V, so a wrong type fails with a
        // ClassCastException where the result is assigned.
        return (V) findViewById(id);
    }

    public <V extends View> V findView(int id, View.OnClickListener listener) {
        V v = findView(id);
        // The id must exist in the current layout; otherwise v is null and this call throws.
        v.setOnClickListener(listener);
        return v;
    }

    public <V extends View> V findViewById(int id, View.OnClickListener listener) {
        // Same as findView(id, listener), under the platform method's name.
        return findView(id, listener);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int stringResId) {
        showShortToast(getString(stringResId));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toActivity(Intent intent) {
        // A requestCode of -1 selects plain startActivity, with the animation kept.
        toActivity(intent, -1, true);
    }

    /**
     * @param requestCode >= 0 时用startActivityForResult打开
     * @param showAnimation false 时不显示切换动画
     */
    public void toActivity(Intent intent, int requestCode, boolean showAnimation) {
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        if (!showAnimation) {
            // Called right after starting the activity, so the zero animations replace the default
            // transition.
            overridePendingTransition(0, 0);
        }
    }
}
