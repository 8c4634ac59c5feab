/*
 * Binds the z_qr_scan_capture layout: a nested title bar binding, a SurfaceView for the preview
 * and a ViewfinderView, all under a RelativeLayout root. bind finds each child by id and wraps the
 * title bar child in its own binding straight away. It throws naming the first absent id. The root
 * is also exposed as systemBarTint, so that field and getRoot return the same view.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.mibetix.huairen.qrScanV2.view.ViewfinderView;

public final class ZQrScanCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View. Its root is the child with id common_title_bar, bound through
   * that class's own bind.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout systemBarTint;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ZQrScanCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull SurfaceView previewView,
      @NonNull RelativeLayout systemBarTint, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.previewView = previewView;
    this.systemBarTint = systemBarTint;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZQrScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZQrScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z_qr_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZQrScanCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Runs before preview_view is looked up, so anything the nested bind throws surfaces before
      // the later ids are checked.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Assigned from the root itself, not from a lookup, so it needs no null check and cannot
      // trigger the missing-id path.
      RelativeLayout systemBarTint = (RelativeLayout) rootView;

      id = R.id.viewfinder_view;
      // The result is assigned to the ViewfinderView type. A plain View under this id would
      // therefore fail with ClassCastException instead of returning null.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ZQrScanCaptureBinding((RelativeLayout) rootView, binding_commonTitleBar,
          previewView, systemBarTint, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
