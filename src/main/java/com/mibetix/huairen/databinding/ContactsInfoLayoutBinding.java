/*
 * Binds the contacts_info_layout views, two TextViews and a RecyclerView, under a RelativeLayout
 * root. inflate builds the tree, and bind resolves each child in order, throwing with the name of
 * the first absent one.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ContactsInfoLayoutBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot returns that
   * type and bind's cast requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView letterTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A RecyclerView nested inside this row layout; bind only finds it and sets up no adapter.
   */
  @NonNull
  public final RecyclerView userNumberRecyclerView;

  private ContactsInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView letterTv,
      @NonNull TextView nameTv, @NonNull RecyclerView userNumberRecyclerView) {
    this.rootView = rootView;
    this.letterTv = letterTv;
    this.nameTv = nameTv;
    this.userNumberRecyclerView = userNumberRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.contacts_info_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run letter_tv, name_tv, userNumberRecyclerView; e.g. if name_tv is absent, id holds
    // R.id.name_tv at the break.
    missingId: {
      id = R.id.letter_tv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the two before it, so the R.id name must match the layout
      // exactly.
      id = R.id.userNumberRecyclerView;
      RecyclerView userNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userNumberRecyclerView == null) {
        break missingId;
      }

      return new ContactsInfoLayoutBinding((RelativeLayout) rootView, letterTv, nameTv,
          userNumberRecyclerView);
    }
    // Reports the first missing view as package:id/name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
