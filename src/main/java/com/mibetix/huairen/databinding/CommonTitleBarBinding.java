/*
 * Binds the common_title_bar layout, the bar that the activity bindings resolve through
 * CommonTitleBarBinding.bind. bind looks up four children by id in order, while llTitle is taken
 * from the root itself. A missing-view failure therefore names one of back_iv, iv_right, title_tv
 * or tv_right.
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

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same object as rootView, so llTitle and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRight;

  private CommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle, @NonNull TextView titleTv,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.titleTv = titleTv;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookup order is back_iv, iv_right, title_tv, tv_right; the first null leaves its id in id
    // for the message.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root itself is taken by
      // cast with no id check; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as llTitle.
      return new CommonTitleBarBinding((LinearLayout) rootView, backIv, ivRight, llTitle, titleTv,
          tvRight);
    }
    // Names the missing child in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
