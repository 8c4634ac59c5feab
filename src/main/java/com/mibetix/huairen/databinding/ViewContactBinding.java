/*
 * Binds the view_contact layout: a RelativeLayout root holding two nested RelativeLayouts, a
 * letter, name and number text, and an item tag. inflate creates the tree unattached, adds it to
 * parent when asked, and hands it to bind. bind searches for six ids in turn and succeeds only
 * when all six are present. The first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvItemTag;

  /**
   * A nested RelativeLayout found under the id user. It is a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout user;

  private ViewContactBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout a,
      @NonNull TextView letter, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView tvItemTag, @NonNull RelativeLayout user) {
    this.rootView = rootView;
    this.a = a;
    this.letter = letter;
    this.name = name;
    this.number = number;
    this.tvItemTag = tvItemTag;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the same order as the fields, and every one must succeed before the
    // constructor runs.
    missingId: {
      id = R.id.a;
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast root and the six found views are passed in field order. Swapping arguments of the
      // same type, such as name and number, would still compile but bind the wrong views.
      return new ViewContactBinding((RelativeLayout) rootView, a, letter, name, number, tvItemTag,
          user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
