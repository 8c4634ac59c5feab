/*
 * Gives typed, non-null references to the views of the activity_rdevice_details layout. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * by ID in a fixed order and wraps the common_title_bar child in its own CommonTitleBarBinding.
 * Only when every child is found does it call the private constructor; otherwise it throws an
 * exception that names the first missing ID. The fields are final, so each one keeps pointing at
 * the same view for the life of the binding.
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

public final class ActivityRdeviceDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which ViewBinding requires; bind casts the given root to
   * LinearLayout, so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvCanshu;

  @NonNull
  public final TextView tvJiance;

  @NonNull
  public final TextView tvJiben;

  @NonNull
  public final TextView tvWeiixu;

  @NonNull
  public final TextView tvYanghu;

  @NonNull
  public final TextView tvZiliao;

  private ActivityRdeviceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAll, @NonNull TextView tvCanshu, @NonNull TextView tvJiance,
      @NonNull TextView tvJiben, @NonNull TextView tvWeiixu, @NonNull TextView tvYanghu,
      @NonNull TextView tvZiliao) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.ivImage = ivImage;
    this.llAll = llAll;
    this.tvCanshu = tvCanshu;
    this.tvJiance = tvJiance;
    this.tvJiben = tvJiben;
    this.tvWeiixu = tvWeiixu;
    this.tvYanghu = tvYanghu;
    this.tvZiliao = tvZiliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityRdeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false and the root is added by hand, so the returned binding wraps the
   * layout's own top view and not parent; parent must be non-null whenever attachToParent is true,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRdeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rdevice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdeviceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the failed
    // view: if tv_jiben is absent, the five lookups before it pass and id still holds
    // R.id.tv_jiben at the throw.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_canshu;
      TextView tvCanshu = ViewBindings.findChildViewById(rootView, id);
      if (tvCanshu == null) {
        break missingId;
      }

      id = R.id.tv_jiance;
      TextView tvJiance = ViewBindings.findChildViewById(rootView, id);
      if (tvJiance == null) {
        break missingId;
      }

      id = R.id.tv_jiben;
      TextView tvJiben = ViewBindings.findChildViewById(rootView, id);
      if (tvJiben == null) {
        break missingId;
      }

      id = R.id.tv_weiixu;
      TextView tvWeiixu = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiixu == null) {
        break missingId;
      }

      id = R.id.tv_yanghu;
      TextView tvYanghu = ViewBindings.findChildViewById(rootView, id);
      if (tvYanghu == null) {
        break missingId;
      }

      id = R.id.tv_ziliao;
      TextView tvZiliao = ViewBindings.findChildViewById(rootView, id);
      if (tvZiliao == null) {
        break missingId;
      }

      return new ActivityRdeviceDetailsBinding((LinearLayout) rootView, binding_commonTitleBar,
          ivImage, llAll, tvCanshu, tvJiance, tvJiben, tvWeiixu, tvYanghu, tvZiliao);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
