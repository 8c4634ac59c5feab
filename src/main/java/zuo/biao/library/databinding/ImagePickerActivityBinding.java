/*
 * Binds the image_picker_activity layout, exposing two buttons, a DrawerLayout, a GridView and a
 * ListView beside the LinearLayout root. Inflating and wrapping an existing view both end in bind.
 * bind looks up the five ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws NullPointerException with the resource name of the first absent id. The
 * fields are final and set once in the private constructor.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class ImagePickerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImagePickerFolder;

  @NonNull
  public final Button btnImagePickerOK;

  @NonNull
  public final DrawerLayout dlImagePicker;

  @NonNull
  public final GridView gvImagePicker;

  @NonNull
  public final ListView lvImagePicker;

  private ImagePickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnImagePickerFolder, @NonNull Button btnImagePickerOK,
      @NonNull DrawerLayout dlImagePicker, @NonNull GridView gvImagePicker,
      @NonNull ListView lvImagePicker) {
    this.rootView = rootView;
    this.btnImagePickerFolder = btnImagePickerFolder;
    this.btnImagePickerOK = btnImagePickerOK;
    this.dlImagePicker = dlImagePicker;
    this.gvImagePicker = gvImagePicker;
    this.lvImagePicker = lvImagePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params without
   * attaching. Attachment is done afterwards by addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ImagePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this order: folder button, OK button, drawer, grid, list. id is overwritten
    // before each one, so a break leaves it on the first view not found. For example, a layout
    // lacking both dlImagePicker and lvImagePicker reports only dlImagePicker.
    missingId: {
      id = R.id.btnImagePickerFolder;
      Button btnImagePickerFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnImagePickerFolder == null) {
        break missingId;
      }

      id = R.id.btnImagePickerOK;
      Button btnImagePickerOK = ViewBindings.findChildViewById(rootView, id);
      if (btnImagePickerOK == null) {
        break missingId;
      }

      id = R.id.dlImagePicker;
      DrawerLayout dlImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (dlImagePicker == null) {
        break missingId;
      }

      id = R.id.gvImagePicker;
      GridView gvImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (gvImagePicker == null) {
        break missingId;
      }

      id = R.id.lvImagePicker;
      ListView lvImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (lvImagePicker == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ImagePickerActivityBinding((LinearLayout) rootView, btnImagePickerFolder,
          btnImagePickerOK, dlImagePicker, gvImagePicker, lvImagePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
