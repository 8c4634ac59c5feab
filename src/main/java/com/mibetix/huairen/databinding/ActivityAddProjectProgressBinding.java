/*
 * Binds the views of the activity_add_project_progress layout to final fields of one object: a
 * title bar, two text fields, a linear layout, a recycler view and a text view. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and only then calls the private constructor, so every field is set or no object exists.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityAddProjectProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etProgress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddProjectProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etProgress, @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etProgress = etProgress;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root sits in no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the return value as the inflated root instead
    // of the parent. The parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_project_progress, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Each failed lookup breaks to the code below this block with id set. Reaching the return at
    // the end of the block means every view was found.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_progress;
      EditText etProgress = ViewBindings.findChildViewById(rootView, id);
      if (etProgress == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout. A different root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityAddProjectProgressBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etProgress, llAll, recycler, tvSubmit);
    }
    // If only et_progress is missing, the first three lookups pass, id holds et_progress's ID, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
