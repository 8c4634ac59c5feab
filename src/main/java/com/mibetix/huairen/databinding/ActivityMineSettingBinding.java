/*
 * Binds the views of R.layout.activity_mine_setting to typed final fields: four SwitchCompat
 * toggles, two TextViews and one LinearLayout under a LinearLayout root. The inflate overloads
 * create the tree and call bind. bind resolves the seven children in a fixed order and stops at
 * the first one not found, turning its id into a resource name for the exception message. Fields
 * are set once in the private constructor and never change.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although it is looked up by R.id.llSettingLogout.
   */
  @NonNull
  public final TextView llSettingLogout;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final SwitchCompat swAxes;

  @NonNull
  public final SwitchCompat swComponentPmi;

  @NonNull
  public final SwitchCompat swKeep;

  @NonNull
  public final SwitchCompat swPmi;

  @NonNull
  public final TextView tvUnit;

  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llSettingLogout, @NonNull LinearLayout llUnit,
      @NonNull SwitchCompat swAxes, @NonNull SwitchCompat swComponentPmi,
      @NonNull SwitchCompat swKeep, @NonNull SwitchCompat swPmi, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llSettingLogout = llSettingLogout;
    this.llUnit = llUnit;
    this.swAxes = swAxes;
    this.swComponentPmi = swComponentPmi;
    this.swKeep = swKeep;
    this.swPmi = swPmi;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when asked for, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.llSettingLogout;
      TextView llSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLogout == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.sw_axes;
      SwitchCompat swAxes = ViewBindings.findChildViewById(rootView, id);
      if (swAxes == null) {
        break missingId;
      }

      id = R.id.sw_component_pmi;
      SwitchCompat swComponentPmi = ViewBindings.findChildViewById(rootView, id);
      if (swComponentPmi == null) {
        break missingId;
      }

      id = R.id.sw_keep;
      SwitchCompat swKeep = ViewBindings.findChildViewById(rootView, id);
      if (swKeep == null) {
        break missingId;
      }

      id = R.id.sw_pmi;
      SwitchCompat swPmi = ViewBindings.findChildViewById(rootView, id);
      if (swPmi == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ActivityMineSettingBinding((LinearLayout) rootView, llSettingLogout, llUnit, swAxes,
          swComponentPmi, swKeep, swPmi, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended; for example, a
    // missing sw_keep yields a message ending in id/sw_keep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
