/*
 * Binds the item_project_progress_list layout, four TextViews under a LinearLayout root. inflate
 * builds the view tree, and bind resolves the four ids one after another. The private constructor
 * runs only when all four were found; otherwise the first missing id is reported in a
 * NullPointerException.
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

public final class ItemProjectProgressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimeSend;

  @NonNull
  public final TextView tvTimeStart;

  private ItemProjectProgressListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvTimeSend, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTimeSend = tvTimeSend;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building layout params from parent without attaching keeps attachment under the control of
    // attachToParent. The addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_project_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectProgressListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id always holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time_send;
      TextView tvTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSend == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemProjectProgressListBinding((LinearLayout) rootView, tvName, tvProgress,
          tvTimeSend, tvTimeStart);
    }
    // Example: if tv_name, tv_progress and tv_time_send resolve but tv_time_start does not, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
