/*
 * Binds the image_picker_item layout, whose root is a SquareRelativeLayout holding two ImageViews,
 * ivCheck and ivPicture. inflate produces the root, and bind pulls both children out by id. bind
 * returns the binding or throws a NullPointerException that names the missing id.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;
import zuo.biao.library.ui.SquareRelativeLayout;

public final class ImagePickerItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPicture;

  private ImagePickerItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPicture = ivPicture;
  }

  /**
   * The return type is narrowed to SquareRelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach; with attachToParent true, addView does, and parent must then be
   * non-null.
   */
  @NonNull
  public static ImagePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // ivCheck is looked up first, so it is the id reported when both children are missing.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout here, or the cast throws ClassCastException.
      return new ImagePickerItemBinding((SquareRelativeLayout) rootView, ivCheck, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
