/*
 * Binds the views of the activity_work_camp_check layout to typed fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by resource id in a fixed order and builds the holder
 * only when all of them are found; otherwise it throws, naming the first absent id. The included
 * title bar is resolved in two steps: it is found as a plain View, then bound by
 * CommonTitleBarBinding. Once built, the object only holds the views it was given.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * each lookup has succeeded, so a built instance holds no missing view.
 */
public final class ActivityWorkCampCheckBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; bind casts whatever root it receives
   * to this type, so binding a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included title bar rather than the bare view, so callers
   * reach the bar's children through it.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText etBiaodishu;

  @NonNull
  public final EditText etChangjia;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMh;

  @NonNull
  public final EditText etTiaoya;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etZjCount;

  @NonNull
  public final EditText etZjMh;

  @NonNull
  public final EditText etZjWeight;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RadioButton rbGongye;

  @NonNull
  public final RadioButton rbGuolu;

  @NonNull
  public final RadioButton rbQita;

  @NonNull
  public final RadioButton rbYingfu;

  @NonNull
  public final RadioButton rbZaoju;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as EditText despite its tv prefix, as is tvUserPhone, while tvUserName and tvUserNo are
   * plain TextViews.
   */
  @NonNull
  public final EditText tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind's null checks.
   */
  private ActivityWorkCampCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText etBiaodishu,
      @NonNull EditText etChangjia, @NonNull EditText etCount, @NonNull EditText etMh,
      @NonNull EditText etTiaoya, @NonNull EditText etWeight, @NonNull EditText etZjCount,
      @NonNull EditText etZjMh, @NonNull EditText etZjWeight, @NonNull LinearLayout llAll,
      @NonNull RadioButton rbGongye, @NonNull RadioButton rbGuolu, @NonNull RadioButton rbQita,
      @NonNull RadioButton rbYingfu, @NonNull RadioButton rbZaoju, @NonNull TextView tvCompany,
      @NonNull TextView tvSubmit, @NonNull EditText tvUserAddress, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNo, @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.etBiaodishu = etBiaodishu;
    this.etChangjia = etChangjia;
    this.etCount = etCount;
    this.etMh = etMh;
    this.etTiaoya = etTiaoya;
    this.etWeight = etWeight;
    this.etZjCount = etZjCount;
    this.etZjMh = etZjMh;
    this.etZjWeight = etZjWeight;
    this.llAll = llAll;
    this.rbGongye = rbGongye;
    this.rbGuolu = rbGuolu;
    this.rbQita = rbQita;
    this.rbYingfu = rbYingfu;
    this.rbZaoju = rbZaoju;
    this.tvCompany = tvCompany;
    this.tvSubmit = tvSubmit;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot resolve the root's layout attributes against a
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkCampCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCampCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned view is the layout root, not the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_work_camp_check, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root; each ViewBindings.findChildViewById call searches beneath
   * rootView, and a null result sends control out of the labeled block to the throw.
   */
  @NonNull
  public static ActivityWorkCampCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // e.g. with et_biaodishu found but et_changjia absent, the break leaves id = R.id.et_changjia
    // and the message names that entry.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Binding the title bar runs its own lookups; if one of its children is missing, that call
      // throws with the inner id, so the error names a title-bar child rather than
      // common_title_bar.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.et_biaodishu;
      EditText etBiaodishu = ViewBindings.findChildViewById(rootView, id);
      if (etBiaodishu == null) {
        break missingId;
      }

      id = R.id.et_changjia;
      EditText etChangjia = ViewBindings.findChildViewById(rootView, id);
      if (etChangjia == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_mh;
      EditText etMh = ViewBindings.findChildViewById(rootView, id);
      if (etMh == null) {
        break missingId;
      }

      id = R.id.et_tiaoya;
      EditText etTiaoya = ViewBindings.findChildViewById(rootView, id);
      if (etTiaoya == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_zj_count;
      EditText etZjCount = ViewBindings.findChildViewById(rootView, id);
      if (etZjCount == null) {
        break missingId;
      }

      id = R.id.et_zj_mh;
      EditText etZjMh = ViewBindings.findChildViewById(rootView, id);
      if (etZjMh == null) {
        break missingId;
      }

      id = R.id.et_zj_weight;
      EditText etZjWeight = ViewBindings.findChildViewById(rootView, id);
      if (etZjWeight == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rb_gongye;
      RadioButton rbGongye = ViewBindings.findChildViewById(rootView, id);
      if (rbGongye == null) {
        break missingId;
      }

      id = R.id.rb_guolu;
      RadioButton rbGuolu = ViewBindings.findChildViewById(rootView, id);
      if (rbGuolu == null) {
        break missingId;
      }

      id = R.id.rb_qita;
      RadioButton rbQita = ViewBindings.findChildViewById(rootView, id);
      if (rbQita == null) {
        break missingId;
      }

      id = R.id.rb_yingfu;
      RadioButton rbYingfu = ViewBindings.findChildViewById(rootView, id);
      if (rbYingfu == null) {
        break missingId;
      }

      id = R.id.rb_zaoju;
      RadioButton rbZaoju = ViewBindings.findChildViewById(rootView, id);
      if (rbZaoju == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      EditText tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_no;
      TextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments must follow the constructor's order,
      // and since many adjacent ones share a type, such as the nine et-prefixed EditTexts, a swap
      // would still compile.
      return new ActivityWorkCampCheckBinding((LinearLayout) rootView, binding_commonTitleBar,
          etBiaodishu, etChangjia, etCount, etMh, etTiaoya, etWeight, etZjCount, etZjMh, etZjWeight,
          llAll, rbGongye, rbGuolu, rbQita, rbYingfu, rbZaoju, tvCompany, tvSubmit, tvUserAddress,
          tvUserName, tvUserNo, tvUserPhone);
    }
    // getResourceName gives the full package:id/name form, e.g. ending in id/et_changjia, so the
    // message identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
