/*
 * Gives typed access to the views of the activity_department_list layout, so callers need not look
 * each one up by id. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind finds six required views in a fixed order and wraps the title bar view
 * in its own CommonTitleBarBinding. Only then does it call the private constructor, so a returned
 * binding has every field set. The first view that is missing stops the work with an exception
 * naming its id.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityDepartmentListBinding implements ViewBinding {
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
  public final TextView tvSubmit;

  private ActivityDepartmentListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llNotNet, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root, which bind
    // needs, and not the parent. The parent is still passed so that the root's layout parameters
    // are built for it.
    View root = inflater.inflate(R.layout.activity_department_list, parent, false);
    // parent.addView runs here, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labelled block, which skips the return and falls through to
    // the exception code with id still holding the failed id. For example, if bt_settings is found
    // but common_title_bar is not, the message names common_title_bar.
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityDepartmentListBinding((LinearLayout) rootView, btSettings,
          binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
