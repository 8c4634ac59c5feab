/*
 * Binds the top_menu_list_item layout, which consists of one TextView. Both inflate methods route
 * through bind, which only null-checks and casts the root, so tvTopMenuListItem and getRoot() are
 * the same TextView.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

public final class TopMenuListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopMenuListItem;

  private TopMenuListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTopMenuListItem) {
    this.rootView = rootView;
    this.tvTopMenuListItem = tvTopMenuListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView itself, which bind needs; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView tvTopMenuListItem = (TextView) rootView;

    return new TopMenuListItemBinding((TextView) rootView, tvTopMenuListItem);
  }
}
