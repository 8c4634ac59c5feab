/*
 * Gives typed access to the views of the activity_anjian_problem_next_list layout: a nested title
 * bar binding, two EditTexts, three RadioButtons, three RecyclerViews, a ScrollView and a submit
 * TextView, all under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, then either builds the instance through the private constructor or
 * throws with the name of the first id it could not find. Callers get an instance only from
 * inflate or bind, and then show getRoot.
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
 * Every field is final and points into the one view tree under rootView, so each inflate call
 * produces a separate tree with its own set of fields.
 */
public final class ActivityAnjianProblemNextListBinding implements ViewBinding {
  /**
   * This field stays private and is reached only through getRoot. It is typed LinearLayout because
   * bind casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding rather than a plain View, so the title bar's own children are
   * reached through that binding's fields.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText etStaffSignature;

  @NonNull
  public final EditText etUserSignature;

  @NonNull
  public final RadioButton rbBumanyi;

  @NonNull
  public final RadioButton rbManyi;

  @NonNull
  public final RadioButton rbYiban;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActivityAnjianProblemNextListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText etStaffSignature,
      @NonNull EditText etUserSignature, @NonNull RadioButton rbBumanyi,
      @NonNull RadioButton rbManyi, @NonNull RadioButton rbYiban, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerUser, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.etStaffSignature = etStaffSignature;
    this.etUserSignature = etUserSignature;
    this.rbBumanyi = rbBumanyi;
    this.rbManyi = rbManyi;
    this.rbYiban = rbYiban;
    this.recycler = recycler;
    this.recyclerUser = recyclerUser;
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
  public static ActivityAnjianProblemNextListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnjianProblemNextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when the caller asked to attach. parent still supplies layout params,
    // but the inflater returns the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_anjian_problem_next_list, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. If attachToParent is true and parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnjianProblemNextListBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      // findChildViewById searches the descendants of rootView but not rootView itself. It returns
      // null if rootView is not a ViewGroup, which sends control to the throw below with this
      // first id.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // This call can throw on its own if the included title bar layout lacks one of its required
      // children.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.et_staff_signature;
      EditText etStaffSignature = ViewBindings.findChildViewById(rootView, id);
      if (etStaffSignature == null) {
        break missingId;
      }

      id = R.id.et_user_signature;
      EditText etUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (etUserSignature == null) {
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

      // This cast throws ClassCastException for a root of another type, even after every child was
      // found.
      return new ActivityAnjianProblemNextListBinding((LinearLayout) rootView, binding_commonTitleBar,
          etStaffSignature, etUserSignature, rbBumanyi, rbManyi, rbYiban, recycler, recyclerUser,
          recyclerViewAll, scrollView, tvSubmit);
    }
    // getResourceName turns the int id into its full name, so a missing submit view is reported as
    // something like package:id/tv_submit instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
