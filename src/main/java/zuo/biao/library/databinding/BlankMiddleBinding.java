/*
 * Binds the blank_middle layout, which exposes no child views: the binding holds only its root
 * view. inflate builds the layout and passes it to bind. bind checks only for null before wrapping
 * the root, so any View is accepted.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

/**
 * blank_middle.xml 的 View Binding 类
 */
public final class BlankMiddleBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Stores the root unchanged; no cast is applied, so any View type is accepted.
     */
    private BlankMiddleBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlankMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlankMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, and that path requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.blank_middle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlankMiddleBinding bind(@NonNull View rootView) {
        // The only check bind makes: a null root throws NullPointerException with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new BlankMiddleBinding(rootView);
    }

}
