/*
 * Binds the activity_resident_list layout to typed fields. The views include a back TextView, a
 * settings Button, a search EditText with clear and search controls, a placeholder container, a
 * RecyclerView inside a ScrollView and a SmartRefreshLayout. inflate creates the tree; bind checks
 * each of ten children, wrapping the title bar in CommonTitleBarBinding, and then builds the
 * holder. The first absent child ends construction with a NullPointerException that names it, so a
 * returned binding has every field set.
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

public final class ActivityResidentListBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts to LinearLayout, so a layout whose root is another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so back_bt must be a TextView or a subclass of it; bind would fail to assign
   * any other view type.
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
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton searchBt;

  /**
   * Comes from the SmartRefreshLayout library; like the others, it is a required child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private: eleven non-null arguments, supplied only by bind.
   */
  private ActivityResidentListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull EditText editText, @NonNull ImageView ivClean, @NonNull LinearLayout llNotNet,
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
  public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; false leaves placement to the caller while parent
   * still shapes the root's layout params.
   */
  @NonNull
  public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Ten lookups in fixed order, with the title bar third. If search_bt is the only missing view,
    // the eight before it succeed and the break leaves id equal to R.id.search_bt.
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
      // Wrapping happens at this step, before edit_text and the later lookups, so the nested
      // binding is built even if a later view is missing.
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

      // Reached only after every lookup succeeds.
      return new ActivityResidentListBinding((LinearLayout) rootView, backBt, btSettings,
          binding_commonTitleBar, editText, ivClean, llNotNet, recyclerViewAll, scrollView,
          searchBt, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed view by its full resource name, taken from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
