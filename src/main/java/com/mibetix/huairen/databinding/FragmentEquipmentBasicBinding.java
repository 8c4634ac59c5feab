/*
 * Wraps the views of the fragment_equipment_basic layout in one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The root must be a
 * LinearLayout. No text, listeners or adapters are set here; callers do that through the fields.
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

public final class FragmentEquipmentBasicBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind throws ClassCastException if the view with id edit_content is a
   * plain TextView.
   */
  @NonNull
  public final EditText editContent;

  /**
   * Declared as TextView even though the id is edit_remarks. An EditText in the layout still
   * binds, because EditText extends TextView, but callers see only the TextView API unless they
   * cast.
   */
  @NonNull
  public final TextView editRemarks;

  /**
   * The ll* fields are LinearLayout, so the views with these ids must be LinearLayouts or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCaizhi;

  @NonNull
  public final LinearLayout llChangjia;

  @NonNull
  public final LinearLayout llChukou;

  @NonNull
  public final LinearLayout llFangsan;

  @NonNull
  public final LinearLayout llGuolv;

  @NonNull
  public final LinearLayout llJiancha;

  @NonNull
  public final LinearLayout llJibie;

  @NonNull
  public final LinearLayout llJinkou;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llQieduan;

  @NonNull
  public final LinearLayout llQueren;

  @NonNull
  public final LinearLayout llSheshi;

  @NonNull
  public final LinearLayout llShuliang;

  @NonNull
  public final LinearLayout llTiaoya;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWeizhi;

  @NonNull
  public final LinearLayout llXinghao;

  @NonNull
  public final LinearLayout llXingshi;

  /**
   * recycler and recyclerQian are two separate RecyclerViews. bind sets no adapter or layout
   * manager on either; that is left to the code holding this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerQian;

  /**
   * The tv* fields are plain TextViews; bind checks only that each id exists with a compatible
   * type, not what text it holds.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCaizhi;

  @NonNull
  public final TextView tvChangjia;

  @NonNull
  public final TextView tvChukou;

  @NonNull
  public final TextView tvFangsan;

  @NonNull
  public final TextView tvGuolv;

  @NonNull
  public final TextView tvJibie;

  @NonNull
  public final TextView tvJinkou;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQieduan;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvSheshi;

  @NonNull
  public final TextView tvShuliang;

  /**
   * bind attaches no click listener to tvSubmit, so any action on it has to be wired by the
   * caller.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTiaoya;

  @NonNull
  public final TextView tvTiaoyaName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeizhi;

  @NonNull
  public final TextView tvXiaci;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvXingshi;

  @NonNull
  public final TextView tvYujing;

  @NonNull
  public final TextView tvZhouqi;

  private FragmentEquipmentBasicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView editRemarks, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCaizhi, @NonNull LinearLayout llChangjia,
      @NonNull LinearLayout llChukou, @NonNull LinearLayout llFangsan, @NonNull LinearLayout llGuolv,
      @NonNull LinearLayout llJiancha, @NonNull LinearLayout llJibie, @NonNull LinearLayout llJinkou,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNo, @NonNull LinearLayout llQieduan,
      @NonNull LinearLayout llQueren, @NonNull LinearLayout llSheshi, @NonNull LinearLayout llShuliang,
      @NonNull LinearLayout llTiaoya, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWeizhi, @NonNull LinearLayout llXinghao, @NonNull LinearLayout llXingshi,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerQian, @NonNull TextView tvArea,
      @NonNull TextView tvCaizhi, @NonNull TextView tvChangjia, @NonNull TextView tvChukou,
      @NonNull TextView tvFangsan, @NonNull TextView tvGuolv, @NonNull TextView tvJibie,
      @NonNull TextView tvJinkou, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvQieduan, @NonNull TextView tvRiqi, @NonNull TextView tvSheshi,
      @NonNull TextView tvShuliang, @NonNull TextView tvSubmit, @NonNull TextView tvTiaoya,
      @NonNull TextView tvTiaoyaName, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvWeizhi, @NonNull TextView tvXiaci, @NonNull TextView tvXinghao,
      @NonNull TextView tvXingshi, @NonNull TextView tvYujing, @NonNull TextView tvZhouqi) {
    // Adding a view means adding a field, a parameter, an assignment here and a lookup plus an
    // argument in bind. Keep them all in the same order: the arguments are positional and many
    // share a type, so a swap would bind the wrong view without any error.
    this.rootView = rootView;
    this.editContent = editContent;
    this.editRemarks = editRemarks;
    this.llAll = llAll;
    this.llArea = llArea;
    this.llCaizhi = llCaizhi;
    this.llChangjia = llChangjia;
    this.llChukou = llChukou;
    this.llFangsan = llFangsan;
    this.llGuolv = llGuolv;
    this.llJiancha = llJiancha;
    this.llJibie = llJibie;
    this.llJinkou = llJinkou;
    this.llName = llName;
    this.llNo = llNo;
    this.llQieduan = llQieduan;
    this.llQueren = llQueren;
    this.llSheshi = llSheshi;
    this.llShuliang = llShuliang;
    this.llTiaoya = llTiaoya;
    this.llTime = llTime;
    this.llType = llType;
    this.llWeizhi = llWeizhi;
    this.llXinghao = llXinghao;
    this.llXingshi = llXingshi;
    this.recycler = recycler;
    this.recyclerQian = recyclerQian;
    this.tvArea = tvArea;
    this.tvCaizhi = tvCaizhi;
    this.tvChangjia = tvChangjia;
    this.tvChukou = tvChukou;
    this.tvFangsan = tvFangsan;
    this.tvGuolv = tvGuolv;
    this.tvJibie = tvJibie;
    this.tvJinkou = tvJinkou;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvQieduan = tvQieduan;
    this.tvRiqi = tvRiqi;
    this.tvSheshi = tvSheshi;
    this.tvShuliang = tvShuliang;
    this.tvSubmit = tvSubmit;
    this.tvTiaoya = tvTiaoya;
    this.tvTiaoyaName = tvTiaoyaName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWeizhi = tvWeizhi;
    this.tvXiaci = tvXiaci;
    this.tvXinghao = tvXinghao;
    this.tvXingshi = tvXingshi;
    this.tvYujing = tvYujing;
    this.tvZhouqi = tvZhouqi;
  }

  /**
   * Returns the LinearLayout given to bind, so getRoot().findViewById still reaches views of the
   * layout that have no field here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width, layout_height and other layout_* attributes are not
   * turned into LayoutParams. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentEquipmentBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentEquipmentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_* attributes become that parent's LayoutParams.
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_equipment_basic, parent, false);
    // Attaching by hand adds the root as the last child of parent, carrying the LayoutParams built
    // above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches under the root it is given, so attaching first does not change which
    // views are found.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root; it must be a LinearLayout containing every id below, or
   * this throws.
   */
  @NonNull
  public static FragmentEquipmentBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id holds the id that failed. The
    // return at the end of the block is reached only if all fifty-one lookups succeed.
    missingId: {
      id = R.id.edit_content;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to EditText by the generic assignment, so a view of another type with this id throws
      // ClassCastException instead of breaking out.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        // Stops at the first missing view and skips the rest. For example, if both edit_content
        // and tv_zhouqi were absent, the message would name only edit_content.
        break missingId;
      }

      id = R.id.edit_remarks;
      TextView editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_caizhi;
      LinearLayout llCaizhi = ViewBindings.findChildViewById(rootView, id);
      if (llCaizhi == null) {
        break missingId;
      }

      id = R.id.ll_changjia;
      LinearLayout llChangjia = ViewBindings.findChildViewById(rootView, id);
      if (llChangjia == null) {
        break missingId;
      }

      id = R.id.ll_chukou;
      LinearLayout llChukou = ViewBindings.findChildViewById(rootView, id);
      if (llChukou == null) {
        break missingId;
      }

      id = R.id.ll_fangsan;
      LinearLayout llFangsan = ViewBindings.findChildViewById(rootView, id);
      if (llFangsan == null) {
        break missingId;
      }

      id = R.id.ll_guolv;
      LinearLayout llGuolv = ViewBindings.findChildViewById(rootView, id);
      if (llGuolv == null) {
        break missingId;
      }

      id = R.id.ll_jiancha;
      LinearLayout llJiancha = ViewBindings.findChildViewById(rootView, id);
      if (llJiancha == null) {
        break missingId;
      }

      id = R.id.ll_jibie;
      LinearLayout llJibie = ViewBindings.findChildViewById(rootView, id);
      if (llJibie == null) {
        break missingId;
      }

      id = R.id.ll_jinkou;
      LinearLayout llJinkou = ViewBindings.findChildViewById(rootView, id);
      if (llJinkou == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_qieduan;
      LinearLayout llQieduan = ViewBindings.findChildViewById(rootView, id);
      if (llQieduan == null) {
        break missingId;
      }

      id = R.id.ll_queren;
      LinearLayout llQueren = ViewBindings.findChildViewById(rootView, id);
      if (llQueren == null) {
        break missingId;
      }

      id = R.id.ll_sheshi;
      LinearLayout llSheshi = ViewBindings.findChildViewById(rootView, id);
      if (llSheshi == null) {
        break missingId;
      }

      id = R.id.ll_shuliang;
      LinearLayout llShuliang = ViewBindings.findChildViewById(rootView, id);
      if (llShuliang == null) {
        break missingId;
      }

      id = R.id.ll_tiaoya;
      LinearLayout llTiaoya = ViewBindings.findChildViewById(rootView, id);
      if (llTiaoya == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_weizhi;
      LinearLayout llWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (llWeizhi == null) {
        break missingId;
      }

      id = R.id.ll_xinghao;
      LinearLayout llXinghao = ViewBindings.findChildViewById(rootView, id);
      if (llXinghao == null) {
        break missingId;
      }

      id = R.id.ll_xingshi;
      LinearLayout llXingshi = ViewBindings.findChildViewById(rootView, id);
      if (llXingshi == null) {
        break missingId;
      }

      // The id recycler is also bound by FragmentEquipmentDataBinding. The two do not clash,
      // because each lookup searches only below the root passed in.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_qian;
      RecyclerView recyclerQian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQian == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_caizhi;
      TextView tvCaizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvCaizhi == null) {
        break missingId;
      }

      id = R.id.tv_changjia;
      TextView tvChangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvChangjia == null) {
        break missingId;
      }

      id = R.id.tv_chukou;
      TextView tvChukou = ViewBindings.findChildViewById(rootView, id);
      if (tvChukou == null) {
        break missingId;
      }

      id = R.id.tv_fangsan;
      TextView tvFangsan = ViewBindings.findChildViewById(rootView, id);
      if (tvFangsan == null) {
        break missingId;
      }

      id = R.id.tv_guolv;
      TextView tvGuolv = ViewBindings.findChildViewById(rootView, id);
      if (tvGuolv == null) {
        break missingId;
      }

      id = R.id.tv_jibie;
      TextView tvJibie = ViewBindings.findChildViewById(rootView, id);
      if (tvJibie == null) {
        break missingId;
      }

      id = R.id.tv_jinkou;
      TextView tvJinkou = ViewBindings.findChildViewById(rootView, id);
      if (tvJinkou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_qieduan;
      TextView tvQieduan = ViewBindings.findChildViewById(rootView, id);
      if (tvQieduan == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_sheshi;
      TextView tvSheshi = ViewBindings.findChildViewById(rootView, id);
      if (tvSheshi == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tiaoya;
      TextView tvTiaoya = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoya == null) {
        break missingId;
      }

      id = R.id.tv_tiaoya_name;
      TextView tvTiaoyaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoyaName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weizhi;
      TextView tvWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeizhi == null) {
        break missingId;
      }

      id = R.id.tv_xiaci;
      TextView tvXiaci = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaci == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_xingshi;
      TextView tvXingshi = ViewBindings.findChildViewById(rootView, id);
      if (tvXingshi == null) {
        break missingId;
      }

      id = R.id.tv_yujing;
      TextView tvYujing = ViewBindings.findChildViewById(rootView, id);
      if (tvYujing == null) {
        break missingId;
      }

      // This is the last lookup: a layout with every earlier id but no tv_zhouqi still fails, and
      // the message names tv_zhouqi.
      id = R.id.tv_zhouqi;
      TextView tvZhouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      return new FragmentEquipmentBasicBinding((LinearLayout) rootView, editContent, editRemarks,
          llAll, llArea, llCaizhi, llChangjia, llChukou, llFangsan, llGuolv, llJiancha, llJibie,
          llJinkou, llName, llNo, llQieduan, llQueren, llSheshi, llShuliang, llTiaoya, llTime,
          llType, llWeizhi, llXinghao, llXingshi, recycler, recyclerQian, tvArea, tvCaizhi,
          tvChangjia, tvChukou, tvFangsan, tvGuolv, tvJibie, tvJinkou, tvName, tvNo, tvQieduan,
          tvRiqi, tvSheshi, tvShuliang, tvSubmit, tvTiaoya, tvTiaoyaName, tvTime, tvType, tvWeizhi,
          tvXiaci, tvXinghao, tvXingshi, tvYujing, tvZhouqi);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry) for
    // the message. It can itself throw Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so code that wants to catch a missing view must catch that
    // type. For example, a layout without ll_area gives a message ending in id/ll_area.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
