/*
 * Binds the activity_dispatch_add layout, the largest of these bindings, with fourteen required
 * views. These are a title bar, three edit fields, four LinearLayout sections, three RecyclerViews
 * and three text views. Callers obtain an instance through inflate, which inflates detached and
 * optionally adds the root to a parent, or through bind on an existing root. bind looks the views
 * up in declaration order and builds the binding only if all are found. Otherwise it throws an
 * exception carrying the resource name of the first missing id.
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

public final class ActivityDispatchAddBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept private behind getRoot and typed as LinearLayout to
   * match the cast made there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etCrad;

  @NonNull
  public final EditText etFk;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llHuifu;

  @NonNull
  public final LinearLayout llJilu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerFk;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tvChuli;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All fields are assigned once here and are final, so a binding keeps pointing at the same views
   * for its whole life.
   */
  private ActivityDispatchAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etCrad, @NonNull EditText etFk, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llHuifu, @NonNull LinearLayout llJilu,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerFk,
      @NonNull RecyclerView recyclerRecord, @NonNull TextView tvChuli, @NonNull TextView tvDept,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etCrad = etCrad;
    this.etFk = etFk;
    this.llAll = llAll;
    this.llDept = llDept;
    this.llHuifu = llHuifu;
    this.llJilu = llJilu;
    this.recycler = recycler;
    this.recyclerFk = recyclerFk;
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
  public static ActivityDispatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the return value. Passing parent still
    // lets its layout parameters be generated for that parent.
    View root = inflater.inflate(R.layout.activity_dispatch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported.
    int id;
    // A break from any null check below jumps straight to the exception code. For example, if
    // ll_dept is missing, the lookups for ll_huifu through tv_submit never run, and the message
    // names ll_dept.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in CommonTitleBarBinding before edit_remarks is checked, so that
      // wrapping step comes before the remaining lookups.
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

      id = R.id.et_fk;
      EditText etFk = ViewBindings.findChildViewById(rootView, id);
      if (etFk == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_huifu;
      LinearLayout llHuifu = ViewBindings.findChildViewById(rootView, id);
      if (llHuifu == null) {
        break missingId;
      }

      id = R.id.ll_jilu;
      LinearLayout llJilu = ViewBindings.findChildViewById(rootView, id);
      if (llJilu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_fk;
      RecyclerView recyclerFk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFk == null) {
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

      // This runs only after all fourteen lookups return non-null. The root cast can still throw a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityDispatchAddBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etCrad, etFk, llAll, llDept, llHuifu, llJilu, recycler, recyclerFk,
          recyclerRecord, tvChuli, tvDept, tvSubmit);
    }
    // This is reached only through a break. getResourceName gives the id's full resource name,
    // which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
