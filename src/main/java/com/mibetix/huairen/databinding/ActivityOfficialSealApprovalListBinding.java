/*
 * Binds the activity_official_seal_approval_list layout: six required child views, one of them
 * wrapped as a CommonTitleBarBinding, are gathered by bind and frozen into final fields. The
 * inflate overloads are thin wrappers that inflate the layout, optionally attach it, and then
 * delegate to bind. Nothing is returned unless every listed id resolves. A missing id surfaces as
 * a NullPointerException carrying that id's resource name.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOfficialSealApprovalListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btSettings;

    /**
     * A nested binding for the included title bar rather than the View found under
     * common_title_bar.
     */
    public final CommonTitleBarBinding commonTitleBar;

    public final LinearLayout llNotNet;

    public final RecyclerView recyclerViewAll;

    public final ScrollView scrollView;

    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityOfficialSealApprovalListBinding(LinearLayout rootView1, Button btSettings1,
            CommonTitleBarBinding commonTitleBar1, LinearLayout llNotNet1,
            RecyclerView recyclerViewAll1, ScrollView scrollView1,
            SmartRefreshLayout smartRefreshLayout1) {
        this.rootView = rootView1;
        this.btSettings = btSettings1;
        this.commonTitleBar = commonTitleBar1;
        this.llNotNet = llNotNet1;
        this.recyclerViewAll = recyclerViewAll1;
        this.scrollView = scrollView1;
        this.smartRefreshLayout = smartRefreshLayout1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOfficialSealApprovalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOfficialSealApprovalListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching is requested. parent then only supplies
        // layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_official_seal_approval_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOfficialSealApprovalListBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup, so breaking out of this labeled block leaves the
        // failing id in place for the error message after it.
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
            // The title bar is wrapped before the remaining lookups. Its bind therefore runs even
            // if a later id, such as smartRefreshLayout, turns out to be missing.
            CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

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

            // Reached only when all six lookups returned non-null. The root cast requires the
            // layout's top view to be a LinearLayout.
            return new ActivityOfficialSealApprovalListBinding((LinearLayout) rootView, btSettings,
                    binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView,
                    smartRefreshLayout);
        }
        // For example, if scrollView alone is absent, id equals R.id.scrollView here, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
