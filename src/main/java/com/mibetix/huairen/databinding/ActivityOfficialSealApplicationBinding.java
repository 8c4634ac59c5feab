/*
 * Gives typed, null-checked access to the views of the activity_official_seal_application layout.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up eight
 * required children by id, wraps the common_title_bar view in its own CommonTitleBarBinding, and
 * passes all of them to the private constructor. An instance exists only after every lookup
 * succeeds, and the first id that is not found ends bind with a NullPointerException that names
 * it. The fields are final and set once, so a binding keeps pointing at the views it was built
 * from.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOfficialSealApplicationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btSettings;

    /**
     * Holds the binding for the included title bar, not the raw View, so that bar's child views
     * are reached through this object.
     */
    public final CommonTitleBarBinding commonTitleBar;

    public final LinearLayout llAll;

    public final LinearLayout llNotNet;

    public final RecyclerView recyclerViewAll;

    public final ScrollView scrollView;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvName;

    private ActivityOfficialSealApplicationBinding(LinearLayout rootView1, Button btSettings1,
            CommonTitleBarBinding commonTitleBar1, LinearLayout llAll1, LinearLayout llNotNet1,
            RecyclerView recyclerViewAll1, ScrollView scrollView1,
            SmartRefreshLayout smartRefreshLayout1, TextView tvName1) {
        // Only stores references. All checking happens in bind, which is the only caller of this
        // private constructor.
        this.rootView = rootView1;
        this.btSettings = btSettings1;
        this.commonTitleBar = commonTitleBar1;
        this.llAll = llAll1;
        this.llNotNet = llNotNet1;
        this.recyclerViewAll = recyclerViewAll1;
        this.scrollView = scrollView1;
        this.smartRefreshLayout = smartRefreshLayout1;
        this.tvName = tvName1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not resolved against any
     * container and nothing is attached.
     */
    public static ActivityOfficialSealApplicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOfficialSealApplicationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root itself is returned rather than the parent.
        // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_official_seal_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOfficialSealApplicationBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so when a null result breaks out of this block, id
        // still holds the view that was not found. Lookups stop at the first miss. For example, if
        // bt_settings and common_title_bar are present but ll_all is absent, the message ends in
        // id/ll_all and the later ids are never checked.
        missingId: {
            id = R.id.bt_settings;
            Button btSettings = ViewBindings.findChildViewById(rootView, id);
            if (btSettings == null) {
                break missingId;
            }

            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }
            CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_not_net;
            LinearLayout llNotNet = ViewBindings.findChildViewById(rootView, id);
            if (llNotNet == null) {
                break missingId;
            }

            id = R.id.recycler_view_all;
            RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAll == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type raises
            // ClassCastException here instead of the missing-view error.
            return new ActivityOfficialSealApplicationBinding((LinearLayout) rootView, btSettings,
                    binding_commonTitleBar, llAll, llNotNet, recyclerViewAll, scrollView,
                    smartRefreshLayout, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
