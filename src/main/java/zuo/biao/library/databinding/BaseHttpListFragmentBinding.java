/*
 * Wraps the views of the base_http_list_fragment layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds the list by id, casts the root to a SmartRefreshLayout and stores both. bind
 * can also be called on a root that was inflated elsewhere, as long as it has the same structure.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuo.biao.library.R;

/**
 * base_http_list_fragment.xml 的 View Binding 类
 */
public final class BaseHttpListFragmentBinding implements ViewBinding {

    /**
     * Same object as srlBaseHttpList, because bind passes the one cast root for both; getRoot
     * returns it.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ListView lvBaseList;

    @NonNull
    public final SmartRefreshLayout srlBaseHttpList;

    private BaseHttpListFragmentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ListView lvBaseList,
            @NonNull SmartRefreshLayout srlBaseHttpList) {
        this.rootView = rootView;
        this.lvBaseList = lvBaseList;
        this.srlBaseHttpList = srlBaseHttpList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseHttpListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseHttpListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent still supplies layout params but does
        // not get the view yet. The view is added by hand only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.base_http_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseHttpListFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.lvBaseList;
        // If the list is missing, a NullPointerException naming the id's resource is thrown, so a
        // layout edit that drops or renames the id fails here at bind time.
        ListView lvBaseList = ViewBindings.findChildViewById(rootView, id);
        if (lvBaseList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The layout root doubles as the refresh field; a root of any other type throws
        // ClassCastException here.
        SmartRefreshLayout srlBaseHttpList = (SmartRefreshLayout) rootView;

        return new BaseHttpListFragmentBinding((SmartRefreshLayout) rootView,
                lvBaseList,
                srlBaseHttpList);
    }

}
