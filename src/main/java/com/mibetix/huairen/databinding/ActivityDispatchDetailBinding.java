/*
 * Wraps the views of the activity_dispatch_detail layout: a nested title bar binding, two
 * EditTexts, two LinearLayouts, two RecyclerViews and three TextViews under a LinearLayout root.
 * The inflate overloads create the view tree and pass it to bind, and bind can also be called on
 * its own with an existing root. bind checks the ids one at a time in a fixed order and stops at
 * the first miss, so a returned binding always has every view present. Fields are set once in the
 * private constructor and never change, so the same view objects stay valid for the whole life of
 * the binding.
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

public final class ActivityDispatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etCrad;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHuifu;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second list, separate from recycler and found under the recycler_record id, so the two can
   * take different adapters.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tvChuli;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDispatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etCrad, @NonNull LinearLayout llAll, @NonNull LinearLayout llHuifu,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerRecord,
      @NonNull TextView tvChuli, @NonNull TextView tvDept, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etCrad = etCrad;
    this.llAll = llAll;
    this.llHuifu = llHuifu;
    this.recycler = recycler;
    this.recyclerRecord = recyclerRecord;
    this.tvChuli = tvChuli;
    this.tvDept = tvDept;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root; the view is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dispatch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides what gets reported: if edit_remarks and tv_submit are both
    // absent, only edit_remarks is named, because the block is left at the first null.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Bound right after the null check, so the nested binding only ever receives a view that was
      // found.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_crad;
      EditText etCrad = ViewBindings.findChildViewById(rootView, id);
      if (etCrad == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_huifu;
      LinearLayout llHuifu = ViewBindings.findChildViewById(rootView, id);
      if (llHuifu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tv_chuli;
      TextView tvChuli = ViewBindings.findChildViewById(rootView, id);
      if (tvChuli == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails here with
      // ClassCastException before any binding exists.
      return new ActivityDispatchDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etCrad, llAll, llHuifu, recycler, recyclerRecord, tvChuli, tvDept, tvSubmit);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces; id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
