/*
 * Wraps the views of the activity_employee_list layout: TextView, Button and ImageButton controls,
 * a search EditText with a clear icon, a LinearLayout, a RecyclerView, a ScrollView and a
 * SmartRefreshLayout, plus a nested title bar binding, under a LinearLayout root. Each inflate
 * overload ends in bind, which can also be used on a root inflated elsewhere. bind finds every
 * view by id in a fixed order and either returns a binding with all fields set or throws with the
 * name of the first missing id. The fields are final public references, so callers wire listeners
 * and adapters straight onto them.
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

public final class ActivityEmployeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

  /**
   * Nested binding for the title bar, made from the view found under common_title_bar.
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
   * A view from the SmartRefreshLayout library; bind requires it like the platform views, and the
   * lookup casts its result to this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityEmployeeListBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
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
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater derive layout params from parent while
    // still returning the layout's own root; the root is added to parent separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id; the lookups run in the same order as the
   * constructor parameters, starting with back_bt.
   */
  @NonNull
  public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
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

      // The title bar is third here, so a layout missing both bt_settings and common_title_bar
      // reports bt_settings.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from this
      // method.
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

      // The cast requires the layout's root to be a LinearLayout; another type fails here with
      // ClassCastException.
      return new ActivityEmployeeListBinding((LinearLayout) rootView, backBt, btSettings,
          binding_commonTitleBar, editText, ivClean, llNotNet, recyclerViewAll, scrollView,
          searchBt, smartRefreshLayout);
    }
    // id keeps the last id assigned, which is the one that failed: if only smartRefreshLayout is
    // absent, all nine earlier lookups succeed and the message names the resource of the form
    // package:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
