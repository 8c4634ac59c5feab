/*
 * Binds the key_value_item layout, a LinearLayout root holding a value-container LinearLayout and
 * TextViews for a key and a value. Both inflate overloads pass the inflated root to bind, which
 * resolves all three ids or throws NullPointerException with the resource name of the first absent
 * one. The fields and lookup order are the same as KeyValueItem2Binding's, applied to a different
 * layout.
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

public final class KeyValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKeyValueItemValueContainer;

  @NonNull
  public final TextView tvKeyValueItemKey;

  @NonNull
  public final TextView tvKeyValueItemValue;

  private KeyValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKeyValueItemValueContainer, @NonNull TextView tvKeyValueItemKey,
      @NonNull TextView tvKeyValueItemValue) {
    this.rootView = rootView;
    this.llKeyValueItemValueContainer = llKeyValueItemValueContainer;
    this.tvKeyValueItemKey = tvKeyValueItemKey;
    this.tvKeyValueItemValue = tvKeyValueItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind always sees the layout's own root. addView
   * performs the attach when requested and then needs a non-null parent.
   */
  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.key_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the view being searched for, so after a break it names the missing one. The
    // checks run in the order container, key, value.
    missingId: {
      id = R.id.llKeyValueItemValueContainer;
      LinearLayout llKeyValueItemValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (llKeyValueItemValueContainer == null) {
        break missingId;
      }

      id = R.id.tvKeyValueItemKey;
      TextView tvKeyValueItemKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyValueItemKey == null) {
        break missingId;
      }

      id = R.id.tvKeyValueItemValue;
      TextView tvKeyValueItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyValueItemValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new KeyValueItemBinding((LinearLayout) rootView, llKeyValueItemValueContainer,
          tvKeyValueItemKey, tvKeyValueItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
