/*
 * Wraps a layout whose root is a LinearLayout holding one Button and four TextViews, giving list
 * item code direct final fields for them. Both inflate overloads pass the inflated root to bind,
 * which checks each required child by id in turn and either returns a fully filled wrapper or
 * throws on the first missing one. Because the constructor is private, bind is the only place
 * instances come from, so every field is non-null once an instance exists.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ForcedInspectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhouqi;

  private ForcedInspectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvZhouqi) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZhouqi = tvZhouqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForcedInspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForcedInspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; adding the view is done just below, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.forced_inspection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForcedInspectionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in the order bt_submit, tv_id, tv_name, tv_time, tv_zhouqi, and id is
      // overwritten before each one. If only tv_time is missing, the first three lookups succeed
      // and the break leaves id equal to R.id.tv_time.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zhouqi;
      TextView tvZhouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all five children were found.
      return new ForcedInspectionListItemBinding((LinearLayout) rootView, btSubmit, tvId, tvName,
          tvTime, tvZhouqi);
    }
    // The resource name, in the form package:id/entry, turns the numeric id into something
    // readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
