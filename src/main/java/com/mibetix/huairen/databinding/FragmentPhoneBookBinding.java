/*
 * Gives typed access to the views of the fragment_phone_book layout: a search row with an edit
 * field and buttons, an expandable list, and a title bar held through its own nested binding.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and returns a holder only when every one is present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

public final class FragmentPhoneBookBinding implements ViewBinding {
  /**
   * Same object as flFl, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final Button btSettings;

  /**
   * Wraps the view found under common_title_bar. That view's own children are not held as fields
   * of this class.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final LinearLayout flFl;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llNotNet;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton searchBt;

  @NonNull
  public final LinearLayout statusBarView;

  private FragmentPhoneBookBinding(@NonNull LinearLayout rootView, @NonNull TextView backBt,
      @NonNull Button btSettings, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull EditText editText, @NonNull ExpandableListView expandList,
      @NonNull LinearLayout flFl, @NonNull ImageView ivClean, @NonNull LinearLayout llNotNet,
      @NonNull LinearLayout llSearch, @NonNull ScrollView scrollView,
      @NonNull ImageButton searchBt, @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btSettings = btSettings;
    this.commonTitleBar = commonTitleBar;
    this.editText = editText;
    this.expandList = expandList;
    this.flFl = flFl;
    this.ivClean = ivClean;
    this.llNotNet = llNotNet;
    this.llSearch = llSearch;
    this.scrollView = scrollView;
    this.searchBt = searchBt;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of the
    // parent. The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_phone_book, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This works because id is assigned before each lookup. A lookup added without its own
    // assignment would report the previous id.
    missingId: {
      id = R.id.back_bt;
      // A null result means no view below rootView carries this id.
      TextView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bt_settings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      // Looked up as a plain View and not cast, since it is only handed on to the nested binding.
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives null. Anything it throws is not
      // caught by this block.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.expand_list;
      ExpandableListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout flFl = (LinearLayout) rootView;

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_not_net;
      LinearLayout llNotNet = ViewBindings.findChildViewById(rootView, id);
      if (llNotNet == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bt;
      ImageButton searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      LinearLayout statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentPhoneBookBinding((LinearLayout) rootView, backBt, btSettings,
          binding_commonTitleBar, editText, expandList, flFl, ivClean, llNotNet, llSearch,
          scrollView, searchBt, statusBarView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
