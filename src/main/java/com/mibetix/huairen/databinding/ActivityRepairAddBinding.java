/*
 * Binds the activity_repair_add layout to typed fields for a remarks EditText, several TextViews,
 * a container, a RecyclerView and the shared title bar. inflate creates the views from the layout
 * resource and delegates to bind. bind finds each child by ID, stopping at the first one that is
 * absent. Success yields an immutable holder whose getRoot returns the top LinearLayout. Failure
 * throws before any instance exists.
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

public final class ActivityRepairAddBinding implements ViewBinding {
  /**
   * The top view of the layout; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  /**
   * Declared as TextView, so the layout may place any TextView subclass, EditText included, under
   * et_address; a view of another class causes a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etCrad;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChuli;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Callers cannot pass views directly; bind is the only path, and it guarantees that all ten
   * arguments are non-null.
   */
  private ActivityRepairAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull TextView etAddress, @NonNull TextView etCrad, @NonNull TextView etPhone,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recycler, @NonNull TextView tvChuli,
      @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etAddress = etAddress;
    this.etCrad = etCrad;
    this.etPhone = etPhone;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvChuli = tvChuli;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is supplied but attachToParent is false, LayoutInflater still uses parent to build
   * the root's layout params; the caller adds the view later.
   */
  @NonNull
  public static ActivityRepairAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The ten lookups run top to bottom. For example, if tv_name is missing, the eight before it
    // succeed, id is set to R.id.tv_name, and the break skips the constructor call.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before any of the later lookups, so that wrapping happens even
      // when a later view turns out to be missing and the exception is thrown.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_crad;
      TextView etCrad = ViewBindings.findChildViewById(rootView, id);
      if (etCrad == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_chuli;
      TextView tvChuli = ViewBindings.findChildViewById(rootView, id);
      if (tvChuli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast assumes the inflated root is a
      // LinearLayout.
      return new ActivityRepairAddBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etAddress, etCrad, etPhone, llAll, recycler, tvChuli, tvName, tvSubmit);
    }
    // id still holds the value of the lookup that failed, because it was assigned just before that
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
