/*
 * Binds the main screen layout, whose root is a FrameLayout, to seventeen typed child views: six
 * image views, a button, an edit text, three text views, a RecyclerView, a SmartRefreshLayout, a
 * ScrollView, two LinearLayouts and a ProgressBar. Both inflate methods load activity_main and
 * pass its root to bind, which also serves roots inflated elsewhere. bind searches for each child
 * in the fixed order of its statements and builds the binding only if every search succeeds;
 * otherwise it throws, naming the first missing id. Unlike the screens with a shared title bar, no
 * nested binding is built here.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btSettings;

  @NonNull
  public final ImageView dropboxIv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView exceptionText;

  /**
   * files holds the RecyclerView found under R.id.files as a plain reference; no adapter or layout
   * manager is set in this class.
   */
  @NonNull
  public final RecyclerView files;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The lookup checks only the id and the assigned type, so the layout must declare a
   * SmartRefreshLayout, or a subclass of it, under R.id.smartRefreshLayout, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar uploadLoading;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btSettings, @NonNull ImageView dropboxIv, @NonNull EditText editText,
      @NonNull TextView exceptionText, @NonNull RecyclerView files, @NonNull ImageView ivClean,
      @NonNull ImageView ivContent, @NonNull ImageView ivRight, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNotData, @NonNull ScrollView scrollView,
      @NonNull LinearLayout searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTv, @NonNull TextView tvContent, @NonNull ProgressBar uploadLoading) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btSettings = btSettings;
    this.dropboxIv = dropboxIv;
    this.editText = editText;
    this.exceptionText = exceptionText;
    this.files = files;
    this.ivClean = ivClean;
    this.ivContent = ivContent;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.llNotData = llNotData;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.uploadLoading = uploadLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. attachToRoot stays false, so
    // attachment is controlled by the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; the successful
    // path returns from inside it.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.dropbox_iv;
      ImageView dropboxIv = ViewBindings.findChildViewById(rootView, id);
      if (dropboxIv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // Each typed lookup relies on the assignment's cast: a view with this id that is not an
      // EditText throws ClassCastException rather than taking the missing-id path.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.exception_text;
      TextView exceptionText = ViewBindings.findChildViewById(rootView, id);
      if (exceptionText == null) {
        break missingId;
      }

      id = R.id.files;
      RecyclerView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = ViewBindings.findChildViewById(rootView, id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.upload_loading;
      ProgressBar uploadLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoading == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seventeen lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-id exception.
      return new ActivityMainBinding((FrameLayout) rootView, backIv, btSettings, dropboxIv,
          editText, exceptionText, files, ivClean, ivContent, ivRight, ivSearch, llNotData,
          scrollView, searchLayout, smartRefreshLayout, titleTv, tvContent, uploadLoading);
    }
    // The reported id is the first one that failed, in statement order. If upload_loading is the
    // only missing view, all sixteen earlier searches succeed, id ends as R.id.upload_loading, and
    // the message names it. A missing back_iv would stop bind at the first search instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
