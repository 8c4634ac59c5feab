/*
 * Binds the item_popupwindows layout: three TextViews and a LinearLayout inside a RelativeLayout
 * root. inflate creates the tree and bind resolves the four child ids in order, aborting on the
 * first one that is absent. The root is stored twice, as rootView and as picpopwindow, because
 * bind casts the same view for each.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemPopupwindowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPopupwindowsCamera;

  @NonNull
  public final TextView itemPopupwindowsCancel;

  @NonNull
  public final TextView itemPopupwindowsPhoto;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for it.
   */
  @NonNull
  public final RelativeLayout picpopwindow;

  private ItemPopupwindowsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPopupwindowsCamera, @NonNull TextView itemPopupwindowsCancel,
      @NonNull TextView itemPopupwindowsPhoto, @NonNull LinearLayout llPopup,
      @NonNull RelativeLayout picpopwindow) {
    this.rootView = rootView;
    this.itemPopupwindowsCamera = itemPopupwindowsCamera;
    this.itemPopupwindowsCancel = itemPopupwindowsCancel;
    this.itemPopupwindowsPhoto = itemPopupwindowsPhoto;
    this.llPopup = llPopup;
    this.picpopwindow = picpopwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the addView below,
    // which dereferences parent.
    View root = inflater.inflate(R.layout.item_popupwindows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor. id is set before each search, so it names
    // the view that failed.
    missingId: {
      id = R.id.item_popupwindows_camera;
      TextView itemPopupwindowsCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsCamera == null) {
        break missingId;
      }

      id = R.id.item_popupwindows_cancel;
      TextView itemPopupwindowsCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsCancel == null) {
        break missingId;
      }

      // The resource id keeps its capital letter, item_popupwindows_Photo, and this line must
      // match it exactly as declared.
      id = R.id.item_popupwindows_Photo;
      TextView itemPopupwindowsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsPhoto == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own id is bound by this
      // cast. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout picpopwindow = (RelativeLayout) rootView;

      return new ItemPopupwindowsBinding((RelativeLayout) rootView, itemPopupwindowsCamera,
          itemPopupwindowsCancel, itemPopupwindowsPhoto, llPopup, picpopwindow);
    }
    // Example: if the camera and cancel views are found but item_popupwindows_Photo is not, the
    // message names that id and ll_popup is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
