/*
 * Binds the views of the activity_history_check_list layout. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks up five required children and the title bar view,
 * wraps the title bar in a CommonTitleBarBinding, and builds the instance through the private
 * constructor. It throws as soon as one lookup comes back empty, so a constructed binding never
 * holds a null field.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHistoryCheckListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private ActivityHistoryCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llNotNet, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater uses parent only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_history_check_list, parent, false);
    if (attachToParent) {
      // A NullPointerException follows if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCheckListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the ID it searched for; e.g. if bt_settings,
    // common_title_bar and ll_not_net are found but recycler_view_all is not, the message names
    // recycler_view_all and scrollView is never looked up.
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
      // The title bar binding is built as soon as its root is found, before the rest of the
      // checks.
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

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityHistoryCheckListBinding((LinearLayout) rootView, btSettings,
          binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView, smartRefreshLayout);
    }
    // Reached only via break; the resource name lets the exception identify the view by name
    // rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
