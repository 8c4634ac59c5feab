/*
 * Gives typed access to the views of the activity_change_detail layout: a nested title bar
 * binding, an EditText, a LinearLayout, two RecyclerViews and a submit TextView under a
 * LinearLayout root. The inflate overloads create the tree, and bind looks up each child by id in
 * the order of the constructor parameters. bind then either returns a fully filled instance or
 * throws with the first missing id.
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

/**
 * Every field is assigned once from bind's lookups and never changes afterwards.
 */
public final class ActivityChangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerQian;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This is private so that each instance holds views already checked by bind under a single root.
   */
  private ActivityChangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerQian, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.llAll = llAll;
    this.recycler = recycler;
    this.recyclerQian = recyclerQian;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned view is this layout's
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_change_detail, parent, false);
    if (attachToParent) {
      // This is done after inflation. It needs a non-null parent whenever attachToParent is true,
      // or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDetailBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      // The title bar is checked first, so a layout missing every view reports common_title_bar.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The nested bind may throw on its own if the title bar's layout lacks a required child.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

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
      // This second RecyclerView is looked up separately. Two different ids give two different
      // views, even though both have the same type.
      RecyclerView recyclerQian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQian == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityChangeDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, llAll, recycler, recyclerQian, tvSubmit);
    }
    // getResourceName turns the leftover id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
