/*
 * Binds the divider_horizontal layout, which exposes nothing but its root view. inflate builds the
 * layout and passes it to bind. bind checks only for null and wraps the root without casting it,
 * so any View is accepted.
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
 * divider_horizontal.xml 的 View Binding 类
 */
public final class DividerHorizontalBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Keeps the root as a plain View; no type is assumed.
     */
    private DividerHorizontalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view joins parent only when attachToParent is true, and that path requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.divider_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerHorizontalBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView"; this is the only
        // check bind makes.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new DividerHorizontalBinding(rootView);
    }

}
