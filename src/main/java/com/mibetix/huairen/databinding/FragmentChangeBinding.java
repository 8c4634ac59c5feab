/*
 * Wraps a layout whose root is a LinearLayout holding a Button, a SmartRefreshLayout, a
 * ScrollView, a RecyclerView and two more LinearLayouts, and exposes each through a final field.
 * Both inflate overloads pass the new root to bind, which looks up the children by id in a fixed
 * order and either builds the wrapper or throws on the first missing one. The flFl field is not
 * looked up at all: it is the root itself, so flFl and getRoot() return the same object.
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

public final class FragmentChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  /**
   * Refers to the same object as rootView, so changes made through flFl apply to the root returned
   * by getRoot.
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

  private FragmentChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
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
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in the order bt_settings, ll_not_net, recycler_view_all, scrollView,
      // smartRefreshLayout, statusBarView, and id always holds the one being checked.
      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      // This is taken from rootView by cast rather than by lookup, so it can never trigger the
      // missing-id path. If rootView is not a LinearLayout, the ClassCastException comes here,
      // before ll_not_net is checked.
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

      // This cast repeats the one made for flFl and cannot fail here, because the earlier cast
      // already succeeded on the same object.
      return new FragmentChangeBinding((LinearLayout) rootView, btSettings, flFl, llNotNet,
          recyclerViewAll, scrollView, smartRefreshLayout, statusBarView);
    }
    // For example, if only scrollView is missing, the first four checks pass and the message ends
    // in "package:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
