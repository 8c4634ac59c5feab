/*
 * Gives typed access to the user_activity layout: a remark edit field with a clear icon, a tag row
 * with its text, and two LinearLayout containers. Instances come only from bind, reached directly
 * or through inflate. The fields hold the views found at bind time, so they stay tied to that one
 * inflated tree. bind checks six ids in a fixed order and stops at the first one that is absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class UserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserRemark;

  @NonNull
  public final ImageView ivUserRemarkClear;

  /**
   * A view of another class under this id would not make the lookup return null. It would fail
   * with ClassCastException when the result is assigned to the LinearLayout local in bind.
   */
  @NonNull
  public final LinearLayout llUserBottomMenuContainer;

  @NonNull
  public final LinearLayout llUserBusinessCardContainer;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final TextView tvUserTag;

  private UserActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserRemark,
      @NonNull ImageView ivUserRemarkClear, @NonNull LinearLayout llUserBottomMenuContainer,
      @NonNull LinearLayout llUserBusinessCardContainer, @NonNull LinearLayout llUserTag,
      @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.etUserRemark = etUserRemark;
    this.ivUserRemarkClear = ivUserRemarkClear;
    this.llUserBottomMenuContainer = llUserBottomMenuContainer;
    this.llUserBusinessCardContainer = llUserBusinessCardContainer;
    this.llUserTag = llUserTag;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's XML
    // layout attributes may therefore not take effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if etUserRemark and ivUserRemarkClear are found but llUserBottomMenuContainer is
    // not, id still holds R.id.llUserBottomMenuContainer when the break jumps past the return, and
    // that name appears in the exception.
    missingId: {
      id = R.id.etUserRemark;
      EditText etUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (etUserRemark == null) {
        break missingId;
      }

      id = R.id.ivUserRemarkClear;
      ImageView ivUserRemarkClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRemarkClear == null) {
        break missingId;
      }

      id = R.id.llUserBottomMenuContainer;
      LinearLayout llUserBottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserBottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.llUserBusinessCardContainer;
      LinearLayout llUserBusinessCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserBusinessCardContainer == null) {
        break missingId;
      }

      id = R.id.llUserTag;
      LinearLayout llUserTag = ViewBindings.findChildViewById(rootView, id);
      if (llUserTag == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new UserActivityBinding((LinearLayout) rootView, etUserRemark, ivUserRemarkClear,
          llUserBottomMenuContainer, llUserBusinessCardContainer, llUserTag, tvUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers are not forced to catch it. A layout
    // that lacks a required id fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
