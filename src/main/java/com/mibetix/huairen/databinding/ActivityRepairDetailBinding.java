/*
 * Wraps the activity_repair_detail layout: the shared title bar, two EditTexts, a container, three
 * RecyclerViews and two TextViews. inflate builds the tree, then bind resolves each child by ID in
 * declaration order and wraps the title bar. bind passes every view to the private constructor.
 * Any absent child stops the process with an exception that carries that child's resource name.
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

public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  /**
   * Two separate EditText fields, bound from edit_beizhu and edit_remarks respectively; each is
   * checked on its own.
   */
  @NonNull
  public final EditText editBeizhu;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Three RecyclerViews are bound from distinct IDs (recycler, recycler_qian and recycler_wenti);
   * each must be present, or bind throws.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerQian;

  @NonNull
  public final RecyclerView recyclerWenti;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editBeizhu,
      @NonNull EditText editRemarks, @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerQian, @NonNull RecyclerView recyclerWenti,
      @NonNull TextView tvMiaoshu, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editBeizhu = editBeizhu;
    this.editRemarks = editRemarks;
    this.llAll = llAll;
    this.recycler = recycler;
    this.recyclerQian = recyclerQian;
    this.recyclerWenti = recyclerWenti;
    this.tvMiaoshu = tvMiaoshu;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout_ attributes on the root are not applied until the view is added
   * to a parent.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false even when attaching, so the value it returns is always the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Nine lookups in order. If recycler_wenti is missing, the first six pass and id holds
    // R.id.recycler_wenti when control breaks out.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_beizhu;
      EditText editBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (editBeizhu == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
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

      id = R.id.recycler_qian;
      RecyclerView recyclerQian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQian == null) {
        break missingId;
      }

      id = R.id.recycler_wenti;
      RecyclerView recyclerWenti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWenti == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached after all nine checks pass, so none of the constructor arguments is null.
      return new ActivityRepairDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
          editBeizhu, editRemarks, llAll, recycler, recyclerQian, recyclerWenti, tvMiaoshu,
          tvSubmit);
    }
    // Builds the message from id, which the failing step set just before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
