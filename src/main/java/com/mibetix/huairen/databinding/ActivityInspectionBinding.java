/*
 * Binds the activity_inspection layout's start button, title bar, RecyclerView and two TextViews.
 * inflate inflates the layout and passes the root to bind. bind finds each child in a fixed order
 * and wraps the title bar view in a CommonTitleBarBinding. It either returns a fully populated
 * binding or throws for the first view it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityInspectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToTime;

  /**
   * Callable only from bind, whose null checks make every argument non-null.
   */
  private ActivityInspectionBinding(@NonNull LinearLayout rootView, @NonNull Button btStart,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTime, @NonNull TextView tvToTime) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.commonTitleBar = commonTitleBar;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachment happens below and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still set to that lookup; e.g. a layout lacking
    // tv_to_time gets as far as tv_time, and the message names tv_to_time.
    missingId: {
      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Built before the recyclerView lookup, so the nested bind runs even if a later view turns
      // out to be missing.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_time;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root.
      return new ActivityInspectionBinding((LinearLayout) rootView, btStart, binding_commonTitleBar,
          recyclerView, tvTime, tvToTime);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
