/*
 * Gives typed access to the views of the base_http_recycler_fragment layout. Inflating goes
 * through bind, which looks up the RecyclerView by id under the root. bind then casts the root to
 * a SmartRefreshLayout and keeps it both as the root and as the refresh field. The result is a
 * holder whose fields all point into one view tree; nothing is copied or rebuilt after
 * construction.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuo.biao.library.R;

/**
 * base_http_recycler_fragment.xml 的 View Binding 类
 */
public final class BaseHttpRecyclerFragmentBinding implements ViewBinding {

    /**
     * Holds the cast layout root; bind stores the same object in srlBaseHttpRecycler.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvBaseRecycler;

    @NonNull
    public final SmartRefreshLayout srlBaseHttpRecycler;

    private BaseHttpRecyclerFragmentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvBaseRecycler,
            @NonNull SmartRefreshLayout srlBaseHttpRecycler) {
        this.rootView = rootView;
        this.rvBaseRecycler = rvBaseRecycler;
        this.srlBaseHttpRecycler = srlBaseHttpRecycler;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseHttpRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseHttpRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still letting a non-null parent
        // shape the layout params. The explicit addView then attaches only when attachToParent is
        // true, which means parent must not be null in that case.
        View root = inflater.inflate(R.layout.base_http_recycler_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseHttpRecyclerFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.rvBaseRecycler;
        // The lookup runs before the root cast. A root without this id throws NullPointerException
        // carrying the resource name, and never reaches the cast.
        RecyclerView rvBaseRecycler = ViewBindings.findChildViewById(rootView, id);
        if (rvBaseRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting the root throws ClassCastException if the layout's top view is not a
        // SmartRefreshLayout.
        SmartRefreshLayout srlBaseHttpRecycler = (SmartRefreshLayout) rootView;

        return new BaseHttpRecyclerFragmentBinding((SmartRefreshLayout) rootView, rvBaseRecycler, srlBaseHttpRecycler);
    }

}
