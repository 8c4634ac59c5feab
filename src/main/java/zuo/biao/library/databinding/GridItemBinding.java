/*
 * Wraps the grid_item layout: a LinearLayout root containing a check ImageView, a head ImageView
 * and a name TextView. bind resolves the three children by id in that order and throws on the
 * first missing one. It then casts the root while building the binding. Unlike the window
 * bindings, the root here has no second named field, so getRoot is the only way to reach it.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

/**
 * grid_item.xml 的 View Binding 类
 */
public final class GridItemBinding implements ViewBinding {

    /**
     * Reachable only through getRoot; no public field shares this object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGridItemCheck;

    @NonNull
    public final ImageView ivGridItemHead;

    @NonNull
    public final TextView tvGridItemName;

    private GridItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGridItemCheck,
            @NonNull ImageView ivGridItemHead,
            @NonNull TextView tvGridItemName) {
        this.rootView = rootView;
        this.ivGridItemCheck = ivGridItemCheck;
        this.ivGridItemHead = ivGridItemHead;
        this.tvGridItemName = tvGridItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false lets parent supply layout params without adding the view. addView runs only
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the exception message names the id that failed.
        int id;

        id = R.id.ivGridItemCheck;
        // The check view is looked up first; if several ids are missing, it is the one reported.
        ImageView ivGridItemCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivGridItemCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivGridItemHead;
        ImageView ivGridItemHead = ViewBindings.findChildViewById(rootView, id);
        if (ivGridItemHead == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvGridItemName;
        // Checked last, so reaching the constructor call means all three children exist.
        TextView tvGridItemName = ViewBindings.findChildViewById(rootView, id);
        if (tvGridItemName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast happens inside the constructor call, after all lookups. A root that is not a
        // LinearLayout throws ClassCastException only once every child has been found.
        return new GridItemBinding((LinearLayout) rootView,
                ivGridItemCheck,
                ivGridItemHead,
                tvGridItemName);
    }

}
