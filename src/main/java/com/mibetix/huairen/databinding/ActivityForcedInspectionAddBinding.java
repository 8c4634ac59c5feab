/*
 * Wraps the views of the activity_forced_inspection_add layout: a nested title bar binding, five
 * EditTexts, a LinearLayout, two RecyclerViews and three TextViews under a LinearLayout root. Each
 * inflate overload creates the tree and passes it to bind, and bind works the same on a root
 * inflated elsewhere. bind resolves twelve ids in a fixed order, leaving at the first one not
 * found and throwing with its resource name. A binding it returns therefore holds every one of
 * these views, set once through the private constructor and never reassigned.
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

public final class ActivityForcedInspectionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar, bound as its own nested binding so its inner views are reached through
   * this field.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A RecyclerView separate from recycler, found under the recycler_view id; the two are distinct
   * views and may carry different adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private ActivityForcedInspectionAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etDay, @NonNull EditText etName, @NonNull EditText etNo,
      @NonNull EditText etYear, @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNextTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etDay = etDay;
    this.etName = etName;
    this.etNo = etNo;
    this.etYear = etYear;
    this.llAll = llAll;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.tvNextTime = tvNextTime;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no layout params from a container
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root while parent still supplies
    // layout params; when attachToParent is true the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_forced_inspection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedInspectionAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups follow the constructor's parameter order; a miss at any step leaves the block
    // with id set to that step's id.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Reached only once the title bar view is known to be present, so the nested bind gets a
      // real view.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_day;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      // Worked case: if only et_year is absent, the title bar and the four EditTexts before it are
      // found, the block is left here, and id holds R.id.et_year for the message.
      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityForcedInspectionAddBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etDay, etName, etNo, etYear, llAll, recycler, recyclerView, tvNextTime,
          tvSubmit, tvTime);
    }
    // The message names the resource, for example one of the form package:id/et_year, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
