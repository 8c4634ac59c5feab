/*
 * Binds the rostering_recylerview_item layout, a LinearLayout root with three TextViews for id,
 * name and time. inflate passes the fresh tree to bind, which resolves the three views in that
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first missing one.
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

public final class RosteringRecylerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RosteringRecylerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosteringRecylerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosteringRecylerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rostering_recylerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosteringRecylerviewItemBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with i still set to
    // the failing id.
    int i;
    missingId: {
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

      i = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, i);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new RosteringRecylerviewItemBinding((LinearLayout) rootView, tvId, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
