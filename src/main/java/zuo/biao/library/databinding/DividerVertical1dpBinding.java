/*
 * Binds the divider_vertical_1dp layout, which has no named children; the binding holds only the
 * root view. inflate optionally attaches the new view to a parent and then passes it to bind. bind
 * null-checks the root and wraps it as it is, with no cast.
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
 * divider_vertical_1dp.xml 的 View Binding 类
 */
public final class DividerVertical1dpBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Stores the root as a plain View, so bind accepts a view of any class.
     */
    private DividerVertical1dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerVertical1dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerVertical1dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params. The addView below
        // attaches only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.divider_vertical_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerVertical1dpBinding bind(@NonNull View rootView) {
        // The only check bind makes: a null root throws NullPointerException with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new DividerVertical1dpBinding(rootView);
    }

}
