/*
 * Binds the form in R.layout.activity_normal_check under a LinearLayout root: a title bar wrapped
 * in its own CommonTitleBarBinding, twelve EditText inputs, nine RadioButtons, two RecyclerViews,
 * four TextViews and three LinearLayouts. The inflate overloads build the tree and call bind. bind
 * resolves the 31 children one by one in a fixed order, storing each id first so that the first
 * failed lookup can be reported by resource name in a NullPointerException. After bind returns,
 * every field holds a non-null view and none is reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityNormalCheckBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.common_title_bar. It is built right after that lookup, before
   * the other thirty, and is dropped if any later lookup fails.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  /**
   * The nine et-prefixed fields are EditText inputs, each found under the R.id name matching its
   * field.
   */
  @NonNull
  public final EditText etBglpp;

  @NonNull
  public final EditText etBiaodishu;

  @NonNull
  public final EditText etChangjia;

  @NonNull
  public final EditText etChukou;

  @NonNull
  public final EditText etJinkou;

  @NonNull
  public final EditText etRqbNo;

  @NonNull
  public final EditText etRsqpp;

  @NonNull
  public final EditText etStaffSignature;

  @NonNull
  public final EditText etZj;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llZhengchang;

  @NonNull
  public final LinearLayout llZhengchang2;

  /**
   * Nine RadioButton fields follow. bind only checks that each exists and sets no checked state or
   * grouping.
   */
  @NonNull
  public final RadioButton rbBjqGz;

  @NonNull
  public final RadioButton rbBjqZc;

  @NonNull
  public final RadioButton rbBumanyi;

  @NonNull
  public final RadioButton rbDanger;

  @NonNull
  public final RadioButton rbJqY;

  @NonNull
  public final RadioButton rbJqZ;

  @NonNull
  public final RadioButton rbManyi;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbYiban;

  /**
   * Two separate RecyclerViews, recycler and recycler_user. bind sets neither an adapter nor a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerUser;

  /**
   * Despite its tv prefix this field is an EditText, as are tvUserAddress and tvUserPhone. The
   * other tv fields are plain TextViews.
   */
  @NonNull
  public final EditText tvChuchangTime;

  @NonNull
  public final TextView tvSanxiang;

  /**
   * A TextView under R.id.tv_submit. bind attaches no click handling to it or to any other view.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Takes the root plus 31 references in field order. It is private so that only bind, after
   * checking that each view is present, can create an instance.
   */
  private ActivityNormalCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText etBglpp,
      @NonNull EditText etBiaodishu, @NonNull EditText etChangjia, @NonNull EditText etChukou,
      @NonNull EditText etJinkou, @NonNull EditText etRqbNo, @NonNull EditText etRsqpp,
      @NonNull EditText etStaffSignature, @NonNull EditText etZj, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llZhengchang, @NonNull LinearLayout llZhengchang2,
      @NonNull RadioButton rbBjqGz, @NonNull RadioButton rbBjqZc, @NonNull RadioButton rbBumanyi,
      @NonNull RadioButton rbDanger, @NonNull RadioButton rbJqY, @NonNull RadioButton rbJqZ,
      @NonNull RadioButton rbManyi, @NonNull RadioButton rbNormal, @NonNull RadioButton rbYiban,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerUser,
      @NonNull EditText tvChuchangTime, @NonNull TextView tvSanxiang, @NonNull TextView tvSubmit,
      @NonNull EditText tvUserAddress, @NonNull TextView tvUserName, @NonNull TextView tvUserNo,
      @NonNull EditText tvUserPhone) {
    // Only stores references; no listener, text or state is set on any view.
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.etBglpp = etBglpp;
    this.etBiaodishu = etBiaodishu;
    this.etChangjia = etChangjia;
    this.etChukou = etChukou;
    this.etJinkou = etJinkou;
    this.etRqbNo = etRqbNo;
    this.etRsqpp = etRsqpp;
    this.etStaffSignature = etStaffSignature;
    this.etZj = etZj;
    this.llAll = llAll;
    this.llZhengchang = llZhengchang;
    this.llZhengchang2 = llZhengchang2;
    this.rbBjqGz = rbBjqGz;
    this.rbBjqZc = rbBjqZc;
    this.rbBumanyi = rbBumanyi;
    this.rbDanger = rbDanger;
    this.rbJqY = rbJqY;
    this.rbJqZ = rbJqZ;
    this.rbManyi = rbManyi;
    this.rbNormal = rbNormal;
    this.rbYiban = rbYiban;
    this.recycler = recycler;
    this.recyclerUser = recyclerUser;
    this.tvChuchangTime = tvChuchangTime;
    this.tvSanxiang = tvSanxiang;
    this.tvSubmit = tvSubmit;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, the same object that was passed as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityNormalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree stays detached and the caller decides
    // where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added with addView
    // instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_normal_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalCheckBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the lines after it, skipping the constructor
    // call.
    missingId: {
      // Every step assigns id before searching, so at a break id names exactly the view that was
      // missing.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // If CommonTitleBarBinding.bind itself throws, that exception leaves this method directly
      // rather than through the missing-id message.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.et_bglpp;
      // findChildViewById searches the descendants of rootView, so each id must sit somewhere
      // inside this layout, including inside the title bar subtree.
      EditText etBglpp = ViewBindings.findChildViewById(rootView, id);
      if (etBglpp == null) {
        break missingId;
      }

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

      id = R.id.et_chukou;
      EditText etChukou = ViewBindings.findChildViewById(rootView, id);
      if (etChukou == null) {
        break missingId;
      }

      id = R.id.et_jinkou;
      EditText etJinkou = ViewBindings.findChildViewById(rootView, id);
      if (etJinkou == null) {
        break missingId;
      }

      id = R.id.et_rqbNo;
      EditText etRqbNo = ViewBindings.findChildViewById(rootView, id);
      if (etRqbNo == null) {
        break missingId;
      }

      id = R.id.et_rsqpp;
      EditText etRsqpp = ViewBindings.findChildViewById(rootView, id);
      if (etRsqpp == null) {
        break missingId;
      }

      id = R.id.et_staff_signature;
      EditText etStaffSignature = ViewBindings.findChildViewById(rootView, id);
      if (etStaffSignature == null) {
        break missingId;
      }

      id = R.id.et_zj;
      EditText etZj = ViewBindings.findChildViewById(rootView, id);
      if (etZj == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_zhengchang;
      LinearLayout llZhengchang = ViewBindings.findChildViewById(rootView, id);
      if (llZhengchang == null) {
        break missingId;
      }

      id = R.id.ll_zhengchang2;
      LinearLayout llZhengchang2 = ViewBindings.findChildViewById(rootView, id);
      if (llZhengchang2 == null) {
        break missingId;
      }

      id = R.id.rb_bjq_gz;
      RadioButton rbBjqGz = ViewBindings.findChildViewById(rootView, id);
      if (rbBjqGz == null) {
        break missingId;
      }

      id = R.id.rb_bjq_zc;
      RadioButton rbBjqZc = ViewBindings.findChildViewById(rootView, id);
      if (rbBjqZc == null) {
        break missingId;
      }

      id = R.id.rb_bumanyi;
      RadioButton rbBumanyi = ViewBindings.findChildViewById(rootView, id);
      if (rbBumanyi == null) {
        break missingId;
      }

      id = R.id.rb_danger;
      RadioButton rbDanger = ViewBindings.findChildViewById(rootView, id);
      if (rbDanger == null) {
        break missingId;
      }

      id = R.id.rb_jq_y;
      RadioButton rbJqY = ViewBindings.findChildViewById(rootView, id);
      if (rbJqY == null) {
        break missingId;
      }

      id = R.id.rb_jq_z;
      RadioButton rbJqZ = ViewBindings.findChildViewById(rootView, id);
      if (rbJqZ == null) {
        break missingId;
      }

      id = R.id.rb_manyi;
      RadioButton rbManyi = ViewBindings.findChildViewById(rootView, id);
      if (rbManyi == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_yiban;
      RadioButton rbYiban = ViewBindings.findChildViewById(rootView, id);
      if (rbYiban == null) {
        break missingId;
      }

      // recycler and recycler_user are looked up after all the radio buttons, following the
      // alphabetical order the ids are checked in.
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

      // Fetched as an EditText. If the layout declared a view of another type under this id, the
      // assignment would fail with ClassCastException.
      id = R.id.tv_chuchang_time;
      EditText tvChuchangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChuchangTime == null) {
        break missingId;
      }

      id = R.id.tv_sanxiang;
      TextView tvSanxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvSanxiang == null) {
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

      // Reached only when all 31 lookups succeeded. Arguments follow the constructor's parameter
      // order, which matches the field order.
      return new ActivityNormalCheckBinding((LinearLayout) rootView, binding_commonTitleBar,
          etBglpp, etBiaodishu, etChangjia, etChukou, etJinkou, etRqbNo, etRsqpp, etStaffSignature,
          etZj, llAll, llZhengchang, llZhengchang2, rbBjqGz, rbBjqZc, rbBumanyi, rbDanger, rbJqY,
          rbJqZ, rbManyi, rbNormal, rbYiban, recycler, recyclerUser, tvChuchangTime, tvSanxiang,
          tvSubmit, tvUserAddress, tvUserName, tvUserNo, tvUserPhone);
    }
    // Example: with the title bar and et_bglpp present but et_biaodishu absent, the block stops at
    // the third lookup and the message ends with the resource name for et_biaodishu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
