/*
 * Binds the twelve required views of the activity_line_patrol_list layout to public fields. Both
 * inflate overloads inflate the layout and call bind. bind searches the children in a fixed order,
 * wraps the common_title_bar view in a nested CommonTitleBarBinding, and passes everything to the
 * private constructor only after every lookup succeeds. Any missing view stops bind with a
 * NullPointerException naming the first one absent, so no public field of a returned binding is
 * null and none changes after construction.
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

public final class ActivityLinePatrolListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

  @NonNull
  public final Button btStart;

  /**
   * A nested binding built in bind from the common_title_bar child, so the title bar's own views
   * are reached through this field.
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
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton searchBt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; only bind constructs instances, passing arguments in the same order as its lookups.
   */
  private ActivityLinePatrolListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
      @NonNull Button btSettings, @NonNull Button btStart,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editText,
      @NonNull ImageView ivClean, @NonNull LinearLayout llNotNet, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull ImageButton searchBt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btSettings = btSettings;
    this.btStart = btStart;
    this.commonTitleBar = commonTitleBar;
    this.editText = editText;
    this.ivClean = ivClean;
    this.llNotNet = llNotNet;
    this.llSearch = llSearch;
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
  public static ActivityLinePatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinePatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView below does it instead; parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_line_patrol_list, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinePatrolListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, which is what the error message reports if that
    // search fails.
    int id;
    // Each null result leaves the block at once; e.g. with back_bt, bt_settings and bt_start
    // present but common_title_bar absent, id is R.id.common_title_bar, the title bar is never
    // wrapped, and edit_text through smartRefreshLayout are not searched.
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

      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Wrapping right after the lookup means a failure inside the nested bind propagates before
      // edit_text is looked up.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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
      // The variable type decides the returned view type, so search_bt must be an ImageButton or
      // subclass in the layout, or this line throws ClassCastException.
      ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast limits bind to roots that are LinearLayouts.
      return new ActivityLinePatrolListBinding((LinearLayout) rootView, backBt, btSettings, btStart,
          binding_commonTitleBar, editText, ivClean, llNotNet, llSearch, recyclerViewAll,
          scrollView, searchBt, smartRefreshLayout);
    }
    // Reached only through a break; the resource name lets the exception identify the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
