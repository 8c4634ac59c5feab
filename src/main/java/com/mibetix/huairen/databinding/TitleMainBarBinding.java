/*
 * Binds title_main_bar, a RelativeLayout root holding an ImageView and two TextViews. bind
 * resolves iv_back, right_tv and tv_title in that order and throws naming the first one missing.
 * titleBar is the root itself, exposed under a second name.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class TitleMainBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rightTv;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private TitleMainBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView rightTv, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rightTv = rightTv;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMainBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMainBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.title_main_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMainBarBinding bind(@NonNull View rootView) {
    // i holds the id of the current lookup so the error path reports the one that failed.
    int i;
    missingId: {
      i = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
      if (ivBack == null) {
        break missingId;
      }

      i = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, i);
      if (rightTv == null) {
        break missingId;
      }

      // The root is the title bar itself, so it is cast rather than looked up and has no
      // missing-view check. A root that is not a RelativeLayout throws ClassCastException here,
      // after iv_back and right_tv have already been found.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      i = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleMainBarBinding((RelativeLayout) rootView, ivBack, rightTv, titleBar, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
