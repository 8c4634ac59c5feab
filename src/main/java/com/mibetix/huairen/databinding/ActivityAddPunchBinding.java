/*
 * Ties the views of the activity_add_punch layout to final fields: a title bar, two text fields, a
 * linear layout, a recycler view and two text views. inflate produces the view tree, bind resolves
 * each child by ID, and the private constructor stores the results. A binding is therefore
 * returned only when all seven children plus the LinearLayout root were found.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

/**
 * The only way to obtain an instance is inflate or bind, and both return a fully populated object
 * or throw.
 */
public final class ActivityAddPunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddPunchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etName, @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull TextView tvAddress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etName = etName;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, which bind needs,
    // even when the caller asked to attach.
    View root = inflater.inflate(R.layout.activity_add_punch, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPunchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error code,
    // carrying the current id.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped right after it is found, before edit_remarks is looked up, so the
      // wrapping happens only if the title bar exists.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only works on a view tree whose root is a
      // LinearLayout.
      return new ActivityAddPunchBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etName, llAll, recycler, tvAddress, tvSubmit);
    }
    // Because id is reassigned before each lookup, this names the first missing view in lookup
    // order. For example, if tv_address and tv_submit are both absent, only tv_address is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so catch that type to handle a layout
    // without one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
