/*
 * Binds the repair_gridview_item layout, a LinearLayout root with a Button and four TextViews.
 * Both inflate overloads end in bind, which looks up the five children in the order bt_submit,
 * tv_address, tv_content, tv_id, tv_name. It stops at the first one missing, so the exception
 * names the earliest absent id in that order.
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

public final class RepairGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private RepairGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. The view is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.repair_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairGridviewItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. For example, if tv_content is missing, i still
    // equals R.id.tv_content when the break leaves the block, and that id is reported.
    int i;
    missingId: {
      i = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, i);
      if (btSubmit == null) {
        break missingId;
      }

      i = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, i);
      if (tvAddress == null) {
        break missingId;
      }

      i = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, i);
      if (tvContent == null) {
        break missingId;
      }

      i = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, i);
      if (tvId == null) {
        break missingId;
      }

      i = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, i);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new RepairGridviewItemBinding((LinearLayout) rootView, btSubmit, tvAddress, tvContent,
          tvId, tvName);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
