/*
 * Binds the activity_device_list layout, which holds a search row, a title bar, a list inside a
 * ScrollView and a SmartRefreshLayout. inflate creates the view tree detached, or adds it to a
 * given parent, and then hands the root to bind. bind finds eleven required views, starting with
 * back_bt and ending with smartRefreshLayout, and returns a binding only if all of them exist.
 * When a view is missing, the id of the last lookup that was tried is turned into a resource name
 * for the exception message.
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

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its name suggests a button, this field is declared and looked up as a TextView, so
   * code using it gets TextView methods only.
   */
  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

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

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull EditText editText, @NonNull ImageView ivClean, @NonNull LinearLayout llNotNet,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull ImageButton searchBt,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btSettings = btSettings;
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
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned value as the layout root. Attaching
    // is done by hand just below, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so when break leaves the block it holds the id that
    // failed. For example, a layout that lacks iv_clean but has back_bt through edit_text reports
    // iv_clean.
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
      // The nested binding is built as soon as its view is found, before edit_text is checked.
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
      ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      // The generic lookup returns the view as whatever type the variable declares, so a view with
      // this id that is not a SmartRefreshLayout fails with a ClassCastException, not with the
      // missing-view message.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven views are found.
      return new ActivityDeviceListBinding((LinearLayout) rootView, backBt, btSettings,
          binding_commonTitleBar, editText, ivClean, llNotNet, llSearch, recyclerViewAll, scrollView,
          searchBt, smartRefreshLayout);
    }
    // This line is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
