package com.mibetix.huairen.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the work screens. onCreate inflates VB from the first type argument's static
 * inflate(LayoutInflater), shows its root and gets VM (second type argument) from a
 * ViewModelProvider. Subclasses call initView/initData/initEvent themselves after super.onCreate.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {

    protected VB VB;
    protected VM VM;
    /** The activity itself: a Context and a LifecycleOwner for LiveData.observe. */
    protected AppCompatActivity context;
    protected Intent intent;

    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intent = getIntent();
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            VB = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        setContentView(VB.getRoot());
        VM = new ViewModelProvider(this).get((Class<VM>) types[1]);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    public void showShortToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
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
        startActivity(intent);
    }
}
