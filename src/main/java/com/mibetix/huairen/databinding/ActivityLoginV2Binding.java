/*
 * Binds the second login layout: a LinearLayout root plus two MailBoxAssociateView inputs, four
 * image views, four inner LinearLayouts and three text views. inflate always inflates
 * activity_login_v2 detached, optionally adds it to the parent, and hands the root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind resolves each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The container field is not looked up at all; it is the root itself, so rootView and container
 * refer to the same view.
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
import com.mibetix.huairen.view.MailBoxAssociateView;

public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MailBoxAssociateView editPassword;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPassHide;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final MailBoxAssociateView mailView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWrongPass;

  private ActivityLoginV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MailBoxAssociateView editPassword, @NonNull ImageView ivClean,
      @NonNull ImageView ivPass, @NonNull ImageView ivPassHide, @NonNull ImageView ivUser,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llPassword, @NonNull MailBoxAssociateView mailView,
      @NonNull TextView tvAgree, @NonNull TextView tvNext, @NonNull TextView tvWrongPass) {
    this.rootView = rootView;
    this.container = container;
    this.editPassword = editPassword;
    this.ivClean = ivClean;
    this.ivPass = ivPass;
    this.ivPassHide = ivPassHide;
    this.ivUser = ivUser;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llNext = llNext;
    this.llPassword = llPassword;
    this.mailView = mailView;
    this.tvAgree = tvAgree;
    this.tvNext = tvNext;
    this.tvWrongPass = tvWrongPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and attachment is decided by attachToParent below; a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself cast to LinearLayout, with no id lookup. A root of another
      // type throws ClassCastException here before any child is searched, and this entry can never
      // reach the missing-id throw.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit_password;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // If a view with edit_password exists but is not a MailBoxAssociateView, the assignment
      // throws ClassCastException instead of breaking out.
      MailBoxAssociateView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_pass_hide;
      ImageView ivPassHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPassHide == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.mail_view;
      // edit_password and mail_view share the MailBoxAssociateView type and are told apart only by
      // id, so swapping those ids in the layout would swap the two fields without any error.
      MailBoxAssociateView mailView = ViewBindings.findChildViewById(rootView, id);
      if (mailView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_wrong_pass;
      TextView tvWrongPass = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPass == null) {
        break missingId;
      }

      // container and the cast root are the same object, passed twice, so getRoot and container
      // return one view.
      return new ActivityLoginV2Binding((LinearLayout) rootView, container, editPassword, ivClean,
          ivPass, ivPassHide, ivUser, llBottom, llEdit, llNext, llPassword, mailView, tvAgree,
          tvNext, tvWrongPass);
    }
    // Of the thirteen searched views, only the first missing one is reported. For example, if only
    // iv_pass_hide is absent, edit_password, iv_clean and iv_pass pass, id becomes
    // R.id.iv_pass_hide, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, but it reports a layout that lacks a required
    // view; concat joins the fixed prefix with the name from getResourceName, which has the
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
