/*
 * Binds a grid cell laid out on a RelativeLayout root. It holds a CardView, a CircleImageView from
 * the zuo.biao library, an ImageView, a ConstraintLayout and four TextViews. inflate builds the
 * tree from R.layout.home_gridview_item and hands it to bind. bind resolves all eight views by id
 * in a fixed order and returns a binding only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

import zuo.biao.library.view.CircleImageView;

public final class HomeGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdCard;

  /**
   * A library view class. The layout must use CircleImageView for headImg, since a plain ImageView
   * there makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivGridItemHead;

  /**
   * Despite the ll prefix, this and llTitleTitle are TextViews; only llTitleWrapper is a layout.
   */
  @NonNull
  public final TextView llTitlePaid;

  @NonNull
  public final TextView llTitleTitle;

  /**
   * A ConstraintLayout. Code that changes its children's placement works through constraints, not
   * linear ordering.
   */
  @NonNull
  public final ConstraintLayout llTitleWrapper;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all eight views checked as non-null.
   */
  private HomeGridviewItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdCard,
      @NonNull CircleImageView headImg, @NonNull ImageView ivGridItemHead,
      @NonNull TextView llTitlePaid, @NonNull TextView llTitleTitle,
      @NonNull ConstraintLayout llTitleWrapper, @NonNull TextView tvEmail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cdCard = cdCard;
    this.headImg = headImg;
    this.ivGridItemHead = ivGridItemHead;
    this.llTitlePaid = llTitlePaid;
    this.llTitleTitle = llTitleTitle;
    this.llTitleWrapper = llTitleWrapper;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the cell root. parent, if given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.home_gridview_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    // The eight lookups stop at the first failure. With both ll_title_wrapper and tv_email absent,
    // id holds ll_title_wrapper when the block exits.
    missingId: {
      id = R.id.cd_card;
      CardView cdCard = ViewBindings.findChildViewById(rootView, id);
      if (cdCard == null) {
        break missingId;
      }

      id = R.id.headImg;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment
      // and fails there for a mismatched view.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ivGridItemHead;
      ImageView ivGridItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGridItemHead == null) {
        break missingId;
      }

      id = R.id.ll_title_paid;
      TextView llTitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (llTitlePaid == null) {
        break missingId;
      }

      id = R.id.ll_title_title;
      TextView llTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_wrapper;
      ConstraintLayout llTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root.
      return new HomeGridviewItemBinding((RelativeLayout) rootView, cdCard, headImg, ivGridItemHead,
          llTitlePaid, llTitleTitle, llTitleWrapper, tvEmail, tvName);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
