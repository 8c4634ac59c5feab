/*
 * Binds the key_value_divider layout, which has no child views with ids, so the binding holds only
 * its LinearLayout root.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

public final class KeyValueDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KeyValueDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches; addView does so when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.key_value_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueDividerBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root fails here with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KeyValueDividerBinding((LinearLayout) rootView);
  }
}
