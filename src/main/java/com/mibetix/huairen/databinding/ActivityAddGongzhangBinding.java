/*
 * Connects the views of the activity_add_gongzhang layout to typed, final fields so callers can
 * use them without doing their own lookups. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind finds each required child by ID and hands them all to
 * the private constructor. The seventeen public fields hold two buttons, three text fields, four
 * linear layouts, two radio buttons, two recycler views, three text views and the nested title-bar
 * binding. getRoot returns the outer LinearLayout.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * Instances come only from bind, since the constructor is private, so an object of this class
 * always holds every one of its views and is never partly filled.
 */
public final class ActivityAddGongzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBohui;

  @NonNull
  public final Button btTongguo;

  /**
   * Held as a binding of its own rather than as a View, so the title bar's child views are reached
   * through this field.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editBohui;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llJindu;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerviewJindu;

  @NonNull
  public final TextView tvBiaoleixing;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTongqidate;

  private ActivityAddGongzhangBinding(@NonNull LinearLayout rootView, @NonNull Button btBohui,
      @NonNull Button btTongguo, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull EditText editBohui, @NonNull EditText editRemarks, @NonNull EditText etNum,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llEnd, @NonNull LinearLayout llJindu,
      @NonNull LinearLayout llShenpi, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerviewJindu,
      @NonNull TextView tvBiaoleixing, @NonNull TextView tvSubmit, @NonNull TextView tvTongqidate) {
    this.rootView = rootView;
    this.btBohui = btBohui;
    this.btTongguo = btTongguo;
    this.commonTitleBar = commonTitleBar;
    this.editBohui = editBohui;
    this.editRemarks = editRemarks;
    this.etNum = etNum;
    this.llAll = llAll;
    this.llEnd = llEnd;
    this.llJindu = llJindu;
    this.llShenpi = llShenpi;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recycler = recycler;
    this.recyclerviewJindu = recyclerviewJindu;
    this.tvBiaoleixing = tvBiaoleixing;
    this.tvSubmit = tvSubmit;
    this.tvTongqidate = tvTongqidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongzhangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to turn the root element's layout
    // attributes into layout params, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A given parent only supplies layout params here,
    // and the call returns the layout's own root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_add_gongzhang, parent, false);
    // Attaching is a separate step. A true flag with a null parent fails on the addView call, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongzhangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // The successful path returns from inside this labeled block, so the code after it runs only
    // when a lookup has broken out.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If bt_tongguo and et_num were
      // both absent, id would still hold bt_tongguo's value and only that name would be reported.
      id = R.id.bt_bohui;
      Button btBohui = ViewBindings.findChildViewById(rootView, id);
      if (btBohui == null) {
        break missingId;
      }

      id = R.id.bt_tongguo;
      Button btTongguo = ViewBindings.findChildViewById(rootView, id);
      if (btTongguo == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then wrapped in its own binding before the
      // remaining lookups continue.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_bohui;
      EditText editBohui = ViewBindings.findChildViewById(rootView, id);
      if (editBohui == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_jindu;
      LinearLayout llJindu = ViewBindings.findChildViewById(rootView, id);
      if (llJindu == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = ViewBindings.findChildViewById(rootView, id);
      if (llShenpi == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerview_jindu;
      RecyclerView recyclerviewJindu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJindu == null) {
        break missingId;
      }

      id = R.id.tv_biaoleixing;
      TextView tvBiaoleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoleixing == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tongqidate;
      TextView tvTongqidate = ViewBindings.findChildViewById(rootView, id);
      if (tvTongqidate == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout. Any other view type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityAddGongzhangBinding((LinearLayout) rootView, btBohui, btTongguo,
          binding_commonTitleBar, editBohui, editRemarks, etNum, llAll, llEnd, llJindu, llShenpi,
          rbNo, rbYes, recycler, recyclerviewJindu, tvBiaoleixing, tvSubmit, tvTongqidate);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
