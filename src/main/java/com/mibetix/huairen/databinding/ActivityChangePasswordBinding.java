/*
 * Holds the views of the change-password screen as typed, non-null fields so callers don't look
 * them up by id. The two inflate methods build the tree from R.layout.activity_change_password and
 * pass its root to bind. bind checks fourteen child ids in a fixed order, then either builds the
 * holder or throws naming the first id it could not find. The root is typed as a RelativeLayout
 * and is reachable both through getRoot and through the container field.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The same object as container; it is kept private so that getRoot can return it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not found by an id lookup: bind fills it with the root view itself, so it and getRoot
   * always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText editCurrentPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivNewClean;

  @NonNull
  public final ImageView ivNewPassHide;

  @NonNull
  public final ImageView ivPassHide;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPassStrength;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongNew;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null; each field is set once here and never changes.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EditText editCurrentPassword,
      @NonNull EditText editPassword, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull ImageView ivNewClean, @NonNull ImageView ivNewPassHide,
      @NonNull ImageView ivPassHide, @NonNull LinearLayout llNext, @NonNull ProgressBar progressBar,
      @NonNull TextView tvForgot, @NonNull TextView tvNext, @NonNull TextView tvPassStrength,
      @NonNull TextView tvWrong, @NonNull TextView tvWrongNew) {
    this.rootView = rootView;
    this.container = container;
    this.editCurrentPassword = editCurrentPassword;
    this.editPassword = editPassword;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivNewClean = ivNewClean;
    this.ivNewPassHide = ivNewPassHide;
    this.ivPassHide = ivPassHide;
    this.llNext = llNext;
    this.progressBar = progressBar;
    this.tvForgot = tvForgot;
    this.tvNext = tvNext;
    this.tvPassStrength = tvPassStrength;
    this.tvWrong = tvWrong;
    this.tvWrongNew = tvWrongNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false and adds the view itself, so the binding always
    // wraps the layout's own root and never the parent. The parent is still passed so the root
    // gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // If attachToParent is true, parent must not be null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout runs before any lookup, so a root of another type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    RelativeLayout container = (RelativeLayout) rootView;

    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below; the
    // block can only be left that way or by returning.
    missingId: {
      id = R.id.edit_current_password;
      // findChildViewById returns null when no descendant carries the id; if the view exists but
      // has another class, the assignment throws ClassCastException instead.
      EditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_new_clean;
      ImageView ivNewClean = ViewBindings.findChildViewById(rootView, id);
      if (ivNewClean == null) {
        break missingId;
      }

      id = R.id.iv_new_pass_hide;
      ImageView ivNewPassHide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassHide == null) {
        break missingId;
      }

      id = R.id.iv_pass_hide;
      ImageView ivPassHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPassHide == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pass_strength;
      TextView tvPassStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvPassStrength == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_new;
      TextView tvWrongNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNew == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; rootView is passed twice, once as the root
      // and once as container.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, container,
          editCurrentPassword, editPassword, ivBack, ivClean, ivNewClean, ivNewPassHide,
          ivPassHide, llNext, progressBar, tvForgot, tvNext, tvPassStrength, tvWrong,
          tvWrongNew);
    }
    // Example: if edit_current_password is found but edit_password is not, id was last set to
    // R.id.edit_password, so the message ends with that resource's full name, ending in
    // id/edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when later views are missing
    // too; nothing is returned half-filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
