/*
 * Binds the activity_project_progress_list layout, including a search row (edit_text, iv_clean,
 * search_bt, back_bt), a title bar, a refresh layout and a RecyclerView. The inflate overloads
 * create the layout, optionally attach it, and pass the root to bind. bind fetches ten required
 * children by id in a fixed order and builds a CommonTitleBarBinding from common_title_bar. It
 * calls the private constructor only when every lookup succeeds. A failed lookup jumps past the
 * constructor call to a NullPointerException naming the id that was not found, so a returned
 * binding has no null view fields.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProjectProgressListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * backBt is a TextView and searchBt an ImageButton. findChildViewById's result is cast to the
     * declared type on assignment, so a widget class that differs in the layout causes a
     * ClassCastException rather than a null.
     */
    public final TextView backBt;

    public final Button btSettings;

    public final CommonTitleBarBinding commonTitleBar;

    public final EditText editText;

    public final ImageView ivClean;

    public final LinearLayout llNotNet;

    public final RecyclerView recyclerViewAll;

    public final ScrollView scrollView;

    public final ImageButton searchBt;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores each argument once. The order must stay aligned with the call at the end of bind,
     * which is the only place this private constructor is used.
     */
    private ActivityProjectProgressListBinding(LinearLayout rootView1, TextView backBt1,
            Button btSettings1, CommonTitleBarBinding commonTitleBar1, EditText editText1,
            ImageView ivClean1, LinearLayout llNotNet1, RecyclerView recyclerViewAll1,
            ScrollView scrollView1, ImageButton searchBt1,
            SmartRefreshLayout smartRefreshLayout1) {
        this.rootView = rootView1;
        this.backBt = backBt1;
        this.btSettings = btSettings1;
        this.commonTitleBar = commonTitleBar1;
        this.editText = editText1;
        this.ivClean = ivClean1;
        this.llNotNet = llNotNet1;
        this.recyclerViewAll = recyclerViewAll1;
        this.scrollView = scrollView1;
        this.searchBt = searchBt1;
        this.smartRefreshLayout = smartRefreshLayout1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectProgressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectProgressListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so this method receives it directly. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_project_progress_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectProgressListBinding bind(View rootView) {
        int id;
        // Every lookup writes its id first. A break from any step carries that id to the error
        // code after the block, which reports only the first miss in this order.
        missingId: {
            id = R.id.back_bt;
            TextView backBt = ViewBindings.findChildViewById(rootView, id);
            if (backBt == null) {
                break missingId;
            }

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
            // The title bar binding is created right after its view is found, before edit_text and
            // the other later lookups are checked.
            CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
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

            id = R.id.search_bt;
            ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
            if (searchBt == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The top view of the layout must be a LinearLayout for this cast to succeed.
            return new ActivityProjectProgressListBinding((LinearLayout) rootView, backBt, btSettings,
                    binding_commonTitleBar, editText, ivClean, llNotNet, recyclerViewAll,
                    scrollView, searchBt, smartRefreshLayout);
        }
        // Only reached through a break. The message names the first missing id, such as
        // "com.mibetix.huairen:id/search_bt".
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException as the failure type for a missing view. Nothing is returned in
        // this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
