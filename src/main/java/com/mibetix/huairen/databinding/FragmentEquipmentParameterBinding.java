/*
 * Binds the fragment_equipment_parameter layout: its LinearLayout root, the ll_all layout and the
 * tv_desc HtmlTextView. inflate builds the tree and hands the root to bind. bind looks up ll_all,
 * then tv_desc, and throws NullPointerException naming the first one absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentEquipmentParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Must be an HtmlTextView or a subclass in the layout, or bind throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  private FragmentEquipmentParameterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull HtmlTextView tvDesc) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipment_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentParameterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups found views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentEquipmentParameterBinding((LinearLayout) rootView, llAll, tvDesc);
    }
    // For example, a layout without tv_desc gives a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
