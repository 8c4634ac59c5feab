/*
 * Maps the activity_recheck_problem_list layout to typed fields: a check box, the shared title
 * bar, a photo container, two RecyclerViews, a ScrollView and a submit TextView. Callers reach it
 * through inflate or bind. bind validates every child before the private constructor runs, so a
 * returned binding holds no null fields. A layout that lacks a child fails fast with an exception
 * and yields no partial binding.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityRecheckProblemListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the value comes from casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXianzhi;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityRecheckProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbXianzhi, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llPhoto, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbXianzhi = cbXianzhi;
    this.commonTitleBar = commonTitleBar;
    this.llPhoto = llPhoto;
    this.recycler = recycler;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then places getRoot()
   * into a window or container.
   */
  @NonNull
  public static ActivityRecheckProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecheckProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here because inflate with true would return parent instead of the
    // layout root; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_recheck_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecheckProblemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order written here, and the first failure wins. If both cb_xianzhi and
    // tv_submit are missing, the message names only cb_xianzhi, because it is checked first.
    missingId: {
      id = R.id.cb_xianzhi;
      CheckBox cbXianzhi = ViewBindings.findChildViewById(rootView, id);
      if (cbXianzhi == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then wrapped, so its inner views are read
      // through this nested binding and not from this class.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      return new ActivityRecheckProblemListBinding((LinearLayout) rootView, cbXianzhi,
          binding_commonTitleBar, llPhoto, recycler, recyclerViewAll, scrollView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
