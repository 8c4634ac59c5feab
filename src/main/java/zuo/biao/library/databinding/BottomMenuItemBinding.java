/*
 * Binds the bottom_menu_item layout, whose root is a single TextView. bind casts that root and
 * stores it as both the root and tvBottomMenuItem, so both fields are always the same object.
 * inflate delegates to bind after optionally attaching the view to a parent.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

/**
 * bottom_menu_item.xml 的 View Binding 类
 */
public final class BottomMenuItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvBottomMenuItem;

    /**
     * Both parameters receive the same TextView from bind.
     */
    private BottomMenuItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvBottomMenuItem) {
        this.rootView = rootView;
        this.tvBottomMenuItem = tvBottomMenuItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then calls addView only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.bottom_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenuItemBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException whose message is "rootView"; there are no
        // children to look up after that.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView tvBottomMenuItem = (TextView) rootView;

        return new BottomMenuItemBinding(tvBottomMenuItem, tvBottomMenuItem);
    }

}
