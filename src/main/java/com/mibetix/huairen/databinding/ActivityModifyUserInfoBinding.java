/*
 * Binds R.layout.activity_modify_user_info: an EditText, an ImageView and two TextViews are found
 * by id under the LinearLayout root, and the root itself is also exposed as rlRoot. bind performs
 * the lookups in order and throws with the first missing id's resource name. inflate only creates
 * the tree and delegates to bind.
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

public final class ActivityModifyUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView llSettingLogout;

  /**
   * The same object as getRoot(), since bind assigns it from the root view instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvWrong;

  private ActivityModifyUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClean, @NonNull TextView llSettingLogout, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClean = ivClean;
    this.llSettingLogout = llSettingLogout;
    this.rlRoot = rlRoot;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to parent itself when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.llSettingLogout;
      TextView llSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLogout == null) {
        break missingId;
      }

      // No lookup and no id update here: the root cannot be missing, and a failed cast would throw
      // ClassCastException rather than reach the missing-id path.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      return new ActivityModifyUserInfoBinding((LinearLayout) rootView, etName, ivClean,
          llSettingLogout, rlRoot, tvWrong);
    }
    // id still holds the last id assigned before the break, for example R.id.tv_wrong if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
