/*
 * Binds the budget_approval_application_process_item layout's four TextViews and one plain View to
 * fields. inflate builds the tree, and bind checks each child in order before constructing the
 * holder. No nested binding is involved, so a missing-view failure always names one of these five
 * ids.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class BudgetApprovalApplicationProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind accepts any view class under view_line and callers get only View
   * methods on it.
   */
  @NonNull
  public final View viewLine;

  private BudgetApprovalApplicationProcessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDept, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetApprovalApplicationProcessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetApprovalApplicationProcessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.budget_approval_application_process_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetApprovalApplicationProcessItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run tv_dept, tv_name, tv_status, tv_time, view_line; e.g. if tv_status is missing,
    // id holds R.id.tv_status at the break.
    missingId: {
      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The four TextView arguments are adjacent and share a type, so their order must match the
      // constructor's or fields would be crossed without a compile error.
      return new BudgetApprovalApplicationProcessItemBinding((LinearLayout) rootView, tvDept,
          tvName, tvStatus, tvTime, viewLine);
    }
    // Turns the id held at the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
