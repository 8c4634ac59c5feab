/*
 * Binds the activity_add_danger_assigned layout to sixteen typed child references plus its
 * LinearLayout root, among them a custom FlowRadioGroup, two RadioButtons, five LinearLayouts and
 * five TextViews. inflate creates the tree and delegates to bind, which walks the ids in a fixed
 * order, stops at the first one that is absent, and otherwise passes every view to the private
 * constructor. The result is a set of final fields that never need null checks, at the cost of a
 * NullPointerException naming the missing id when the layout and this class disagree.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.mibetix.huairen.view.FlowRadioGroup;

public final class ActivityAddDangerAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  /**
   * Comes from the app's own view package but is located and typed exactly like the platform
   * widgets.
   */
  @NonNull
  public final FlowRadioGroup fgLb;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llLbQx;

  @NonNull
  public final LinearLayout llRenyuan;

  @NonNull
  public final LinearLayout llZr;

  @NonNull
  public final RadioButton rbYiban;

  @NonNull
  public final RadioButton rbZhongda;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBumen;

  @NonNull
  public final TextView tvQixian;

  @NonNull
  public final TextView tvRenyuan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTongqidate;

  /**
   * Parameters arrive in the same order bind resolves them; the constructor only assigns and
   * performs no lookups of its own.
   */
  private ActivityAddDangerAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull FlowRadioGroup fgLb, @NonNull LinearLayout llAll, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llLbQx, @NonNull LinearLayout llRenyuan, @NonNull LinearLayout llZr,
      @NonNull RadioButton rbYiban, @NonNull RadioButton rbZhongda, @NonNull RecyclerView recycler,
      @NonNull TextView tvBumen, @NonNull TextView tvQixian, @NonNull TextView tvRenyuan,
      @NonNull TextView tvSubmit, @NonNull TextView tvTongqidate) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.fgLb = fgLb;
    this.llAll = llAll;
    this.llDept = llDept;
    this.llLbQx = llLbQx;
    this.llRenyuan = llRenyuan;
    this.llZr = llZr;
    this.rbYiban = rbYiban;
    this.rbZhongda = rbZhongda;
    this.recycler = recycler;
    this.tvBumen = tvBumen;
    this.tvQixian = tvQixian;
    this.tvRenyuan = tvRenyuan;
    this.tvSubmit = tvSubmit;
    this.tvTongqidate = tvTongqidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDangerAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDangerAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false and attaching is done below only when requested, so a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_danger_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDangerAssignedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block is the only failure path; id then still holds the
    // resource that was not found.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The included title bar becomes a nested binding so its own children are reached through
      // this field.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.fg_lb;
      // findChildViewById is generic, so the result is cast to FlowRadioGroup at this assignment;
      // a view of another type under this id throws ClassCastException instead of breaking out.
      FlowRadioGroup fgLb = ViewBindings.findChildViewById(rootView, id);
      if (fgLb == null) {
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

      id = R.id.ll_lb_qx;
      LinearLayout llLbQx = ViewBindings.findChildViewById(rootView, id);
      if (llLbQx == null) {
        break missingId;
      }

      id = R.id.ll_renyuan;
      LinearLayout llRenyuan = ViewBindings.findChildViewById(rootView, id);
      if (llRenyuan == null) {
        break missingId;
      }

      id = R.id.ll_zr;
      LinearLayout llZr = ViewBindings.findChildViewById(rootView, id);
      if (llZr == null) {
        break missingId;
      }

      id = R.id.rb_yiban;
      // The two radio buttons are bound as separate fields; nothing in this class links them to
      // fgLb.
      RadioButton rbYiban = ViewBindings.findChildViewById(rootView, id);
      if (rbYiban == null) {
        break missingId;
      }

      id = R.id.rb_zhongda;
      RadioButton rbZhongda = ViewBindings.findChildViewById(rootView, id);
      if (rbZhongda == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bumen;
      TextView tvBumen = ViewBindings.findChildViewById(rootView, id);
      if (tvBumen == null) {
        break missingId;
      }

      id = R.id.tv_qixian;
      TextView tvQixian = ViewBindings.findChildViewById(rootView, id);
      if (tvQixian == null) {
        break missingId;
      }

      id = R.id.tv_renyuan;
      TextView tvRenyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvRenyuan == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tongqidate;
      TextView tvTongqidate = ViewBindings.findChildViewById(rootView, id);
      if (tvTongqidate == null) {
        break missingId;
      }

      // Several arguments share a type, five LinearLayouts and five TextViews, so a swapped order
      // here would still compile; it must match the constructor's parameter order exactly.
      return new ActivityAddDangerAssignedBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, fgLb, llAll, llDept, llLbQx, llRenyuan, llZr, rbYiban, rbZhongda, recycler,
          tvBumen, tvQixian, tvRenyuan, tvSubmit, tvTongqidate);
    }
    // Converts the last id tried into its resource name, for example package:id/entry, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
