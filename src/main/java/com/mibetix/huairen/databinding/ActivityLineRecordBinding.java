/*
 * Wraps the line-record screen's layout, whose root is a LinearLayout, and holds typed references
 * to an included title bar, an expandable list, a scroll view and three text views. Callers can
 * inflate the layout through either inflate method, or pass a root inflated elsewhere to bind.
 * Both routes end in bind, which finds every child by id and builds the instance. The title bar is
 * an include, so bind wraps it in CommonTitleBarBinding instead of keeping the raw view. All
 * fields are final and are set once in the private constructor.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityLineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDianwei;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvXunxian;

  private ActivityLineRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull ExpandableListView expandList,
      @NonNull ScrollView scrollView, @NonNull TextView tvDianwei, @NonNull TextView tvShichang,
      @NonNull TextView tvXunxian) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.expandList = expandList;
    this.scrollView = scrollView;
    this.tvDianwei = tvDianwei;
    this.tvShichang = tvShichang;
    this.tvXunxian = tvXunxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; the view is added on the next line only when asked. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_line_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, so the block ends normally only through the return.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly rather than through the
      // missing-id path below.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.expand_list;
      ExpandableListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dianwei;
      TextView tvDianwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDianwei == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_xunxian;
      TextView tvXunxian = ViewBindings.findChildViewById(rootView, id);
      if (tvXunxian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type shows up here as ClassCastException, not as a missing-id error.
      return new ActivityLineRecordBinding((LinearLayout) rootView, binding_commonTitleBar,
          expandList, scrollView, tvDianwei, tvShichang, tvXunxian);
    }
    // id still holds the lookup that failed. For example, if only tv_shichang is absent, the first
    // four lookups pass, id equals R.id.tv_shichang, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
