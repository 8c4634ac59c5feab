/*
 * Binds the qrcode_activity layout: a LinearLayout root with two ImageViews, a ProgressBar and a
 * TextView. inflate passes the inflated tree to bind, which checks each required child in a fixed
 * order. It either builds a binding holding all of them or throws naming the first absent id. The
 * root is exposed twice, through getRoot and through the container field.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class QrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting rather than by looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivQRCodeCode;

  @NonNull
  public final ImageView ivQRCodeHead;

  @NonNull
  public final ProgressBar ivQRCodeProgress;

  @NonNull
  public final TextView tvQRCodeName;

  private QrcodeActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivQRCodeCode, @NonNull ImageView ivQRCodeHead,
      @NonNull ProgressBar ivQRCodeProgress, @NonNull TextView tvQRCodeName) {
    this.rootView = rootView;
    this.container = container;
    this.ivQRCodeCode = ivQRCodeCode;
    this.ivQRCodeHead = ivQRCodeHead;
    this.ivQRCodeProgress = ivQRCodeProgress;
    this.tvQRCodeName = tvQRCodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityBinding bind(@NonNull View rootView) {
    int i;
    missingId: {
      // The root is the container itself, so no lookup or null check applies. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // i is set before each lookup so that, after a break, it still holds the id of the view that
      // was not found.
      i = R.id.ivQRCodeCode;
      ImageView ivQRCodeCode = ViewBindings.findChildViewById(rootView, i);
      if (ivQRCodeCode == null) {
        break missingId;
      }

      i = R.id.ivQRCodeHead;
      ImageView ivQRCodeHead = ViewBindings.findChildViewById(rootView, i);
      if (ivQRCodeHead == null) {
        break missingId;
      }

      i = R.id.ivQRCodeProgress;
      ProgressBar ivQRCodeProgress = ViewBindings.findChildViewById(rootView, i);
      if (ivQRCodeProgress == null) {
        break missingId;
      }

      i = R.id.tvQRCodeName;
      TextView tvQRCodeName = ViewBindings.findChildViewById(rootView, i);
      if (tvQRCodeName == null) {
        break missingId;
      }

      return new QrcodeActivityBinding((LinearLayout) rootView, container, ivQRCodeCode,
          ivQRCodeHead, ivQRCodeProgress, tvQRCodeName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
