/*
 * Binds the icon_name_item layout: a LinearLayout root with an ImageView and a TextView found by
 * id. inflate creates the views and passes them to bind, which either returns a binding holding
 * both children or throws NullPointerException naming the first missing id.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class IconNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconNameIcon;

  @NonNull
  public final TextView tvIconNameName;

  private IconNameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconNameIcon,
      @NonNull TextView tvIconNameName) {
    this.rootView = rootView;
    this.ivIconNameIcon = ivIconNameIcon;
    this.tvIconNameName = tvIconNameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches, so bind always receives the inflated root. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static IconNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The icon is checked before the name, so if both are missing only ivIconNameIcon appears in
    // the message.
    missingId: {
      id = R.id.ivIconNameIcon;
      ImageView ivIconNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNameIcon == null) {
        break missingId;
      }

      id = R.id.tvIconNameName;
      TextView tvIconNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNameName == null) {
        break missingId;
      }

      return new IconNameItemBinding((LinearLayout) rootView, ivIconNameIcon, tvIconNameName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
