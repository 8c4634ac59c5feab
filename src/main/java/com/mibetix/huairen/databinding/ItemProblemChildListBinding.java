/*
 * Binds the item_problem_child_list layout: a CheckBox, an EditText and a TextView under a
 * LinearLayout root. inflate builds the tree, bind resolves and checks each child, and the private
 * constructor stores them. The root is also exposed as the layout field, because bind takes it by
 * casting the root rather than by a lookup.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemProblemChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  private ItemProblemChildListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText editRemarks, @NonNull LinearLayout layout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editRemarks = editRemarks;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields matching layout params. Attachment comes
    // only from the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemChildListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the first view that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tv_name is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the earlier cast, as layout, so the two
      // fields refer to one view.
      return new ItemProblemChildListBinding((LinearLayout) rootView, checkbox, editRemarks, layout,
          tvName);
    }
    // Example: if checkbox resolves but edit_remarks does not, the exception names edit_remarks
    // and the tv_name lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
