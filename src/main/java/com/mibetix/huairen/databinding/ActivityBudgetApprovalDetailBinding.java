/*
 * Gives typed access to the views of the activity_budget_approval_detail layout: two Buttons, a
 * nested title bar binding, three LinearLayouts, two RecyclerViews and three TextViews under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up all
 * eleven children in order, then either returns an instance built by the private constructor or
 * throws naming the first absent id. Nothing in the class changes after construction.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * This is a thin holder. Its only behaviour is in the static factories and getRoot.
 */
public final class ActivityBudgetApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBohui;

  @NonNull
  public final Button btTongguo;

  /**
   * This field is a nested binding for the title bar, so its children are read through that
   * binding's fields rather than found again by id.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llJindu;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerviewJindu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * This is private, so callers cannot pass views that bind did not find under the same root.
   */
  private ActivityBudgetApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBohui, @NonNull Button btTongguo,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llJindu, @NonNull LinearLayout llShenpi, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerviewJindu, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btBohui = btBohui;
    this.btTongguo = btTongguo;
    this.commonTitleBar = commonTitleBar;
    this.llAll = llAll;
    this.llJindu = llJindu;
    this.llShenpi = llShenpi;
    this.recycler = recycler;
    this.recyclerviewJindu = recyclerviewJindu;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view keeps only its own layout attributes and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, so bind receives it and not
    // parent. parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_budget_approval_detail, parent, false);
    if (attachToParent) {
      // Adding the view only after inflating means a null parent together with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetApprovalDetailBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The two buttons are checked first, so if a button and the title bar are both missing, the
      // error names bt_bohui.
      id = R.id.bt_bohui;
      Button btBohui = ViewBindings.findChildViewById(rootView, id);
      if (btBohui == null) {
        break missingId;
      }

      id = R.id.bt_tongguo;
      Button btTongguo = ViewBindings.findChildViewById(rootView, id);
      if (btTongguo == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      // The title bar is fetched as a plain View and only then wrapped by its own binding on the
      // next line.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // CommonTitleBarBinding.bind runs its own required-view checks and can throw here before the
      // three LinearLayouts are reached.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_jindu;
      LinearLayout llJindu = ViewBindings.findChildViewById(rootView, id);
      if (llJindu == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = ViewBindings.findChildViewById(rootView, id);
      if (llShenpi == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // RecyclerViews are looked up like any other view. This step does not set a layout manager
      // or an adapter.
      id = R.id.recyclerview_jindu;
      RecyclerView recyclerviewJindu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJindu == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded, and it throws
      // ClassCastException for a root of any other type.
      return new ActivityBudgetApprovalDetailBinding((LinearLayout) rootView, btBohui, btTongguo,
          binding_commonTitleBar, llAll, llJindu, llShenpi, recycler, recyclerviewJindu, tvCount,
          tvName, tvTime);
    }
    // When a lookup fails, id still holds the failing value, which is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
