/*
 * Inflates or wraps the grid_picker_view layout and keeps typed references to its LinearLayout
 * root, its GridView and its two LinearLayout containers. Both inflate overloads hand the new view
 * to bind. bind resolves each child by id once and fails fast with the resource name of the first
 * id it cannot find, so a returned instance has every field set.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class GridPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvGridPickerView;

  @NonNull
  public final LinearLayout llGridPickerViewHeaderViewContainer;

  @NonNull
  public final LinearLayout llGridPickerViewTabContainer;

  private GridPickerViewBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGridPickerView,
      @NonNull LinearLayout llGridPickerViewHeaderViewContainer,
      @NonNull LinearLayout llGridPickerViewTabContainer) {
    this.rootView = rootView;
    this.gvGridPickerView = gvGridPickerView;
    this.llGridPickerViewHeaderViewContainer = llGridPickerViewHeaderViewContainer;
    this.llGridPickerViewTabContainer = llGridPickerViewTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params while
   * the returned view is still the layout's own root. Attaching is then done by addView, which
   * fails if attachToParent is true and parent is null.
   */
  @NonNull
  public static GridPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPickerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the absent view. For
    // example, if the grid is found but the header container is not, the message names
    // llGridPickerViewHeaderViewContainer and the tab container is never searched.
    missingId: {
      id = R.id.gvGridPickerView;
      GridView gvGridPickerView = ViewBindings.findChildViewById(rootView, id);
      if (gvGridPickerView == null) {
        break missingId;
      }

      id = R.id.llGridPickerViewHeaderViewContainer;
      LinearLayout llGridPickerViewHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGridPickerViewHeaderViewContainer == null) {
        break missingId;
      }

      id = R.id.llGridPickerViewTabContainer;
      LinearLayout llGridPickerViewTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGridPickerViewTabContainer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new GridPickerViewBinding((LinearLayout) rootView, gvGridPickerView,
          llGridPickerViewHeaderViewContainer, llGridPickerViewTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
