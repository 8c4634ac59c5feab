/*
 * Holds typed references to the views of the activity_rosteringl_list layout, so callers reach
 * them as fields instead of looking them up by id again and again. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child, wraps the common_title_bar
 * view in its own CommonTitleBarBinding, and only then calls the private constructor. If any
 * required view is absent, bind throws instead of returning, so every field of a returned instance
 * is non-null.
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

public final class ActivityRosteringlListBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and it runs only after every lookup has
   * succeeded.
   */
  private ActivityRosteringlListBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llNotNet,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static ActivityRosteringlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRosteringlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so a given parent
    // still supplies layout params. parent must be non-null whenever attachToParent is true,
    // because it is dereferenced there.
    View root = inflater.inflate(R.layout.activity_rosteringl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRosteringlListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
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
      // The found view is wrapped at once, so the constructor receives the typed nested binding
      // rather than a plain View.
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

      // The cast requires the layout's top element to be a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityRosteringlListBinding((LinearLayout) rootView, btSettings,
          binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView, smartRefreshLayout);
    }
    // id still holds the last id that was tried, which is the one that failed, so the message
    // names it. For example, if the settings button is absent, the name ends in id/bt_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
