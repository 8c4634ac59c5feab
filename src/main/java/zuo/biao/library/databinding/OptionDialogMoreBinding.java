/*
 * Binds the option_dialog_more layout: a FrameLayout root holding a Button and a second view typed
 * only as View. bind finds both by id, button first. It returns the binding or throws
 * NullPointerException with the resource name of the first missing id.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class OptionDialogMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOptionDialogMore;

  /**
   * This field is typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View btnOptionDialogMoreDriver;

  private OptionDialogMoreBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOptionDialogMore, @NonNull View btnOptionDialogMoreDriver) {
    this.rootView = rootView;
    this.btnOptionDialogMore = btnOptionDialogMore;
    this.btnOptionDialogMoreDriver = btnOptionDialogMoreDriver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, the root is added by addView,
   * which requires parent to be non-null.
   */
  @NonNull
  public static OptionDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDialogMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If btnOptionDialogMore is absent, the second id is never searched and the message names only
    // the button.
    missingId: {
      id = R.id.btnOptionDialogMore;
      Button btnOptionDialogMore = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionDialogMore == null) {
        break missingId;
      }

      id = R.id.btnOptionDialogMoreDriver;
      View btnOptionDialogMoreDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionDialogMoreDriver == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new OptionDialogMoreBinding((FrameLayout) rootView, btnOptionDialogMore,
          btnOptionDialogMoreDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
