/*
 * Binds the list_view layout, whose root is itself a ListView, so lvListView and rootView are the
 * same object and bind does no child search.
 */
package zuo.biao.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.R;

public final class ListViewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvListView;

  private ListViewBinding(@NonNull ListView rootView, @NonNull ListView lvListView) {
    this.rootView = rootView;
    this.lvListView = lvListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. Attaching happens through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ListView, or this cast throws ClassCastException.
    ListView lvListView = (ListView) rootView;
    return new ListViewBinding((ListView) rootView, lvListView);
  }
}
