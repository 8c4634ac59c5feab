/*
 * Gives typed access to the item_work_camp_next_list layout: four EditText inputs and one name
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which resolves all five
 * ids in a fixed order before building the binding. The binding only holds the views, so reading
 * or validating what the user typed is left to its callers.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ItemWorkCampNextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are exposed directly, so callers read or set their text through these
   * references. The binding keeps no copy of their contents.
   */
  @NonNull
  public final EditText etBuzhengchang;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etWenti;

  @NonNull
  public final EditText etZhengchang;

  @NonNull
  public final TextView tvName;

  private ItemWorkCampNextListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuzhengchang, @NonNull EditText etCount, @NonNull EditText etWenti,
      @NonNull EditText etZhengchang, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etBuzhengchang = etBuzhengchang;
    this.etCount = etCount;
    this.etWenti = etWenti;
    this.etZhengchang = etZhengchang;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCampNextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCampNextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the item's own root with
    // parent-derived LayoutParams. The addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_camp_next_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCampNextListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_buzhengchang;
      EditText etBuzhengchang = ViewBindings.findChildViewById(rootView, id);
      if (etBuzhengchang == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_wenti;
      EditText etWenti = ViewBindings.findChildViewById(rootView, id);
      if (etWenti == null) {
        break missingId;
      }

      id = R.id.et_zhengchang;
      EditText etZhengchang = ViewBindings.findChildViewById(rootView, id);
      if (etZhengchang == null) {
        break missingId;
      }

      // tv_name is looked up last, after the four inputs, so it is reported only when all the
      // EditTexts are present.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor argument order must match the private constructor's parameters; every
      // argument after the root is a plain EditText or TextView, so the types alone would not
      // catch a swap between the four inputs. The LinearLayout cast runs only after all lookups
      // succeed.
      return new ItemWorkCampNextListBinding((LinearLayout) rootView, etBuzhengchang, etCount,
          etWenti, etZhengchang, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
