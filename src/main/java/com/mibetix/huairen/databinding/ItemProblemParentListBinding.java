/*
 * Binds the item_problem_parent_list layout: a nested RecyclerView and a TextView under a
 * LinearLayout root. inflate produces the views, and bind checks that both ids exist before the
 * constructor stores them. A missing child raises a NullPointerException that names it, so no
 * partially filled binding is ever returned.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemProblemParentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list view inside this item; filling it with content is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private ItemProblemParentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemParentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemParentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the conditional addView below is what attaches, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemParentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, recyclerView first. id records whichever one failed for the message
    // after the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProblemParentListBinding((LinearLayout) rootView, recyclerView, tvName);
    }
    // Example: if recyclerView is absent, id is still R.id.recyclerView, so tv_name is never
    // looked up and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
