/*
 * Binds the change_gridview_item layout's five TextViews to fields under a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind checks each child in order and either
 * constructs the holder or throws, naming the first absent id.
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

public final class ChangeGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its bt prefix, so callers use it through TextView and View methods.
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
  public final TextView tvType;

  private ChangeGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull TextView tvAddress, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params and the returned view is the
    // item root itself.
    View root = inflater.inflate(R.layout.change_gridview_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeGridviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the current lookup; e.g. with bt_submit and tv_address present but tv_id absent,
    // the break leaves id = R.id.tv_id for the message.
    missingId: {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All five view arguments are TextViews, so only their order ties each one to the right
      // field.
      return new ChangeGridviewItemBinding((LinearLayout) rootView, btSubmit, tvAddress, tvId,
          tvName, tvType);
    }
    // The exception names the first missing view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
