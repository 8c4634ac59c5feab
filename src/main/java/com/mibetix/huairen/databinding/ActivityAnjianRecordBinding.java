/*
 * Gives typed access to the views of the activity_anjian_record layout: a nested title bar
 * binding, an ExpandableListView, a ScrollView and two TextViews under a LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind checks each id in turn and builds the
 * immutable instance only when all five are present.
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

/**
 * Instances come only from the static factories. getRoot returns the same root view that the child
 * fields were found under.
 */
public final class ActivityAnjianRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvYear;

  private ActivityAnjianRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull ExpandableListView expandList,
      @NonNull ScrollView scrollView, @NonNull TextView tvCount, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.expandList = expandList;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnjianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnjianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand afterwards makes sure bind always receives
    // the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_anjian_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnjianRecordBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      // A null from this lookup ends the labelled block at once, so later ids are not checked.
      // Only this first gap shows up in the message.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding, which does its own checks and may throw
      // before tvYear is ever looked up.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast fails with ClassCastException.
      return new ActivityAnjianRecordBinding((LinearLayout) rootView, binding_commonTitleBar,
          expandList, scrollView, tvCount, tvYear);
    }
    // The numeric id left over from the failed step is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
