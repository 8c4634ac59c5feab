/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView, a SideBarView and an
 * included title bar, and gives screen code typed fields for each. Both inflate overloads end in
 * bind, which finds the children by id in a fixed order. The title view is not stored as a plain
 * view: bind passes it to TitleBarBinding.bind, so the title field is a nested binding whose own
 * fields reach the bar's children.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.mibetix.huairen.view.SideBarView;

import zuo.biao.library.databinding.TitleBarBinding;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds a nested binding rather than a View, so title.getRoot() is the included layout's root
   * and its children come through this object's fields.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final SideBarView viewSidebar;

  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TitleBarBinding title,
      @NonNull SideBarView viewSidebar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.viewSidebar = viewSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; if attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is wrapped by TitleBarBinding below and not stored
      // directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any failure while binding the title's own children is thrown from TitleBarBinding.bind and
      // never reaches the missing-id message below.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Checked only after the title binding succeeded, so failures show up in the order
      // recyclerview, title, viewSidebar.
      id = R.id.viewSidebar;
      SideBarView viewSidebar = ViewBindings.findChildViewById(rootView, id);
      if (viewSidebar == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((LinearLayout) rootView, recyclerview, binding_title,
          viewSidebar);
    }
    // The thrown message carries the full resource name, in the form package:id/entry, of
    // whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
