/*
 * Fragment counterpart of the activity base: onCreateView reads the subclass's two type arguments
 * by reflection, builds the view binding and the ViewModel from them, and returns the binding root
 * as the fragment's view. The finders, toast and loading-dialog helpers work on the view and host
 * activity captured there, so they depend on onCreateView having run first.
 */
package com.mibetix.huairen.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the fragments. onCreateView inflates VB from the first type argument's static
 * inflate(LayoutInflater, ViewGroup, boolean), sets view to its root and gets VM (second type
 * argument) from a ViewModelProvider. Subclasses call initView/initData/initEvent themselves and
 * return view; setContentView(int) replaces view with a layout inflated by id.
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {

    protected VB VB;
    protected VM VM;
    protected View view;
    /** The host activity: a Context and a LifecycleOwner for LiveData.observe. */
    protected FragmentActivity context;
    /** Left for subclasses to assign from getArguments(). */
    protected Bundle argument;

    /**
     * Kept from onCreateView so setContentView can inflate into the same container; both are null
     * before then.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Built on the first showLoadingDialog and reused on every later call.
     */
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        context = getActivity();
        // The direct superclass of the concrete class must be BaseFragment with two concrete
        // classes as arguments; otherwise the ParameterizedType or Class cast throws.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            VB = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        view = VB.getRoot();
        // Scoped to this fragment, not the host activity, so two fragments of one activity get
        // separate instances.
        VM = new ViewModelProvider(this).get((Class<VM>) types[1]);
        return view;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    /**
     * Only view changes and VB keeps the old root; a subclass calling this from its own
     * onCreateView must return the new view.
     */
    public void setContentView(int layoutResId) {
        view = inflater.inflate(layoutResId, container, false);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // The cast is unchecked: a wrong V fails at the caller's assignment, and an id absent from
        // view gives null.
        return (V) view.findViewById(id);
    }

    public <V extends View> V findView(int id, View.OnClickListener listener) {
        // Throws NullPointerException when view has no child with that id.
        V v = findView(id);
        v.setOnClickListener(listener);
        return v;
    }

    public <V extends View> V findViewById(int id) {
        return findView(id);
    }

    public <V extends View> V findViewById(int id, View.OnClickListener listener) {
        return findView(id, listener);
    }

    public void showShortToast(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int stringResId) {
        showShortToast(getString(stringResId));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            // Touches outside do not close the dialog; dismissLoadingDialog or the back key do.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }
}
