/*
 * Wraps the base_view_bottom_window layout: a LinearLayout root holding a title TextView and a
 * container LinearLayout. bind looks up the container first and the title second, throwing on the
 * first one missing. It then casts the root and stores it twice, as rootView and as
 * vBaseBottomWindowRoot. Both inflate overloads end in bind, so every binding made here has passed
 * the same checks.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

/**
 * base_view_bottom_window.xml 的 View Binding 类
 */
public final class BaseViewBottomWindowBinding implements ViewBinding {

    /**
     * The cast root; vBaseBottomWindowRoot holds this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBaseViewBottomWindowContainer;

    @NonNull
    public final TextView tvBaseTitle;

    @NonNull
    public final LinearLayout vBaseBottomWindowRoot;

    private BaseViewBottomWindowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBaseViewBottomWindowContainer,
            @NonNull TextView tvBaseTitle,
            @NonNull LinearLayout vBaseBottomWindowRoot) {
        this.rootView = rootView;
        this.llBaseViewBottomWindowContainer = llBaseViewBottomWindowContainer;
        this.tvBaseTitle = tvBaseTitle;
        this.vBaseBottomWindowRoot = vBaseBottomWindowRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewBottomWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attach false and then addView when asked, so the parent's layout params apply
        // either way. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.base_view_bottom_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewBottomWindowBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the error message names whichever id failed. Example: if the
        // container exists but the title does not, the message names tvBaseTitle's resource.
        int id;

        id = R.id.llBaseViewBottomWindowContainer;
        // Looked up before the title; if both ids are missing, only the container is reported.
        LinearLayout llBaseViewBottomWindowContainer = ViewBindings.findChildViewById(rootView, id);
        if (llBaseViewBottomWindowContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBaseTitle;
        TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBaseTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout or a ClassCastException is thrown; the cast happens only
        // after both lookups succeed.
        LinearLayout vBaseBottomWindowRoot = (LinearLayout) rootView;

        return new BaseViewBottomWindowBinding((LinearLayout) rootView,
                llBaseViewBottomWindowContainer,
                tvBaseTitle,
                vBaseBottomWindowRoot);
    }

}
