/*
 * Wraps the workbench fragment layout in typed, final view references, so callers read the
 * buttons, the list and the nested title-bar binding as fields instead of searching the tree
 * themselves. inflate builds the view tree from R.layout.fragment_workbench and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final Button ivContent;

  @NonNull
  public final Button ivContent2;

  @NonNull
  public final Button ivContent3;

  @NonNull
  public final Button ivContent4;

  @NonNull
  public final Button ivGongzhang;

  @NonNull
  public final Button ivGongzhangShenpi;

  @NonNull
  public final Button ivJianchaAnji;

  @NonNull
  public final Button ivPaiban;

  @NonNull
  public final Button ivQiangzhiJianding;

  @NonNull
  public final Button ivXunjian;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusBarView;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup has
   * returned non-null.
   */
  private FragmentWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout flFl,
      @NonNull Button ivContent, @NonNull Button ivContent2, @NonNull Button ivContent3,
      @NonNull Button ivContent4, @NonNull Button ivGongzhang, @NonNull Button ivGongzhangShenpi,
      @NonNull Button ivJianchaAnji, @NonNull Button ivPaiban, @NonNull Button ivQiangzhiJianding,
      @NonNull Button ivXunjian, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.flFl = flFl;
    this.ivContent = ivContent;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.ivContent4 = ivContent4;
    this.ivGongzhang = ivGongzhang;
    this.ivGongzhangShenpi = ivGongzhangShenpi;
    this.ivJianchaAnji = ivJianchaAnji;
    this.ivPaiban = ivPaiban;
    this.ivQiangzhiJianding = ivQiangzhiJianding;
    this.ivXunjian = ivXunjian;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout attributes until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and any attaching is done by hand below, so bind receives the
    // inflated root rather than the parent and can cast it to LinearLayout. A non-null parent
    // still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    missingId: {
      // The included title bar is found as a plain View and then passed to
      // CommonTitleBarBinding.bind, so its own children are resolved inside that subtree.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      // No lookup is done here: the root is reused, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout flFl = (LinearLayout) rootView;

      // The checks run in this fixed order. If both iv_content3 and iv_xunjian are absent, id
      // still holds iv_content3 when the block exits, so only that one is reported.
      id = R.id.iv_content;
      Button ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content2;
      Button ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.iv_content3;
      Button ivContent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent3 == null) {
        break missingId;
      }

      id = R.id.iv_content4;
      Button ivContent4 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent4 == null) {
        break missingId;
      }

      id = R.id.iv_gongzhang;
      Button ivGongzhang = ViewBindings.findChildViewById(rootView, id);
      if (ivGongzhang == null) {
        break missingId;
      }

      id = R.id.iv_gongzhang_shenpi;
      Button ivGongzhangShenpi = ViewBindings.findChildViewById(rootView, id);
      if (ivGongzhangShenpi == null) {
        break missingId;
      }

      id = R.id.iv_jiancha_anji;
      Button ivJianchaAnji = ViewBindings.findChildViewById(rootView, id);
      if (ivJianchaAnji == null) {
        break missingId;
      }

      id = R.id.iv_paiban;
      Button ivPaiban = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiban == null) {
        break missingId;
      }

      id = R.id.iv_qiangzhi_jianding;
      Button ivQiangzhiJianding = ViewBindings.findChildViewById(rootView, id);
      if (ivQiangzhiJianding == null) {
        break missingId;
      }

      id = R.id.iv_xunjian;
      Button ivXunjian = ViewBindings.findChildViewById(rootView, id);
      if (ivXunjian == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after every lookup in the block has returned a view.
      return new FragmentWorkbenchBinding((LinearLayout) rootView, binding_commonTitleBar, flFl,
          ivContent, ivContent2, ivContent3, ivContent4, ivGongzhang, ivGongzhangShenpi,
          ivJianchaAnji, ivPaiban, ivQiangzhiJianding, ivXunjian, recyclerView, statusBarView);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:type/name form
    // used in the message, for example com.mibetix.huairen:id/iv_paiban.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return; callers never receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
