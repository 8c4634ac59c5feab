/*
 * Binds setting_activity: a LinearLayout root with seven ImageViews, an inner LinearLayout
 * container and one TextView. inflate passes the inflated tree to bind, which resolves all nine
 * children in a fixed order. The first one missing aborts the whole bind and is named in a
 * NullPointerException, so a returned binding has every view present. The fields are final and set
 * once by the private constructor.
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

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingCache;

  @NonNull
  public final ImageView ivSettingFirstStart;

  @NonNull
  public final ImageView ivSettingNoDisturb;

  @NonNull
  public final ImageView ivSettingPreload;

  @NonNull
  public final ImageView ivSettingTestMode;

  @NonNull
  public final ImageView ivSettingVibrate;

  @NonNull
  public final ImageView ivSettingVoice;

  @NonNull
  public final LinearLayout llSettingAppSettingContainer;

  @NonNull
  public final TextView tvSettingContactSettingRemind;

  /**
   * Private; its only caller is bind, after all nine lookups have succeeded, so none of the
   * arguments is null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingCache,
      @NonNull ImageView ivSettingFirstStart, @NonNull ImageView ivSettingNoDisturb,
      @NonNull ImageView ivSettingPreload, @NonNull ImageView ivSettingTestMode,
      @NonNull ImageView ivSettingVibrate, @NonNull ImageView ivSettingVoice,
      @NonNull LinearLayout llSettingAppSettingContainer,
      @NonNull TextView tvSettingContactSettingRemind) {
    this.rootView = rootView;
    this.ivSettingCache = ivSettingCache;
    this.ivSettingFirstStart = ivSettingFirstStart;
    this.ivSettingNoDisturb = ivSettingNoDisturb;
    this.ivSettingPreload = ivSettingPreload;
    this.ivSettingTestMode = ivSettingTestMode;
    this.ivSettingVibrate = ivSettingVibrate;
    this.ivSettingVoice = ivSettingVoice;
    this.llSettingAppSettingContainer = llSettingAppSettingContainer;
    this.tvSettingContactSettingRemind = tvSettingContactSettingRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching lets the root take layout params from parent.
    // The addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if ivSettingVibrate is absent, i equals
    // R.id.ivSettingVibrate when the break runs, and that name is reported even if later views are
    // also missing.
    int i;
    missingId: {
      i = R.id.ivSettingCache;
      ImageView ivSettingCache = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingCache == null) {
        break missingId;
      }

      i = R.id.ivSettingFirstStart;
      ImageView ivSettingFirstStart = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingFirstStart == null) {
        break missingId;
      }

      i = R.id.ivSettingNoDisturb;
      ImageView ivSettingNoDisturb = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingNoDisturb == null) {
        break missingId;
      }

      i = R.id.ivSettingPreload;
      ImageView ivSettingPreload = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingPreload == null) {
        break missingId;
      }

      i = R.id.ivSettingTestMode;
      ImageView ivSettingTestMode = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingTestMode == null) {
        break missingId;
      }

      i = R.id.ivSettingVibrate;
      ImageView ivSettingVibrate = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingVibrate == null) {
        break missingId;
      }

      i = R.id.ivSettingVoice;
      ImageView ivSettingVoice = ViewBindings.findChildViewById(rootView, i);
      if (ivSettingVoice == null) {
        break missingId;
      }

      // This inner container is found by lookup, unlike the root, and is checked like the image
      // views.
      i = R.id.llSettingAppSettingContainer;
      LinearLayout llSettingAppSettingContainer = ViewBindings.findChildViewById(rootView, i);
      if (llSettingAppSettingContainer == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists.
      i = R.id.tvSettingContactSettingRemind;
      TextView tvSettingContactSettingRemind = ViewBindings.findChildViewById(rootView, i);
      if (tvSettingContactSettingRemind == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SettingActivityBinding((LinearLayout) rootView, ivSettingCache, ivSettingFirstStart,
          ivSettingNoDisturb, ivSettingPreload, ivSettingTestMode, ivSettingVibrate, ivSettingVoice,
          llSettingAppSettingContainer, tvSettingContactSettingRemind);
    }
    // getResourceName turns the numeric id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
