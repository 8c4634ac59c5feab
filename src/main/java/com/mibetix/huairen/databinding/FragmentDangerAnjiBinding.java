/*
 * Wraps a layout whose root is a LinearLayout holding a Button, a SmartRefreshLayout, a
 * ScrollView, a RecyclerView and two more LinearLayouts, giving callers final typed fields instead
 * of repeated view lookups. Both inflate overloads funnel into bind, which checks the required
 * children by id in a fixed order and builds the wrapper only when every one is present. The flFl
 * field is the root itself, cast to LinearLayout, so it and getRoot() refer to the same object.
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

public final class FragmentDangerAnjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  /**
   * Holds the root view again rather than a child, so it is interchangeable with getRoot().
   */
  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout statusBarView;

  private FragmentDangerAnjiBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
      @NonNull LinearLayout flFl, @NonNull LinearLayout llNotNet,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.flFl = flFl;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDangerAnjiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDangerAnjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_danger_anji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDangerAnjiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Each child is checked in the order bt_settings, ll_not_net, recycler_view_all, scrollView,
      // smartRefreshLayout, statusBarView, with id updated just before each lookup.
      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      // Assigned by casting the root, so this step never breaks out to the missing-id path. If the
      // root is another view type, ClassCastException is thrown here instead of the
      // NullPointerException below.
      LinearLayout flFl = (LinearLayout) rootView;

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

      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root was already cast for flFl, so this second cast of the same object cannot throw.
      return new FragmentDangerAnjiBinding((LinearLayout) rootView, btSettings, flFl, llNotNet,
          recyclerViewAll, scrollView, smartRefreshLayout, statusBarView);
    }
    // For example, if smartRefreshLayout is absent, four lookups succeed first and the message
    // ends in "package:id/smartRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
