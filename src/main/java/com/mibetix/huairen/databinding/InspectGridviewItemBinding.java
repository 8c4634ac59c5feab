/*
 * Binds a grid item on a LinearLayout root holding a Button, an HtmlTextView and a TextView.
 * inflate builds the tree from R.layout.inspect_gridview_item and passes it to bind. bind resolves
 * bt_submit, tv_desc and tv_name in that order and returns the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class InspectGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * A view class from the htmltextview library. The layout must declare this class under tv_desc,
   * or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so each instance is built by bind with three views already confirmed non-null.
   */
  private InspectGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull HtmlTextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item as the returned view; parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.inspect_gridview_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectGridviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block so its id can be reported.
    int id;
    // The lookups stop at the first failure. With bt_submit and tv_name both absent, only
    // bt_submit is reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The generic lookup casts at this assignment, so a plain TextView under tv_desc fails here.
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all lookups succeed.
      return new InspectGridviewItemBinding((LinearLayout) rootView, btSubmit, tvDesc, tvName);
    }
    // Converts the failing id into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
