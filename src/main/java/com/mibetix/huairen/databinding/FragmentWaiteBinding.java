/*
 * Gives typed access to the views of the fragment_waite layout, including a title bar held through
 * its own nested binding. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and returns a holder only when every
 * one is present; otherwise it throws, naming the first id it could not find.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWaiteBinding implements ViewBinding {
  /**
   * Same object as flFl, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSettings;

  /**
   * Wraps the view found under common_title_bar. That view's own children are not held as fields
   * of this class.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout statusBarView;

  private FragmentWaiteBinding(@NonNull LinearLayout rootView, @NonNull Button btSettings,
      @NonNull CommonTitleBarBinding commonTitleBar, @NonNull LinearLayout flFl,
      @NonNull LinearLayout llNotNet, @NonNull RecyclerView recyclerViewAll,
      @NonNull ScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.flFl = flFl;
    this.llNotNet = llNotNet;
    this.recyclerViewAll = recyclerViewAll;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of the
    // parent. The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_waite, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This works because id is assigned before each lookup. A lookup added without its own
    // assignment would report the previous id.
    missingId: {
      id = R.id.bt_settings;
      // A null result means no view below rootView carries this id.
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives null. Anything it throws is not
      // caught by this block.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      // This is the root itself, not a child lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout flFl = (LinearLayout) rootView;

      id = R.id.ll_not_net;
      LinearLayout llNotNet = ViewBindings.findChildViewById(rootView, id);
      if (llNotNet == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentWaiteBinding((LinearLayout) rootView, btSettings, binding_commonTitleBar,
          flFl, llNotNet, recyclerViewAll, scrollView, smartRefreshLayout, statusBarView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
