/*
 * Binds the item_hisory_check_list layout to one LinearLayout and five TextViews. inflate creates
 * the view tree and hands it to bind. bind resolves the six child ids in a fixed order and throws
 * on the first absent one. Only a fully resolved set of views reaches the private constructor, so
 * callers can use every field without null checks.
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

public final class ItemHisoryCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYinhuan;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFujianTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYinhuan;

  private ItemHisoryCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYinhuan, @NonNull TextView tvDetail, @NonNull TextView tvFujianTime,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvYinhuan) {
    this.rootView = rootView;
    this.llYinhuan = llYinhuan;
    this.tvDetail = tvDetail;
    this.tvFujianTime = tvFujianTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvYinhuan = tvYinhuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisoryCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent entirely, so the inflated root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisoryCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching
    // happens separately in the next step and dereferences parent, so it must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hisory_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisoryCheckListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it identifies exactly the
    // view that failed.
    missingId: {
      id = R.id.ll_yinhuan;
      // The lookup searches the root's descendants, and its result is used as a LinearLayout.
      LinearLayout llYinhuan = ViewBindings.findChildViewById(rootView, id);
      if (llYinhuan == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fujian_time;
      TextView tvFujianTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFujianTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yinhuan;
      TextView tvYinhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinhuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another ViewGroup fails
      // with ClassCastException.
      return new ItemHisoryCheckListBinding((LinearLayout) rootView, llYinhuan, tvDetail,
          tvFujianTime, tvTime, tvType, tvYinhuan);
    }
    // Example: if ll_yinhuan and tv_detail resolve but tv_fujian_time does not, the later lookups
    // never run and the exception names tv_fujian_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
