/*
 * Gives typed access to the single title TextView of the item_tab3 layout, whose root is a
 * LinearLayout. Every inflate path ends in bind, which throws if txt_title is absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private ItemTab3Binding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. The returned root is then attached by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3Binding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed, and the error message names
    // txt_title directly.
    TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
    if (txtTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTab3Binding((LinearLayout) rootView, txtTitle);
  }
}
