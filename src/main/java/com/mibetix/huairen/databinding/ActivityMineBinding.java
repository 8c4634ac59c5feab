/*
 * Holds typed references to the views of R.layout.activity_mine so callers avoid repeated lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind fetches each required
 * child by id, wraps the title bar view in a CommonTitleBarBinding, and either returns a filled
 * instance or throws naming the first missing id. The private constructor only stores references,
 * so every instance comes through bind.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

import zuo.biao.library.view.CircleImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under R.id.common_title_bar, not that raw view.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView llSettingLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final CircleImageView userIconIv;

  private ActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhoto,
      @NonNull TextView llSettingLogout, @NonNull TextView tvName, @NonNull TextView tvPassword,
      @NonNull CircleImageView userIconIv) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llName = llName;
    this.llPassword = llPassword;
    this.llPhoto = llPhoto;
    this.llSettingLogout = llSettingLogout;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.userIconIv = userIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters and the explicit addView below does the attaching. Passing attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // absent. Lookups run in field order and only the first failure is reported.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llSettingLogout;
      TextView llSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      CircleImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      return new ActivityMineBinding((LinearLayout) rootView, binding_commonTitleBar, llName,
          llPassword, llPhoto, llSettingLogout, tvName, tvPassword, userIconIv);
    }
    // Example: if common_title_bar and ll_name are found but ll_password is not, id is
    // R.id.ll_password and the message ends with a name of the form package:id/ll_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
