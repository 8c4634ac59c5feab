/*
 * Holds typed references to the views of the activity_space_search layout, whose top element is a
 * RelativeLayout. The layout includes a CalendarList from the app's own view package. Either
 * inflate overload inflates the layout and then calls bind. bind looks up thirteen required
 * children by id in a fixed order, and only if all are found does it pass them and the root to the
 * private constructor. A missing view ends the lookups with an exception naming its resource. A
 * returned binding therefore always has every field set.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.mibetix.huairen.view.calend.CalendarList;

public final class ActivitySpaceSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final CalendarList calendarList;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageButton searchBt;

  @NonNull
  public final TextView tvDrawings;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has verified all thirteen child views.
   */
  private ActivitySpaceSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBt,
      @NonNull CalendarList calendarList, @NonNull EditText editText, @NonNull ImageView ivBack,
      @NonNull ImageView ivClean, @NonNull LinearLayout llDate, @NonNull LinearLayout llSearch,
      @NonNull TextView rightTv, @NonNull ImageButton searchBt, @NonNull TextView tvDrawings,
      @NonNull TextView tvParts, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.calendarList = calendarList;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.llDate = llDate;
    this.llSearch = llSearch;
    this.rightTv = rightTv;
    this.searchBt = searchBt;
    this.tvDrawings = tvDrawings;
    this.tvParts = tvParts;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned free of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The manual addView below does so only on request, and it
    // dereferences parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_space_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Once a lookup fails, the break skips the remaining checks and construction and lands on the
    // throw after this block.
    missingId: {
      // Order matters only for reporting. With both back_bt and tv_title missing, the message
      // names back_bt because it is checked first.
      id = R.id.back_bt;
      TextView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.calendarList;
      CalendarList calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.search_bt;
      ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.tv_drawings;
      TextView tvDrawings = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawings == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = ViewBindings.findChildViewById(rootView, id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different type throws
      // ClassCastException.
      return new ActivitySpaceSearchBinding((RelativeLayout) rootView, backBt, calendarList,
          editText, ivBack, ivClean, llDate, llSearch, rightTv, searchBt, tvDrawings, tvParts,
          tvTime, tvTitle);
    }
    // id still holds the id whose lookup returned null. For example, if calendarList is absent,
    // the resource name ends in id/calendarList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
