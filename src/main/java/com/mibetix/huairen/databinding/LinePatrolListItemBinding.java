/*
 * Gives typed access to the single tv_name view of the line_patrol_list_item layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which throws if that view is absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class LinePatrolListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like a text view, the field is typed CheckBox, so callers can use its checked
   * state as well as its text.
   */
  @NonNull
  public final CheckBox tvName;

  private LinePatrolListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePatrolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePatrolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root rather than the parent. Attaching,
    // when asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_patrol_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePatrolListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Even with one lookup, the labeled block is used, and on failure id holds R.id.tv_name.
    missingId: {
      id = R.id.tv_name;
      CheckBox tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is reached only when
      // tv_name was found.
      return new LinePatrolListItemBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
