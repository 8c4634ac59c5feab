/*
 * Binds search_layout: a LinearLayout root containing a TextView, two ImageViews and an inner
 * LinearLayout with its own id. bind looks up the four children in order and builds the binding
 * only if all are found. Otherwise it throws naming the first missing id. Unlike the root,
 * searchLayout is found by id lookup and checked like the other children.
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

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass carrying the edit_text id fits this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout searchLayout;

  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull ImageView ivImport, @NonNull ImageView ivSearch, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivImport = ivImport;
    this.ivSearch = ivSearch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // i always holds the id of the lookup in progress, so the error path can report it.
    int i;
    missingId: {
      i = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, i);
      if (editText == null) {
        break missingId;
      }

      i = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, i);
      if (ivImport == null) {
        break missingId;
      }

      i = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, i);
      if (ivSearch == null) {
        break missingId;
      }

      i = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, i);
      if (searchLayout == null) {
        break missingId;
      }

      return new SearchLayoutBinding((LinearLayout) rootView, editText, ivImport, ivSearch,
          searchLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
