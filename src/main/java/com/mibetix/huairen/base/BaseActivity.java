package com.mibetix.huairen.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the work screens. onCreate inflates VB from the first type argument's static
 * inflate(LayoutInflater), shows its root and gets VM (second type argument) from a
 * ViewModelProvider. Subclasses call initView/initData/initEvent themselves after super.onCreate.
 * Toasts, the loading dialog, toActivity, context and intent come from the library's BaseActivity.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends ViewModel> extends zuo.biao.library.base.BaseActivity {

    protected VB VB;
    protected VM VM;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

}
