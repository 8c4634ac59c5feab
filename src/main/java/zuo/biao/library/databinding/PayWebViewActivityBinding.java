/*
 * Holds typed references to the views of the pay_web_view_activity layout: a back image, a title
 * bar layout, a title text and a WebView, under a LinearLayout root. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws on the first one that is absent, so every field of a
 * constructed instance is set.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class PayWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView wvWebView;

  private PayWebViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout llWebView, @NonNull LinearLayout rlTitle, @NonNull TextView titleTv,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llWebView = llWebView;
    this.rlTitle = rlTitle;
    this.titleTv = titleTv;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pay_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWebViewActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // llWebView is not looked up: it is the root cast to LinearLayout, so llWebView and
      // getRoot() are the same object, and a root of another type throws ClassCastException.
      LinearLayout llWebView = (LinearLayout) rootView;

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wvWebView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      return new PayWebViewActivityBinding((LinearLayout) rootView, backIv, llWebView, rlTitle,
          titleTv, wvWebView);
    }
    // Reached only through a break, so id holds the lookup that failed; a missing title_tv leaves
    // id = R.id.title_tv, and getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
