/*
 * Gives typed access to the item_survey_list layout: six TextViews, including the one with id
 * bt_submit, under a LinearLayout root. Inflation and binding follow the same path as the
 * residential quarters item. Both inflate overloads go through bind, which fails with the first
 * missing id rather than returning a partly filled binding.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemSurveyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the residential quarters item binds the same id as a Button.
   * Code shared between the two items can only rely on TextView behaviour for this field.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShebei;

  @NonNull
  public final TextView tvStatus;

  private ItemSurveyListBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull TextView tvAddress, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvShebei, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvShebei = tvShebei;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false. The
    // explicit addView below attaches the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in constructor-parameter order, so when several ids are absent, the
      // exception names the earliest one in this sequence.
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shebei;
      TextView tvShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShebei == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only once all six children exist. The root must be a
      // LinearLayout for getRoot's declared type to hold.
      return new ItemSurveyListBinding((LinearLayout) rootView, btSubmit, tvAddress, tvId, tvName,
          tvShebei, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
