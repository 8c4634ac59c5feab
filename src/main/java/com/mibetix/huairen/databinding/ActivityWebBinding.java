/*
 * Binds the activity_web layout, holding the included title bar as a nested binding and a WebView
 * under a LinearLayout root. inflate creates the tree and hands it to bind, which throws with the
 * missing id's name if either view is absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  /**
   * The WebView is only held here. Settings, clients and the URL to load are all left to the code
   * that uses this binding.
   */
  @NonNull
  public final WebView jywebView;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull WebView jywebView) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.jywebView = jywebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent makes addView throw. Otherwise the root is inflated
   * unattached and then added.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      // Checked after the title bar, so if both are missing, the error names common_title_bar.
      id = R.id.jywebView;
      WebView jywebView = ViewBindings.findChildViewById(rootView, id);
      if (jywebView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, binding_commonTitleBar, jywebView);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
