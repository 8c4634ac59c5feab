/*
 * Binds the map-record layout, whose LinearLayout root holds an included title bar, an AMap
 * MapView and six text views. Instances come only from bind, either directly on a root the caller
 * already has or through the inflate methods, which load activity_map_record first. bind checks
 * the title bar, then the map, then the text views in statement order, and builds the binding only
 * if all are present. The first absent id ends the search with an exception naming that resource.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mibetix.huairen.R;

public final class ActivityMapRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDianwei;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance passes through bind and every field is already
   * checked as non-null.
   */
  private ActivityMapRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull MapView map, @NonNull TextView tvDept,
      @NonNull TextView tvDianwei, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvShichang, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.map = map;
    this.tvDept = tvDept;
    this.tvDianwei = tvDianwei;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvShichang = tvShichang;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the next step decides attachment; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_map_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The title bar is searched first, so a layout without it fails before the map or any text
      // view is checked.
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding; any exception from that bind propagates
      // directly instead of producing the missing-id message.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_dianwei;
      TextView tvDianwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDianwei == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a different root
      // type throws ClassCastException here.
      return new ActivityMapRecordBinding((LinearLayout) rootView, binding_commonTitleBar, map,
          tvDept, tvDianwei, tvLine, tvName, tvShichang, tvTime);
    }
    // For example, if only tv_line is absent, the title bar, map, tv_dept and tv_dianwei lookups
    // pass, id holds R.id.tv_line, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
