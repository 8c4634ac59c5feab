/*
 * Binds the title_bar layout: a LinearLayout root with a back image, a right-side image, a title
 * text and a right-side text. inflate produces the view tree and passes its root to bind, which
 * fetches the four children by id in the order back_iv, iv_right, title_tv, tv_right. The first
 * absent child ends binding with a NullPointerException naming its id, so a returned binding has
 * no null field.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRight;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle, @NonNull TextView titleTv,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.titleTv = titleTv;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the title bar's root, not parent; addView attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llTitle is not searched for: it is the root cast to LinearLayout, so llTitle and getRoot()
      // are the same view. This cast runs before title_tv and tv_right are checked.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, backIv, ivRight, llTitle, titleTv,
          tvRight);
    }
    // If back_iv and iv_right exist but title_tv does not, id is R.id.title_tv here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
