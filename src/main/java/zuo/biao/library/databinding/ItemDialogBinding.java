/*
 * Binds the item_dialog layout: a LinearLayout root containing a ListView and a title TextView.
 * Both inflate overloads end in bind, which requires both ids under the root. bind checks the list
 * before the title and otherwise throws NullPointerException with the first missing id's resource
 * name.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvItemDialog;

  @NonNull
  public final TextView tvItemDialogTitle;

  private ItemDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvItemDialog,
      @NonNull TextView tvItemDialogTitle) {
    this.rootView = rootView;
    this.lvItemDialog = lvItemDialog;
    this.tvItemDialogTitle = tvItemDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. When attachToParent is
   * true, the view is attached by addView and parent must not be null.
   */
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If the ListView is absent, the title is never searched and the message names lvItemDialog.
    missingId: {
      id = R.id.lvItemDialog;
      ListView lvItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvItemDialog == null) {
        break missingId;
      }

      id = R.id.tvItemDialogTitle;
      TextView tvItemDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDialogTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemDialogBinding((LinearLayout) rootView, lvItemDialog, tvItemDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
