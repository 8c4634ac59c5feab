/*
 * Wraps the progress_circle_big layout, whose root is a single ProgressBar. inflate builds the
 * view and hands it to bind, which only casts the root, so pbProgressCircleBig and getRoot() are
 * the same object.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

public final class ProgressCircleBigBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar pbProgressCircleBig;

  private ProgressCircleBigBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar pbProgressCircleBig) {
    this.rootView = rootView;
    this.pbProgressCircleBig = pbProgressCircleBig;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCircleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCircleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ProgressBar itself rather than parent; attaching
    // is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_circle_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCircleBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, and a root that is not a ProgressBar throws ClassCastException.
    ProgressBar pbProgressCircleBig = (ProgressBar) rootView;

    return new ProgressCircleBigBinding((ProgressBar) rootView, pbProgressCircleBig);
  }
}
