/*
 * Maps the activity_add_deviceinfo layout onto eleven typed fields: a nested
 * CommonTitleBarBinding, two EditTexts, two LinearLayouts, a RecyclerView and five TextViews, plus
 * the LinearLayout root. Construction runs inflate, then bind, then the private constructor; bind
 * looks each child up by id in turn and only builds the object once all are present. If one is
 * missing the method throws a NullPointerException with that resource name, so renaming an id in
 * the layout without regenerating this class fails on the first bind.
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

public final class ActivityAddDeviceinfoBinding implements ViewBinding {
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
  public final LinearLayout llJiance;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTime;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityAddDeviceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull EditText editRemarks,
      @NonNull EditText etName, @NonNull LinearLayout llAll, @NonNull LinearLayout llJiance,
      @NonNull RecyclerView recycler, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.editRemarks = editRemarks;
    this.etName = etName;
    this.llAll = llAll;
    this.llJiance = llJiance;
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root standalone for use
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does it when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_add_deviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so after a break the code below knows which view was missing.
    missingId: {
      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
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

      id = R.id.ll_jiance;
      LinearLayout llJiance = ViewBindings.findChildViewById(rootView, id);
      if (llJiance == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      // Last required lookup; reaching the return means all eleven children were found.
      TextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the arguments follow the constructor's order; many
      // share a type, so a misordered call would not be caught at compile time.
      return new ActivityAddDeviceinfoBinding((LinearLayout) rootView, binding_commonTitleBar,
          editRemarks, etName, llAll, llJiance, recycler, tvName, tvSubmit, tvTime, tvType,
          tvTypeTime);
    }
    // Only reached through a break; the numeric id is turned into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
