/*
 * Binds the views of the activity_anjian_problem_list layout to final fields: a button, a title
 * bar, a linear layout, a recycler view, a scroll view and a text view. inflate creates the tree
 * and bind resolves the six children by ID in a fixed order. bind passes them to the private
 * constructor only when every lookup succeeds, so callers either get a complete binding or an
 * exception naming the first missing ID.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * All fields are final and set once, so a binding never changes which views it refers to.
 */
public final class ActivityAnjianProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAnjianProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llNotNet, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnjianProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives an unparented root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnjianProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A
    // parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_anjian_problem_list, parent, false);
    // Attaching with a null parent throws at addView, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnjianProblemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id set. The return inside it is
    // reached only when all views were found.
    missingId: {
      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_not_net;
      LinearLayout llNotNet = ViewBindings.findChildViewById(rootView, id);
      if (llNotNet == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      // This ID is spelled scrollView rather than in the snake case used by the other IDs, so
      // renaming it in the layout means changing this lookup and its resource name.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. Any other root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityAnjianProblemListBinding((LinearLayout) rootView, btSettings,
          binding_commonTitleBar, llNotNet, recyclerViewAll, scrollView, tvSubmit);
    }
    // If bt_settings is missing, the very first lookup breaks out, so the message names it even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
