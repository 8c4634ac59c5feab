/*
 * Binds the views of one layout: inflate builds the layout and hands its root to bind, which looks
 * up each required child by id in a fixed order. bind either returns a binding that holds them all
 * or throws naming the first absent id. The title bar is wrapped in its own nested binding, while
 * the other children are kept as plain views.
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

/**
 * Views of mine_fragment. Fields are never null, because only bind constructs an instance and it
 * throws first if any view is absent.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout statusBarView;

  @NonNull
  public final TextView tvHuibao;

  @NonNull
  public final TextView tvJianhu;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTelTv;

  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llMine,
      @NonNull LinearLayout statusBarView, @NonNull TextView tvHuibao, @NonNull TextView tvJianhu,
      @NonNull ImageView userIconIv, @NonNull TextView userNameTv, @NonNull TextView userTelTv) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llMine = llMine;
    this.statusBarView = statusBarView;
    this.tvHuibao = tvHuibao;
    this.tvJianhu = tvJianhu;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
    this.userTelTv = userTelTv;
  }

  /**
   * Returns LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // The root is added before bind runs, so it stays in parent even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later views are
      // checked.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_huibao;
      TextView tvHuibao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibao == null) {
        break missingId;
      }

      id = R.id.tv_jianhu;
      TextView tvJianhu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianhu == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_tel_tv;
      TextView userTelTv = ViewBindings.findChildViewById(rootView, id);
      if (userTelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new MineFragmentBinding((LinearLayout) rootView, binding_commonTitleBar, llMine,
          statusBarView, tvHuibao, tvJianhu, userIconIv, userNameTv, userTelTv);
    }
    // For example, with ll_mine and tv_huibao both absent, the first break comes at ll_mine, so
    // only that name reaches the message. getResourceName itself throws if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
