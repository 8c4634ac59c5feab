/*
 * Holds the views of the danger-handle layout, under a LinearLayout root, as typed fields. The
 * layout includes a title bar, an EditText, two RecyclerViews and two TextViews. The inflate
 * methods create the tree from R.layout.activity_danger_handle and pass its root to bind, which
 * resolves seven ids in order. bind wraps the included title bar in a CommonTitleBarBinding and
 * throws as soon as one id is missing, so a binding only exists when every view is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityDangerHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding; callers reach the title bar's inner views through it rather than
   * through a View field.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerQian;

  @NonNull
  public final RecyclerView recyclerWenti;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: only bind calls it, after checking each view, so none of the final fields can be
   * null.
   */
  private ActivityDangerHandleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recyclerQian,
      @NonNull RecyclerView recyclerWenti, @NonNull TextView tvMiaoshu, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.llAll = llAll;
    this.recyclerQian = recyclerQian;
    this.recyclerWenti = recyclerWenti;
    this.tvMiaoshu = tvMiaoshu;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params get resolved; attaching is done by hand below, so
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_danger_handle, parent, false);
    // This needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of another type passes every lookup and then fails
   * with ClassCastException at the return.
   */
  @NonNull
  public static ActivityDangerHandleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id keeps the last id tried, so when a lookup breaks out, the throw below can name it.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar's own binding is built before edit_remarks is looked up, so a failure inside
      // it leaves this method before the later checks.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler_qian;
      RecyclerView recyclerQian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQian == null) {
        break missingId;
      }

      id = R.id.recycler_wenti;
      RecyclerView recyclerWenti = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWenti == null) {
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

      // Reached only when all seven lookups found a view.
      return new ActivityDangerHandleBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, llAll, recyclerQian, recyclerWenti, tvMiaoshu, tvSubmit);
    }
    // Example: with the title bar, edit_remarks and ll_all present but recycler_qian missing, id
    // equals R.id.recycler_qian, so the message names that resource and later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
