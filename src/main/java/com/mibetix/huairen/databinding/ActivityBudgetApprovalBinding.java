/*
 * Gives typed access to the views of the activity_budget_approval layout: a settings Button, a
 * nested title bar binding, a LinearLayout, a RecyclerView, a ScrollView and a SmartRefreshLayout
 * under a LinearLayout root. Both inflate overloads call bind. bind resolves the ids in a fixed
 * order and either returns the filled instance or throws with the first missing id. The
 * SmartRefreshLayout comes from a library but is found by id like the platform views.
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

/**
 * Each field is final and non-null once bind returns, so callers need no null checks on them.
 */
public final class ActivityBudgetApprovalBinding implements ViewBinding {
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
   * This constructor only stores references and is reached only from bind.
   */
  private ActivityBudgetApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llNotNet, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static ActivityBudgetApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns this layout's root rather than
    // parent, and bind can search it.
    View root = inflater.inflate(R.layout.activity_budget_approval, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here and needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetApprovalBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Here the button is checked before the title bar. If both are missing, the error names
      // bt_settings.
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
      // The nested bind call checks the title bar's own children and can throw before llNotNet is
      // looked up.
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
      // This uses the same generic lookup as the platform views. The assignment compiles against
      // SmartRefreshLayout, and a view of a different class under this id would fail with a cast
      // error rather than return null.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the inflated tree.
      return new ActivityBudgetApprovalBinding((LinearLayout) rootView, btSettings,
          binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView, smartRefreshLayout);
    }
    // The resource name of the failing id gives the message a readable identifier instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
