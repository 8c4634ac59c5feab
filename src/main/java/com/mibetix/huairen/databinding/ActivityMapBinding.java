/*
 * Binds the map screen layout, a LinearLayout root, to three buttons, an included title bar, an
 * AMap MapView and two text views. inflate loads activity_map detached, adds it to the parent only
 * when asked, and calls bind. bind resolves the children by id in order, wraps the title bar
 * include in CommonTitleBarBinding, and throws naming the first id it cannot find. The MapView is
 * only stored as a reference.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mibetix.huairen.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btEnd;

  @NonNull
  public final Button btYinhuan;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTime;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Button btEnd, @NonNull Button btYinhuan,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull MapView map,
      @NonNull TextView tvKm, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btEnd = btEnd;
    this.btYinhuan = btYinhuan;
    this.commonTitleBar = commonTitleBar;
    this.map = map;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true it must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_end;
      Button btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.bt_yinhuan;
      Button btYinhuan = ViewBindings.findChildViewById(rootView, id);
      if (btYinhuan == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      // The include is first found as a plain View, because only its root is needed to build the
      // nested binding on the next line.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, after the three buttons and
      // before map, so an exception from it stops bind before map, tv_km and tv_time are searched.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once every lookup has succeeded; a root of another type
      // throws ClassCastException here.
      return new ActivityMapBinding((LinearLayout) rootView, btAdd, btEnd, btYinhuan,
          binding_commonTitleBar, map, tvKm, tvTime);
    }
    // For example, if bt_end is missing, bt_add passes, id holds R.id.bt_end, and the message
    // names bt_end; nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
