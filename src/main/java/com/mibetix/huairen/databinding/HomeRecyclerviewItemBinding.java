/*
 * Binds a list row on a LinearLayout root with one ImageView and one TextView. inflate builds the
 * tree from R.layout.home_recyclerview_item and hands it to bind. bind resolves ivGridItemHead and
 * tv_name and also exposes the root itself as layout. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class HomeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGridItemHead;

  /**
   * The root LinearLayout itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has checked both child views.
   */
  private HomeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGridItemHead, @NonNull LinearLayout layout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGridItemHead = ivGridItemHead;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is returned and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_recyclerview_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    // With both views absent, id stays at ivGridItemHead when the block exits, so that id is
    // reported.
    missingId: {
      id = R.id.ivGridItemHead;
      ImageView ivGridItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGridItemHead == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot set id. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups have returned views.
      return new HomeRecyclerviewItemBinding((LinearLayout) rootView, ivGridItemHead, layout,
          tvName);
    }
    // id holds the lookup that failed; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
