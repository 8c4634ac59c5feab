/*
 * Binds the item_resident_list layout: two Buttons and five TextViews under a LinearLayout root.
 * inflate creates the views and passes the root to bind, which resolves the seven ids in a fixed
 * order and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, so every public field is non-null once a binding exists.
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

public final class ItemResidentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHistory;

  @NonNull
  public final Button btStart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemResidentListBinding(@NonNull LinearLayout rootView, @NonNull Button btHistory,
      @NonNull Button btStart, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btHistory = btHistory;
    this.btStart = btStart;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to compute layout params. Attaching happens below when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here, skipping the remaining lookups. id then holds the failing
    // view's id.
    missingId: {
      id = R.id.bt_history;
      // The result is assigned to a Button, so the view with id bt_history must be a Button.
      Button btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new ItemResidentListBinding((LinearLayout) rootView, btHistory, btStart, tvAddress,
          tvName, tvPhone, tvTime, tvType);
    }
    // Example: if bt_history through tv_name resolve but tv_phone is missing, id is R.id.tv_phone,
    // its resource name goes into the message, and tv_time and tv_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
