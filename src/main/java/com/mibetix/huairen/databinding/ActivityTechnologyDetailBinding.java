/*
 * Binds the activity_technology_detail layout to typed references: a LinearLayout root, the
 * included title bar as a nested binding, one LinearLayout, and ten TextViews. inflate creates the
 * tree and hands it to bind. bind looks up each id in a fixed order and builds the binding only if
 * all of them are present. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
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

public final class ActivityTechnologyDetailBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot. It is the view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through CommonTitleBarBinding, so the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCanshu;

  @NonNull
  public final TextView tvChangjia;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvFuzeren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXinghao;

  /**
   * Only bind calls this, and it passes references that are already checked as non-null.
   */
  private ActivityTechnologyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llAll,
      @NonNull TextView tvAddress, @NonNull TextView tvCanshu, @NonNull TextView tvChangjia,
      @NonNull TextView tvDanwei, @NonNull TextView tvFuzeren, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llAll = llAll;
    this.tvAddress = tvAddress;
    this.tvCanshu = tvCanshu;
    this.tvChangjia = tvChangjia;
    this.tvDanwei = tvDanwei;
    this.tvFuzeren = tvFuzeren;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvXinghao = tvXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the XML root are not resolved against any container, and
   * the returned tree is detached.
   */
  @NonNull
  public static ActivityTechnologyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching happens separately
   * through addView, which throws if parent is null while attachToParent is true.
   */
  @NonNull
  public static ActivityTechnologyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technology_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the view is added, so a missing id fails after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * The final cast to LinearLayout runs only after every lookup passes, so a root of another type
   * throws a ClassCastException there.
   */
  @NonNull
  public static ActivityTechnologyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. With
      // tv_danwei absent, for example, id stays at R.id.tv_danwei and the later lookups are
      // skipped.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The nested title bar binding is built right away, before tv_address and the other views
      // are checked.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_canshu;
      TextView tvCanshu = ViewBindings.findChildViewById(rootView, id);
      if (tvCanshu == null) {
        break missingId;
      }

      id = R.id.tv_changjia;
      TextView tvChangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvChangjia == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_fuzeren;
      TextView tvFuzeren = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzeren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new ActivityTechnologyDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
          llAll, tvAddress, tvCanshu, tvChangjia, tvDanwei, tvFuzeren, tvName, tvNum, tvSubmit,
          tvTime, tvXinghao);
    }
    // Converts the failing id into its resource name, for example one ending in id/tv_danwei, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
