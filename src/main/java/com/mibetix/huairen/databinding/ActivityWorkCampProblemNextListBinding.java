/*
 * Binds the activity_work_camp_problem_next_list layout's views to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind checks each required child in
 * order and throws, naming the first one absent. The title bar is bound as a nested
 * CommonTitleBarBinding, and three RecyclerViews and a ScrollView are exposed alongside the radio
 * buttons, remark field and text views.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * Holds twelve views plus the root, all final, set once in the constructor and never reassigned.
 */
public final class ActivityWorkCampProblemNextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final RadioButton rbBumanyi;

  @NonNull
  public final RadioButton rbManyi;

  @NonNull
  public final RadioButton rbYiban;

  /**
   * recycler, recyclerUser and recyclerViewAll share a type, so they are told apart only by the
   * ids bind uses to find them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final RecyclerView recyclerViewAll;

  /**
   * Its id is scrollView in camelCase, unlike the snake_case ids around it, so the R.id name must
   * match the layout exactly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTongfeng;

  @NonNull
  public final TextView tvXitong;

  private ActivityWorkCampProblemNextListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull RadioButton rbBumanyi, @NonNull RadioButton rbManyi, @NonNull RadioButton rbYiban,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerUser,
      @NonNull RecyclerView recyclerViewAll, @NonNull ScrollView scrollView,
      @NonNull TextView tvSubmit, @NonNull TextView tvTongfeng, @NonNull TextView tvXitong) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.rbBumanyi = rbBumanyi;
    this.rbManyi = rbManyi;
    this.rbYiban = rbYiban;
    this.recycler = recycler;
    this.recyclerUser = recyclerUser;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
    this.tvTongfeng = tvTongfeng;
    this.tvXitong = tvXitong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCampProblemNextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCampProblemNextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too: the parent only provides layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_work_camp_problem_next_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCampProblemNextListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the lookup in progress; e.g. if rb_bumanyi is found but rb_manyi is not, the
    // break leaves id = R.id.rb_manyi and the error names it.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // A missing child inside the title bar makes this call throw with that child's id, before
      // any later view here is checked.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.rb_bumanyi;
      RadioButton rbBumanyi = ViewBindings.findChildViewById(rootView, id);
      if (rbBumanyi == null) {
        break missingId;
      }

      id = R.id.rb_manyi;
      RadioButton rbManyi = ViewBindings.findChildViewById(rootView, id);
      if (rbManyi == null) {
        break missingId;
      }

      id = R.id.rb_yiban;
      RadioButton rbYiban = ViewBindings.findChildViewById(rootView, id);
      if (rbYiban == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_user;
      RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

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

      id = R.id.tv_tongfeng;
      TextView tvTongfeng = ViewBindings.findChildViewById(rootView, id);
      if (tvTongfeng == null) {
        break missingId;
      }

      id = R.id.tv_xitong;
      TextView tvXitong = ViewBindings.findChildViewById(rootView, id);
      if (tvXitong == null) {
        break missingId;
      }

      // The three adjacent RecyclerView arguments share a type, so swapping them would compile but
      // bind each field to the wrong list.
      return new ActivityWorkCampProblemNextListBinding((LinearLayout) rootView,
          binding_commonTitleBar, editRemarks, rbBumanyi, rbManyi, rbYiban, recycler, recyclerUser,
          recyclerViewAll, scrollView, tvSubmit, tvTongfeng, tvXitong);
    }
    // The message carries the full package:id/name of the first missing view, e.g. ending in
    // id/rb_manyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
