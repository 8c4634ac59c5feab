/*
 * Binds a dialog layout on a CardView root that holds a LinearLayout and a TextView. inflate
 * builds the tree from R.layout.home_more_dialog_layout and passes it to bind. bind resolves
 * connect_dropbox and then dropbox_tv, and it throws a NullPointerException naming the first one
 * absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class HomeMoreDialogLayoutBinding implements ViewBinding {
  /**
   * A CardView, returned by getRoot; the layout's top element must be this class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout connectDropbox;

  @NonNull
  public final TextView dropboxTv;

  /**
   * Private, so both child views are always checked as non-null before an instance exists.
   */
  private HomeMoreDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout connectDropbox, @NonNull TextView dropboxTv) {
    this.rootView = rootView;
    this.connectDropbox = connectDropbox;
    this.dropboxTv = dropboxTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below so bind sees the CardView
    // root.
    View root = inflater.inflate(R.layout.home_more_dialog_layout, parent, false);
    // Passing true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    // If both ids are missing, id still holds connect_dropbox when the block exits, so that is
    // reported.
    missingId: {
      id = R.id.connect_dropbox;
      LinearLayout connectDropbox = ViewBindings.findChildViewById(rootView, id);
      if (connectDropbox == null) {
        break missingId;
      }

      id = R.id.dropbox_tv;
      TextView dropboxTv = ViewBindings.findChildViewById(rootView, id);
      if (dropboxTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast to CardView fails for any other root
      // class.
      return new HomeMoreDialogLayoutBinding((CardView) rootView, connectDropbox, dropboxTv);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
