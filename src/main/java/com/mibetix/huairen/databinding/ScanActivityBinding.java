/*
 * Binds the scan_activity layout, whose root is a FrameLayout holding an ImageButton and a
 * SurfaceView. bind resolves the button first and then the surface, so if both are missing the
 * error reports ivCameraScanLight. Callers get a binding only when both views exist.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ivCameraScanLight;

  @NonNull
  public final SurfaceView svCameraScan;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ScanActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ivCameraScanLight,
      @NonNull SurfaceView svCameraScan) {
    this.rootView = rootView;
    this.ivCameraScanLight = ivCameraScanLight;
    this.svCameraScan = svCameraScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params derived from
    // parent. The manual addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    int i;
    missingId: {
      i = R.id.ivCameraScanLight;
      ImageButton ivCameraScanLight = ViewBindings.findChildViewById(rootView, i);
      if (ivCameraScanLight == null) {
        break missingId;
      }

      i = R.id.svCameraScan;
      SurfaceView svCameraScan = ViewBindings.findChildViewById(rootView, i);
      if (svCameraScan == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the inflated layout root must be a FrameLayout or this
      // throws ClassCastException.
      return new ScanActivityBinding((FrameLayout) rootView, ivCameraScanLight, svCameraScan);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
