/*
 * Holds references to the user_view layout's head and star images and its id, name, number and sex
 * text views. Both static inflate overloads end in bind, which locates six children under the root
 * in field order. The first absent child aborts construction with a NullPointerException that
 * names its id, so a returned binding always holds all six views.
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

public final class UserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. Every image and text field is final and fixed to the tree that
   * bind was given.
   */
  @NonNull
  public final ImageView ivUserViewHead;

  @NonNull
  public final ImageView ivUserViewStar;

  @NonNull
  public final TextView tvUserViewId;

  @NonNull
  public final TextView tvUserViewName;

  @NonNull
  public final TextView tvUserViewNumber;

  @NonNull
  public final TextView tvUserViewSex;

  private UserViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserViewHead,
      @NonNull ImageView ivUserViewStar, @NonNull TextView tvUserViewId,
      @NonNull TextView tvUserViewName, @NonNull TextView tvUserViewNumber,
      @NonNull TextView tvUserViewSex) {
    this.rootView = rootView;
    this.ivUserViewHead = ivUserViewHead;
    this.ivUserViewStar = ivUserViewStar;
    this.tvUserViewId = tvUserViewId;
    this.tvUserViewName = tvUserViewName;
    this.tvUserViewNumber = tvUserViewNumber;
    this.tvUserViewSex = tvUserViewSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build layout params suited to
    // parent without adding the view twice when addView runs.
    View root = inflater.inflate(R.layout.user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If both ivUserViewStar and
    // tvUserViewSex are absent, only ivUserViewStar is named, because its lookup comes first.
    missingId: {
      id = R.id.ivUserViewHead;
      ImageView ivUserViewHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserViewHead == null) {
        break missingId;
      }

      id = R.id.ivUserViewStar;
      ImageView ivUserViewStar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserViewStar == null) {
        break missingId;
      }

      id = R.id.tvUserViewId;
      TextView tvUserViewId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewId == null) {
        break missingId;
      }

      id = R.id.tvUserViewName;
      TextView tvUserViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewName == null) {
        break missingId;
      }

      id = R.id.tvUserViewNumber;
      TextView tvUserViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewNumber == null) {
        break missingId;
      }

      id = R.id.tvUserViewSex;
      TextView tvUserViewSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewSex == null) {
        break missingId;
      }

      return new UserViewBinding((LinearLayout) rootView, ivUserViewHead, ivUserViewStar,
          tvUserViewId, tvUserViewName, tvUserViewNumber, tvUserViewSex);
    }
    // id here is the last id assigned before a break, since the block's only normal exit is the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
