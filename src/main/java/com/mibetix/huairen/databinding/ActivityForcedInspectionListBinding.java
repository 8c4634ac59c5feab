/*
 * Wraps the views of the activity_forced_inspection_list layout: a back TextView, a settings
 * Button, a search EditText with a clear ImageView and an ImageButton, a LinearLayout, a
 * RecyclerView, a ScrollView and a SmartRefreshLayout, plus a nested title bar binding, under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which can also
 * wrap a root that is already inflated. bind looks up each id in a fixed order, returns a binding
 * only when all ten are found, and otherwise throws naming the first missing one. The public final
 * fields let callers attach listeners and adapters straight to these views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityForcedInspectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

  /**
   * Nested binding built from the view found under common_title_bar, so the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton searchBt;

  /**
   * Refresh container from the SmartRefreshLayout library, looked up and required exactly like the
   * platform views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityForcedInspectionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backBt, @NonNull Button btSettings,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editText,
      @NonNull ImageView ivClean, @NonNull LinearLayout llNotNet,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull ImageButton searchBt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.editText = editText;
    this.ivClean = ivClean;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.searchBt = searchBt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value while parent supplies layout params; the
    // root is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_forced_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id and returns nothing partial: every view must
   * be found or the method throws.
   */
  @NonNull
  public static ActivityForcedInspectionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Third in the order, so when both bt_settings and common_title_bar are absent the message
      // names bt_settings.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view passed its null check.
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

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityForcedInspectionListBinding((LinearLayout) rootView, backBt, btSettings,
          binding_commonTitleBar, editText, ivClean, llNotNet, recyclerViewAll, scrollView,
          searchBt, smartRefreshLayout);
    }
    // id holds the id of the failed lookup; if only search_bt is absent, the eight lookups before
    // it succeed and the message names a resource of the form package:id/search_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
