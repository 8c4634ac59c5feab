/*
 * Binds the item_file layout to typed view fields. inflate builds the view tree, bind looks up
 * each required child by id, and the private constructor stores what bind found. A binding is
 * created only after every lookup has succeeded, so no field is ever left null. The root
 * LinearLayout is exposed twice: through getRoot and as parentLayout, because bind casts the same
 * root view for both.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final TextView folderLayout;

  /**
   * Holds the same object as rootView, since bind passes the one root view into both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIcon,
      @NonNull LinearLayout fileLayout, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull TextView fileTime, @NonNull TextView folderLayout,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.folderLayout = folderLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params suited
    // to parent. addView below attaches only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Because id is
    // reassigned before each lookup, it always holds the id of the first view that was not found.
    missingId: {
      id = R.id.file_icon;
      // findChildViewById searches only below the root, not the root itself. That is why the
      // root's own field is filled by a cast further down instead of a lookup.
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_time;
      TextView fileTime = ViewBindings.findChildViewById(rootView, id);
      if (fileTime == null) {
        break missingId;
      }

      id = R.id.folder_layout;
      TextView folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new ItemFileBinding((LinearLayout) rootView, fileIcon, fileLayout, fileName, fileSize,
          fileTime, folderLayout, parentLayout);
    }
    // Example: if file_icon, file_layout and file_name are found but file_size is absent, id is
    // still R.id.file_size, and the message ends with that resource's name, "…:id/file_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
