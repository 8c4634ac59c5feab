/*
 * Binds the activity_survey_detail layout to typed view references. The inflate overloads build
 * the view tree and hand it to bind. bind looks up each required child by id and passes all of
 * them to the private constructor, so an instance exists only once all twenty-three child
 * references are found, counting the included title bar as one. The fields are final and set only
 * in the constructor, so they stay tied to the tree they were found in. If a required id is
 * absent, binding stops with an exception that names that id, and no binding with a null field is
 * ever made.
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

public final class ActivitySurveyDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot. It is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * A nested binding for the included title bar rather than a plain view, so its own children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llLou;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llZiliao;

  /**
   * rbNo and rbYes are looked up as two separate views, and nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Bound as a plain RecyclerView. No adapter or layout manager is set here, so the code that uses
   * it must attach them before any items show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenggao;

  @NonNull
  public final TextView tvHushu;

  @NonNull
  public final TextView tvJiekou;

  @NonNull
  public final TextView tvJumin;

  @NonNull
  public final TextView tvLiang;

  @NonNull
  public final TextView tvLouhao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPianqu;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYali;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The constructor
   * only stores the references it is given.
   */
  private ActivitySurveyDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llLou, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llZiliao, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RecyclerView recycler, @NonNull TextView tvAddress,
      @NonNull TextView tvCenggao, @NonNull TextView tvHushu, @NonNull TextView tvJiekou,
      @NonNull TextView tvJumin, @NonNull TextView tvLiang, @NonNull TextView tvLouhao,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPianqu,
      @NonNull TextView tvSubmit, @NonNull TextView tvYali) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.llAll = llAll;
    this.llLou = llLou;
    this.llPhoto = llPhoto;
    this.llRemarks = llRemarks;
    this.llZiliao = llZiliao;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvCenggao = tvCenggao;
    this.tvHushu = tvHushu;
    this.tvJiekou = tvJiekou;
    this.tvJumin = tvJumin;
    this.tvLiang = tvLiang;
    this.tvLouhao = tvLouhao;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPianqu = tvPianqu;
    this.tvSubmit = tvSubmit;
    this.tvYali = tvYali;
  }

  /**
   * Returns the root typed as LinearLayout, which is narrower than ViewBinding's View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML have no parent to
   * resolve against, and the tree is left detached.
   */
  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it.
   * Inflation is always unattached, and addView attaches the root afterwards. parent must be
   * non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. The root must be a LinearLayout, and the cast that
   * checks this runs only after every lookup has succeeded, so a wrong root type surfaces as a
   * ClassCastException.
   */
  @NonNull
  public static ActivitySurveyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if tv_cenggao is the first view missing, the break leaves id at R.id.tv_cenggao
      // and the views after it are never looked up.
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before the remaining lookups run.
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

      id = R.id.ll_lou;
      LinearLayout llLou = ViewBindings.findChildViewById(rootView, id);
      if (llLou == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_ziliao;
      LinearLayout llZiliao = ViewBindings.findChildViewById(rootView, id);
      if (llZiliao == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cenggao;
      TextView tvCenggao = ViewBindings.findChildViewById(rootView, id);
      if (tvCenggao == null) {
        break missingId;
      }

      id = R.id.tv_hushu;
      TextView tvHushu = ViewBindings.findChildViewById(rootView, id);
      if (tvHushu == null) {
        break missingId;
      }

      id = R.id.tv_jiekou;
      TextView tvJiekou = ViewBindings.findChildViewById(rootView, id);
      if (tvJiekou == null) {
        break missingId;
      }

      id = R.id.tv_jumin;
      TextView tvJumin = ViewBindings.findChildViewById(rootView, id);
      if (tvJumin == null) {
        break missingId;
      }

      id = R.id.tv_liang;
      TextView tvLiang = ViewBindings.findChildViewById(rootView, id);
      if (tvLiang == null) {
        break missingId;
      }

      id = R.id.tv_louhao;
      TextView tvLouhao = ViewBindings.findChildViewById(rootView, id);
      if (tvLouhao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pianqu;
      TextView tvPianqu = ViewBindings.findChildViewById(rootView, id);
      if (tvPianqu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yali;
      TextView tvYali = ViewBindings.findChildViewById(rootView, id);
      if (tvYali == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new ActivitySurveyDetailBinding((LinearLayout) rootView, btAdd, binding_commonTitleBar,
          editRemarks, llAll, llLou, llPhoto, llRemarks, llZiliao, rbNo, rbYes, recycler, tvAddress,
          tvCenggao, tvHushu, tvJiekou, tvJumin, tvLiang, tvLouhao, tvName, tvPhone, tvPianqu,
          tvSubmit, tvYali);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/tv_cenggao in the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
