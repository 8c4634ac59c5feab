/*
 * Gives typed access to the views of the item_residential_quarters layout: one Button and five
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, and bind can also wrap
 * a view that was inflated elsewhere. bind looks up every id before it builds the object, so a
 * returned binding never holds a null field. A layout that lacks any of the ids throws instead.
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

public final class ItemResidentialQuartersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvTotal;

  private ItemResidentialQuartersBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView tvAlready, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNot, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvAlready = tvAlready;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNot = tvNot;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentialQuartersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentialQuartersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's LayoutParams,
    // while the inflater returns the inflated root itself, which is what bind needs. Attaching is
    // done separately just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_residential_quarters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentialQuartersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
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

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all six
      // children are found, so a missing child is reported before any ClassCastException could
      // occur.
      return new ItemResidentialQuartersBinding((LinearLayout) rootView, btSubmit, tvAlready, tvId,
          tvName, tvNot, tvTotal);
    }
    // For example, if bt_submit is found but tv_already is not, id still holds R.id.tv_already
    // here, and the message carries that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
