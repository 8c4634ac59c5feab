/*
 * Holds typed references to the views of the activity_search layout: a text field, a grid, a
 * SmartRefreshLayout, and several text, image and button views. Either inflate overload creates
 * the tree and hands it to bind. bind resolves all fourteen required children by id, in a fixed
 * order, before it calls the private constructor. A missing view stops the lookups and raises an
 * exception naming that view's id. Every field is therefore non-null once an instance exists, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GridView gridViewViewAll;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final ImageButton searchBt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAssemblies;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrawings;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor that only stores the references; bind supplies them after every null check
   * has passed.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
      @NonNull Button btSettings, @NonNull EditText editText, @NonNull GridView gridViewViewAll,
      @NonNull ImageView ivClean, @NonNull ImageView ivContent, @NonNull LinearLayout llNotData,
      @NonNull ImageButton searchBt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAssemblies, @NonNull TextView tvContent, @NonNull TextView tvDrawings,
      @NonNull TextView tvParts, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btSettings = btSettings;
    this.editText = editText;
    this.gridViewViewAll = gridViewViewAll;
    this.ivClean = ivClean;
    this.ivContent = ivContent;
    this.llNotData = llNotData;
    this.searchBt = searchBt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAssemblies = tvAssemblies;
    this.tvContent = tvContent;
    this.tvDrawings = tvDrawings;
    this.tvParts = tvParts;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually only when asked. The parent still
    // shapes the layout params either way. A null parent together with attachToParent set to true
    // fails at addView, so callers must pass a parent in that case.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // The label lets any failed check jump straight to the error path below the block, skipping
    // construction.
    missingId: {
      // The lookups run in the order shown. If several views are missing, only the first one in
      // this sequence is reported, here back_bt before bt_settings and so on.
      id = R.id.back_bt;
      TextView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The id name mixes camel case and underscores, and the field name gridViewViewAll is
      // derived from it.
      id = R.id.gridView_view_all;
      GridView gridViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (gridViewViewAll == null) {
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

      id = R.id.ll_not_data;
      LinearLayout llNotData = ViewBindings.findChildViewById(rootView, id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.search_bt;
      ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_assemblies;
      TextView tvAssemblies = ViewBindings.findChildViewById(rootView, id);
      if (tvAssemblies == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_drawings;
      TextView tvDrawings = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawings == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = ViewBindings.findChildViewById(rootView, id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element has that type; any other type
      // throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, backBt, btSettings, editText,
          gridViewViewAll, ivClean, ivContent, llNotData, searchBt, smartRefreshLayout,
          tvAssemblies, tvContent, tvDrawings, tvParts, tvTime);
    }
    // Because id is overwritten before each lookup, it holds the failing id at this point. For
    // example, a missing tv_time yields a message whose resource name ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
