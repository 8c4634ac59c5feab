/*
 * Binds the square_menu layout: a SquareLinearLayout root holding an ImageView and a TextView.
 * inflate creates the view tree and passes its root to bind. bind finds the two children by id,
 * the image first, and builds the binding only when both exist; otherwise it throws with the
 * resource name of the first one absent.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;
import zuo.biao.library.ui.SquareLinearLayout;

public final class SquareMenuBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final ImageView ivSquareMenu;

  @NonNull
  public final TextView tvSquareMenu;

  private SquareMenuBinding(@NonNull SquareLinearLayout rootView, @NonNull ImageView ivSquareMenu,
      @NonNull TextView tvSquareMenu) {
    this.rootView = rootView;
    this.ivSquareMenu = ivSquareMenu;
    this.tvSquareMenu = tvSquareMenu;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new SquareLinearLayout rather than parent; when
    // attachToParent is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.square_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSquareMenu;
      ImageView ivSquareMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareMenu == null) {
        break missingId;
      }

      id = R.id.tvSquareMenu;
      TextView tvSquareMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareMenu == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a SquareLinearLayout throws
      // ClassCastException.
      return new SquareMenuBinding((SquareLinearLayout) rootView, ivSquareMenu, tvSquareMenu);
    }
    // id holds the lookup that failed; if only tvSquareMenu is absent, the message names
    // R.id.tvSquareMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
