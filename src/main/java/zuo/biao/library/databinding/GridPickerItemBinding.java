/*
 * Binds the grid_picker_item layout: a FrameLayout root holding one TextView. bind finds the
 * TextView by id under the root and casts the root to FrameLayout. A missing child produces a
 * NullPointerException naming the id's resource, and a root of another type produces a
 * ClassCastException. Both inflate overloads end in bind.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

/**
 * grid_picker_item.xml 的 View Binding 类
 */
public final class GridPickerItemBinding implements ViewBinding {

    /**
     * The FrameLayout root; it is exposed only through getRoot, not through a public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvGridPickerItem;

    private GridPickerItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvGridPickerItem) {
        this.rootView = rootView;
        this.tvGridPickerItem = tvGridPickerItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand only when attachToParent is true,
        // so a null parent in that case throws.
        View root = inflater.inflate(R.layout.grid_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridPickerItemBinding bind(@NonNull View rootView) {
        int id = R.id.tvGridPickerItem;
        // The lookup comes before the root cast. A missing tvGridPickerItem is reported by
        // resource name before the root type is ever checked.
        TextView tvGridPickerItem = ViewBindings.findChildViewById(rootView, id);
        if (tvGridPickerItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new GridPickerItemBinding((FrameLayout) rootView, tvGridPickerItem);
    }

}
