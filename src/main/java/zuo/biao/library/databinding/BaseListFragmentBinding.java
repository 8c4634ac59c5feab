/*
 * Binds the base_list_fragment layout, whose only view is a ListView at its root. bind does no id
 * lookup: it checks the root for null and casts it. The single cast object is stored twice, as the
 * root and as lvBaseList, so both fields always refer to the same list.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

/**
 * base_list_fragment.xml 的 View Binding 类
 */
public final class BaseListFragmentBinding implements ViewBinding {

    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView lvBaseList;

    /**
     * Both arguments receive the same ListView from bind.
     */
    private BaseListFragmentBinding(@NonNull ListView rootView, @NonNull ListView lvBaseList) {
        this.rootView = rootView;
        this.lvBaseList = lvBaseList;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when attachToParent is true; with a null parent that
        // case throws.
        View root = inflater.inflate(R.layout.base_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseListFragmentBinding bind(@NonNull View rootView) {
        // An explicit null check despite @NonNull, so a null root fails with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ListView throws ClassCastException.
        ListView lvBaseList = (ListView) rootView;

        return new BaseListFragmentBinding(lvBaseList, lvBaseList);
    }

}
