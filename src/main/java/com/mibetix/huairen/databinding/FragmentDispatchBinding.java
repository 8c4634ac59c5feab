/*
 * Wraps a layout whose root is a LinearLayout holding a Button, a SmartRefreshLayout, a
 * ScrollView, a RecyclerView and two other LinearLayouts, so fragment code can use final fields
 * instead of repeated lookups. Both inflate overloads send the root through bind, which resolves
 * the children by id in sequence and throws on the first one missing. The flFl field is not
 * searched for: it is the root cast to LinearLayout, the same object that getRoot returns.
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

public final class FragmentDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  /**
   * Same object as rootView; bind sets it by cast, not by lookup.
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

  private FragmentDispatchBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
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
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root and it gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; if attachToParent is true, parent must
    // be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The order checked is bt_settings, ll_not_net, recycler_view_all, scrollView,
      // smartRefreshLayout, statusBarView; id names the current lookup so a break reports that
      // one.
      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      // Taken straight from rootView, so this step cannot reach the missing-id exception. A root
      // of another type throws ClassCastException here, before any of the remaining lookups run.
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

      // This repeats the cast already made for flFl on the same object, so it cannot fail at this
      // point.
      return new FragmentDispatchBinding((LinearLayout) rootView, btSettings, flFl, llNotNet,
          recyclerViewAll, scrollView, smartRefreshLayout, statusBarView);
    }
    // If statusBarView is the only missing child, all five earlier checks pass and the message
    // ends in "package:id/statusBarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
