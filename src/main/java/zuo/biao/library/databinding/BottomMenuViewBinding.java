/*
 * Binds the bottom_menu_view layout, whose root LinearLayout is also the field for its main item
 * container. bind skips id lookups: it null-checks the root, casts it and stores the one object in
 * both fields. Callers that add or read item views through llBottomMenuViewMainItemContainer are
 * therefore working directly on the root returned by getRoot.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

/**
 * bottom_menu_view.xml 的 View Binding 类
 */
public final class BottomMenuViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottomMenuViewMainItemContainer;

    /**
     * Both arguments receive the same LinearLayout from bind.
     */
    private BottomMenuViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottomMenuViewMainItemContainer) {
        this.rootView = rootView;
        this.llBottomMenuViewMainItemContainer = llBottomMenuViewMainItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand only when attachToParent is true, after inflating with attach false; a
        // null parent in that case throws.
        View root = inflater.inflate(R.layout.bottom_menu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenuViewBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout llBottomMenuViewMainItemContainer = (LinearLayout) rootView;

        return new BottomMenuViewBinding(llBottomMenuViewMainItemContainer, llBottomMenuViewMainItemContainer);
    }

}
