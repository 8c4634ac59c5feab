/*
 * Binds the base_recycler_fragment layout, whose root is itself the RecyclerView. inflate builds
 * the view and hands it to bind. bind rejects null, casts the root and stores the one object as
 * both root and rvBaseRecycler. There is no child lookup, so the only ways bind can fail are a
 * null root or a root of the wrong type.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

/**
 * base_recycler_fragment.xml 的 View Binding 类
 */
public final class BaseRecyclerFragmentBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvBaseRecycler;

    /**
     * The two parameters receive the same RecyclerView from bind.
     */
    private BaseRecyclerFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvBaseRecycler) {
        this.rootView = rootView;
        this.rvBaseRecycler = rvBaseRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when attachToParent is
        // true; that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.base_recycler_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseRecyclerFragmentBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly with the message "rootView", in spite of the @NonNull
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException.
        RecyclerView rvBaseRecycler = (RecyclerView) rootView;

        return new BaseRecyclerFragmentBinding(rvBaseRecycler, rvBaseRecycler);
    }

}
