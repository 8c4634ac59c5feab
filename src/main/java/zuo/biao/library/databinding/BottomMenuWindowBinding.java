/*
 * Wraps the bottom_menu_window layout: a LinearLayout root containing a menu ListView, a title
 * TextView and a cancel TextView. bind resolves the three children in order, throwing on the first
 * one missing, then casts the root. The cast root is stored as both rootView and
 * vBaseBottomWindowRoot. Every path through inflate ends in bind, so a returned binding always has
 * all four fields set.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

/**
 * bottom_menu_window.xml 的 View Binding 类
 */
public final class BottomMenuWindowBinding implements ViewBinding {

    /**
     * The cast root; vBaseBottomWindowRoot holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvBottomMenu;

    @NonNull
    public final TextView tvBaseTitle;

    @NonNull
    public final TextView tvBottomMenuCancel;

    @NonNull
    public final LinearLayout vBaseBottomWindowRoot;

    private BottomMenuWindowBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvBottomMenu,
            @NonNull TextView tvBaseTitle,
            @NonNull TextView tvBottomMenuCancel,
            @NonNull LinearLayout vBaseBottomWindowRoot) {
        this.rootView = rootView;
        this.lvBottomMenu = lvBottomMenu;
        this.tvBaseTitle = tvBaseTitle;
        this.tvBottomMenuCancel = tvBottomMenuCancel;
        this.vBaseBottomWindowRoot = vBaseBottomWindowRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenuWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout params. The view is added to
        // parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_menu_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenuWindowBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so a failure message names the id that was just tried.
        int id;

        id = R.id.lvBottomMenu;
        // The order of lookups decides which id is reported. For example, a layout missing both
        // the list and the cancel text reports only lvBottomMenu.
        ListView lvBottomMenu = ViewBindings.findChildViewById(rootView, id);
        if (lvBottomMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBaseTitle;
        TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBaseTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBottomMenuCancel;
        // Checked last; reaching the cast below means all three children were found.
        TextView tvBottomMenuCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvBottomMenuCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout throws ClassCastException, and this happens only after
        // all three lookups have passed.
        LinearLayout vBaseBottomWindowRoot = (LinearLayout) rootView;

        return new BottomMenuWindowBinding((LinearLayout) rootView,
                lvBottomMenu,
                tvBaseTitle,
                tvBottomMenuCancel,
                vBaseBottomWindowRoot);
    }

}
