/*
 * Gathers the views of the activity_add_reporting layout into final fields: a title bar, four text
 * fields, a linear layout and three text views. The inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind checks each required ID in a fixed order and builds the
 * object only after all nine lookups succeed. Unlike some sibling layouts, this one has no
 * recycler view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * The constructor is private, so bind is the single point where the views are checked before an
 * instance exists.
 */
public final class ActivityAddReportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the title bar's own children are accessed through it.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etDanjia;

  @NonNull
  public final EditText etJinqi;

  @NonNull
  public final EditText etXiaoqi;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddReportingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etDanjia, @NonNull EditText etJinqi, @NonNull EditText etXiaoqi,
      @NonNull LinearLayout llAll, @NonNull TextView tvJine, @NonNull TextView tvRiqi,
      @NonNull TextView tvSubmit) {
    // Assigns each reference unchecked, relying on bind to have rejected nulls beforehand.
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etDanjia = etDanjia;
    this.etJinqi = etJinqi;
    this.etXiaoqi = etXiaoqi;
    this.llAll = llAll;
    this.tvJine = tvJine;
    this.tvRiqi = tvRiqi;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. Attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_reporting, parent, false);
    // A true flag needs a non-null parent, otherwise addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReportingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Code after this labeled block runs only via a break, so reaching it always means some lookup
    // returned null.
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

      // The three text fields et_danjia, et_jinqi and et_xiaoqi are looked up one after another.
      // If more than one is absent, only the first in this order is reported.
      id = R.id.et_danjia;
      EditText etDanjia = ViewBindings.findChildViewById(rootView, id);
      if (etDanjia == null) {
        break missingId;
      }

      id = R.id.et_jinqi;
      EditText etJinqi = ViewBindings.findChildViewById(rootView, id);
      if (etJinqi == null) {
        break missingId;
      }

      id = R.id.et_xiaoqi;
      EditText etXiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (etXiaoqi == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_jine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAddReportingBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etDanjia, etJinqi, etXiaoqi, llAll, tvJine, tvRiqi, tvSubmit);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName expands it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
