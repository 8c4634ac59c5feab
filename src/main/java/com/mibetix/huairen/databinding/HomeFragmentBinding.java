/*
 * Binds the home fragment layout. It holds a settings button, two RecyclerViews, a ScrollView, a
 * SmartRefreshLayout, an ll_not_net container, a status-bar container and a nested search-layout
 * binding, all on a LinearLayout root. inflate builds the tree from R.layout.home_fragment and
 * passes it to bind. bind resolves each view by id in a fixed order, wraps the included search
 * layout in its own binding, and constructs the object only when every lookup succeeds. The first
 * absent id ends binding with a NullPointerException that names it.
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

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  /**
   * Holds the root LinearLayout itself, not a child view.
   */
  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final RecyclerView gridViewViewAll;

  @NonNull
  public final LinearLayout llNotNet;

  /**
   * A nested binding for the included search layout, not a View; its children are reached through
   * its fields.
   */
  @NonNull
  public final SearchLayoutBinding middleSearch;

  @NonNull
  public final RecyclerView rvTopModel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A type from the smartrefresh library. The layout must declare this class under the
   * smartRefreshLayout id, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout statusBarView;

  /**
   * Private, so objects come only from bind with every argument already checked as non-null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
      @NonNull LinearLayout flFl, @NonNull RecyclerView gridViewViewAll,
      @NonNull LinearLayout llNotNet, @NonNull SearchLayoutBinding middleSearch,
      @NonNull RecyclerView rvTopModel, @NonNull ScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.flFl = flFl;
    this.gridViewViewAll = gridViewViewAll;
    this.llNotNet = llNotNet;
    this.middleSearch = middleSearch;
    this.rvTopModel = rvTopModel;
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
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflated root is what bind receives. A non-null parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    // Lookups run in declaration order. If both rv_top_model and scrollView are absent, id is left
    // at rv_top_model, and that is what the exception reports.
    missingId: {
      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step cannot fail and leaves id unchanged.
      LinearLayout flFl = (LinearLayout) rootView;

      id = R.id.gridView_view_all;
      RecyclerView gridViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (gridViewViewAll == null) {
        break missingId;
      }

      id = R.id.ll_not_net;
      LinearLayout llNotNet = ViewBindings.findChildViewById(rootView, id);
      if (llNotNet == null) {
        break missingId;
      }

      id = R.id.middleSearch;
      // Found as a plain View and then bound with SearchLayoutBinding.bind, so the search layout's
      // own children are resolved from this subtree.
      View middleSearch = ViewBindings.findChildViewById(rootView, id);
      if (middleSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_middleSearch = SearchLayoutBinding.bind(middleSearch);

      id = R.id.rv_top_model;
      RecyclerView rvTopModel = ViewBindings.findChildViewById(rootView, id);
      if (rvTopModel == null) {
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

      // Reached only when every lookup in the block returned a view. The root cast requires a
      // LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, btSettings, flFl, gridViewViewAll,
          llNotNet, binding_middleSearch, rvTopModel, scrollView, smartRefreshLayout, statusBarView);
    }
    // id names the lookup that failed; getResourceName converts it into readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
