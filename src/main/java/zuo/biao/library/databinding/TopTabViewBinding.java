/*
 * Binds the top_tab_view layout: a LinearLayout root, an inner LinearLayout container and two
 * TextViews for the first and last tab. inflate builds the tree and passes its root to bind, which
 * looks up the container, then the first tab, then the last tab. Binding stops at the first
 * missing view with a NullPointerException naming its resource, so every field of a returned
 * binding is set.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuo.biao.library.R;

public final class TopTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this container is a child view found by R.id.llTopTabViewContainer.
   */
  @NonNull
  public final LinearLayout llTopTabViewContainer;

  @NonNull
  public final TextView tvTopTabViewTabFirst;

  @NonNull
  public final TextView tvTopTabViewTabLast;

  private TopTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopTabViewContainer, @NonNull TextView tvTopTabViewTabFirst,
      @NonNull TextView tvTopTabViewTabLast) {
    this.rootView = rootView;
    this.llTopTabViewContainer = llTopTabViewContainer;
    this.tvTopTabViewTabFirst = tvTopTabViewTabFirst;
    this.tvTopTabViewTabLast = tvTopTabViewTabLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root LinearLayout, which bind casts; addView
    // attaches it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTabViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llTopTabViewContainer;
      LinearLayout llTopTabViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopTabViewContainer == null) {
        break missingId;
      }

      id = R.id.tvTopTabViewTabFirst;
      TextView tvTopTabViewTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTabViewTabFirst == null) {
        break missingId;
      }

      id = R.id.tvTopTabViewTabLast;
      TextView tvTopTabViewTabLast = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTabViewTabLast == null) {
        break missingId;
      }

      return new TopTabViewBinding((LinearLayout) rootView, llTopTabViewContainer,
          tvTopTabViewTabFirst, tvTopTabViewTabLast);
    }
    // If the container and first tab exist but tvTopTabViewTabLast does not, id is
    // R.id.tvTopTabViewTabLast, and getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
