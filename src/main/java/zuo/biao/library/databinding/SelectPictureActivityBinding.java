/*
 * Binds the select_picture_activity layout, whose only named view is its LinearLayout root. Both
 * inflate methods end in bind, which null-checks and casts the root, so llSelectPictureBg is the
 * root itself and no child lookup can fail.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

public final class SelectPictureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectPictureBg;

  private SelectPictureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectPictureBg) {
    this.rootView = rootView;
    this.llSelectPictureBg = llSelectPictureBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout params from parent
    // while still returning that root, which is what bind expects; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.select_picture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout llSelectPictureBg = (LinearLayout) rootView;

    return new SelectPictureActivityBinding((LinearLayout) rootView, llSelectPictureBg);
  }
}
