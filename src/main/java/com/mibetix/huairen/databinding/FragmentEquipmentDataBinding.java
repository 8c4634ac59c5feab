/*
 * Holds typed references to the ll_all, recycler and tv_desc views of the fragment_equipment_data
 * layout, found under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind checks the three ids in that order and either returns the binding or throws, naming the
 * first missing id.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentEquipmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  /**
   * An HtmlTextView from the htmltextview library; bind throws ClassCastException if tv_desc is a
   * plain TextView in the layout.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  private FragmentEquipmentDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recycler, @NonNull HtmlTextView tvDesc) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, and attaching is done by hand below, so bind gets
    // the root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_equipment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Same id name as in FragmentEquipmentBasicBinding; this causes no clash, since the search
      // stays below this root.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed.
      return new FragmentEquipmentDataBinding((LinearLayout) rootView, llAll, recycler, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
