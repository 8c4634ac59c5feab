/*
 * Holds the views of the danger-handle detail layout, under a LinearLayout root, as typed fields.
 * The layout includes a title bar, a LinearLayout, two RecyclerViews and three TextViews. The
 * inflate methods build the tree from R.layout.activity_danger_handle_detail and pass its root to
 * bind. bind looks up seven ids in a fixed order, wrapping the included title bar in its own
 * CommonTitleBarBinding. It throws on the first missing id, so a finished binding always has every
 * field set.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityDangerHandleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the included title-bar view, giving typed access to that
   * view's children.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final RecyclerView recyclerWenti;

  @NonNull
  public final TextView tvJujue;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so it only runs from bind after every value has been checked; the fields are final
   * and set once.
   */
  private ActivityDangerHandleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recyclerRecord, @NonNull RecyclerView recyclerWenti,
      @NonNull TextView tvJujue, @NonNull TextView tvMiaoshu, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llAll = llAll;
    this.recyclerRecord = recyclerRecord;
    this.recyclerWenti = recyclerWenti;
    this.tvJujue = tvJujue;
    this.tvMiaoshu = tvMiaoshu;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerHandleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which is
    // what gets bound whether or not it is then added to the parent.
    View root = inflater.inflate(R.layout.activity_danger_handle_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; this is only checked by the cast at the final return, after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityDangerHandleDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Built before ll_all is looked up, so an exception from the nested bind leaves this method
      // before the remaining checks.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.recycler_wenti;
      RecyclerView recyclerWenti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWenti == null) {
        break missingId;
      }

      id = R.id.tv_jujue;
      TextView tvJujue = ViewBindings.findChildViewById(rootView, id);
      if (tvJujue == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven ids have been found.
      return new ActivityDangerHandleDetailBinding((LinearLayout) rootView, binding_commonTitleBar,
          llAll, recyclerRecord, recyclerWenti, tvJujue, tvMiaoshu, tvSubmit);
    }
    // Example: if the title bar, ll_all, recycler_record and recycler_wenti are found but tv_jujue
    // is missing, id is R.id.tv_jujue, so only that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
