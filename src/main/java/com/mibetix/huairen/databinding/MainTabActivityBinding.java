/*
 * Gives typed access to the main_tab_activity layout: a FrameLayout container plus a bottom bar of
 * four tabs, numbered 0 to 3. Each tab has a LinearLayout, an ImageView and a TextView. Both
 * inflate overloads end in bind, which looks up all thirteen child ids before constructing. A
 * layout missing any of them throws a NullPointerException naming the first absent id, so a
 * returned binding has every field set. The root must be a LinearLayout for the final cast to
 * succeed.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class MainTabActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is exposed here. Whatever is placed inside it is managed by callers through
   * this reference, not by the binding.
   */
  @NonNull
  public final FrameLayout flMainTabFragmentContainer;

  /**
   * The fields come in groups that share a tab suffix. For example, llBottomTabTab2,
   * ivBottomTabTab2 and tvBottomTabTab2 all belong to tab 2, so per-tab code can index by the
   * suffix.
   */
  @NonNull
  public final ImageView ivBottomTabTab0;

  @NonNull
  public final ImageView ivBottomTabTab1;

  @NonNull
  public final ImageView ivBottomTabTab2;

  @NonNull
  public final ImageView ivBottomTabTab3;

  @NonNull
  public final LinearLayout llBottomTabTab0;

  @NonNull
  public final LinearLayout llBottomTabTab1;

  @NonNull
  public final LinearLayout llBottomTabTab2;

  @NonNull
  public final LinearLayout llBottomTabTab3;

  @NonNull
  public final TextView tvBottomTabTab0;

  @NonNull
  public final TextView tvBottomTabTab1;

  @NonNull
  public final TextView tvBottomTabTab2;

  @NonNull
  public final TextView tvBottomTabTab3;

  /**
   * Private, so instances only come from bind, after each of the thirteen views has been checked
   * for null.
   */
  private MainTabActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainTabFragmentContainer, @NonNull ImageView ivBottomTabTab0,
      @NonNull ImageView ivBottomTabTab1, @NonNull ImageView ivBottomTabTab2,
      @NonNull ImageView ivBottomTabTab3, @NonNull LinearLayout llBottomTabTab0,
      @NonNull LinearLayout llBottomTabTab1, @NonNull LinearLayout llBottomTabTab2,
      @NonNull LinearLayout llBottomTabTab3, @NonNull TextView tvBottomTabTab0,
      @NonNull TextView tvBottomTabTab1, @NonNull TextView tvBottomTabTab2,
      @NonNull TextView tvBottomTabTab3) {
    this.rootView = rootView;
    this.flMainTabFragmentContainer = flMainTabFragmentContainer;
    this.ivBottomTabTab0 = ivBottomTabTab0;
    this.ivBottomTabTab1 = ivBottomTabTab1;
    this.ivBottomTabTab2 = ivBottomTabTab2;
    this.ivBottomTabTab3 = ivBottomTabTab3;
    this.llBottomTabTab0 = llBottomTabTab0;
    this.llBottomTabTab1 = llBottomTabTab1;
    this.llBottomTabTab2 = llBottomTabTab2;
    this.llBottomTabTab3 = llBottomTabTab3;
    this.tvBottomTabTab0 = tvBottomTabTab0;
    this.tvBottomTabTab1 = tvBottomTabTab1;
    this.tvBottomTabTab2 = tvBottomTabTab2;
    this.tvBottomTabTab3 = tvBottomTabTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, because attachToRoot is false. The root is added
    // below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups go container first, then all four ImageViews, then the LinearLayouts, then the
      // TextViews. This order, not tab order, decides which id is reported. For example, if both
      // ivBottomTabTab2 and tvBottomTabTab0 are missing, the exception names ivBottomTabTab2.
      id = R.id.flMainTabFragmentContainer;
      FrameLayout flMainTabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainTabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomTabTab0;
      ImageView ivBottomTabTab0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabTab0 == null) {
        break missingId;
      }

      id = R.id.ivBottomTabTab1;
      ImageView ivBottomTabTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabTab1 == null) {
        break missingId;
      }

      id = R.id.ivBottomTabTab2;
      ImageView ivBottomTabTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabTab2 == null) {
        break missingId;
      }

      id = R.id.ivBottomTabTab3;
      ImageView ivBottomTabTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabTab3 == null) {
        break missingId;
      }

      id = R.id.llBottomTabTab0;
      LinearLayout llBottomTabTab0 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabTab0 == null) {
        break missingId;
      }

      id = R.id.llBottomTabTab1;
      LinearLayout llBottomTabTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabTab1 == null) {
        break missingId;
      }

      id = R.id.llBottomTabTab2;
      LinearLayout llBottomTabTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabTab2 == null) {
        break missingId;
      }

      id = R.id.llBottomTabTab3;
      LinearLayout llBottomTabTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabTab3 == null) {
        break missingId;
      }

      id = R.id.tvBottomTabTab0;
      TextView tvBottomTabTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabTab0 == null) {
        break missingId;
      }

      id = R.id.tvBottomTabTab1;
      TextView tvBottomTabTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabTab1 == null) {
        break missingId;
      }

      id = R.id.tvBottomTabTab2;
      TextView tvBottomTabTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabTab2 == null) {
        break missingId;
      }

      id = R.id.tvBottomTabTab3;
      TextView tvBottomTabTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabTab3 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two ImageViews,
      // LinearLayouts or TextViews would still compile but would bind a tab's field to another
      // tab's view.
      return new MainTabActivityBinding((LinearLayout) rootView, flMainTabFragmentContainer,
          ivBottomTabTab0, ivBottomTabTab1, ivBottomTabTab2, ivBottomTabTab3, llBottomTabTab0,
          llBottomTabTab1, llBottomTabTab2, llBottomTabTab3, tvBottomTabTab0, tvBottomTabTab1,
          tvBottomTabTab2, tvBottomTabTab3);
    }
    // id holds the last value assigned before the break. If all views are found, this line is
    // never reached, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
