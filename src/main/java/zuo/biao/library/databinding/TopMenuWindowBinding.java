/*
 * Binds the top_menu_window layout: a LinearLayout root holding a ListView. inflate creates the
 * tree and calls bind, which takes the root itself as llTopMenuWindowBg and looks up only the
 * ListView by id. If the ListView is absent, bind throws a NullPointerException with its resource
 * name instead of returning a binding.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class TopMenuWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopMenuWindowBg;

  @NonNull
  public final ListView lvTopMenuWindowMenu;

  private TopMenuWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopMenuWindowBg, @NonNull ListView lvTopMenuWindowMenu) {
    this.rootView = rootView;
    this.llTopMenuWindowBg = llTopMenuWindowBg;
    this.lvTopMenuWindowMenu = lvTopMenuWindowMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind; addView attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.top_menu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so llTopMenuWindowBg and getRoot() are the same view,
      // and a non-LinearLayout root throws ClassCastException here. id is first assigned below,
      // and only that lookup can break out, so id is always set when the message is built.
      LinearLayout llTopMenuWindowBg = (LinearLayout) rootView;

      id = R.id.lvTopMenuWindowMenu;
      ListView lvTopMenuWindowMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvTopMenuWindowMenu == null) {
        break missingId;
      }

      return new TopMenuWindowBinding((LinearLayout) rootView, llTopMenuWindowBg,
          lvTopMenuWindowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
