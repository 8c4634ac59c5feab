/*
 * Holds the views of the data-reporting layout, under a LinearLayout root, as typed fields. The
 * layout includes a CalendarView from the app's own view package, a title bar, a RecyclerView, a
 * LinearLayout and five TextViews. The inflate methods create the tree from
 * R.layout.activity_data_reporting and hand it to bind. bind resolves nine ids in a fixed order,
 * starting with the calendar, and throws naming the first one that is missing. The included title
 * bar is kept as a nested CommonTitleBarBinding rather than as a View.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;
import com.mibetix.huairen.view.calendView.CalendarView;

public final class ActivityDataReportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CalendarView class; if the view under this id has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendar;

  /**
   * This is a nested binding made by CommonTitleBarBinding.bind from the included title-bar view.
   */
  @NonNull
  public final CommonTitleBarBinding commonTitleBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after a successful lookup for each argument, so every final field is
   * non-null.
   */
  private ActivityDataReportingBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull CommonTitleBarBinding commonTitleBar,
      @NonNull LinearLayout llAll, @NonNull RecyclerView recycler, @NonNull TextView tvCount,
      @NonNull TextView tvMonth, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.commonTitleBar = commonTitleBar;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvMonth = tvMonth;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; attaching is
    // done separately below, so the bound root is the same in both cases.
    View root = inflater.inflate(R.layout.activity_data_reporting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast runs only at the final return, so a wrong root type
   * is caught after all nine lookups succeed.
   */
  @NonNull
  public static ActivityDataReportingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so after a break the code below can report
    // which view was missing.
    missingId: {
      id = R.id.calendar;
      // The calendar is checked first, so if it is missing it is the one reported, even if the
      // title bar or other views are missing too.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      // Built before ll_all is looked up; anything thrown here ends the method before the
      // remaining ids are checked.
      CommonTitleBarBinding binding_commonTitleBar = CommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine ids have been found.
      return new ActivityDataReportingBinding((LinearLayout) rootView, calendar,
          binding_commonTitleBar, llAll, recycler, tvCount, tvMonth, tvNext, tvPre, tvSubmit);
    }
    // Example: if the calendar, title bar, ll_all, recycler and tv_count are found but tv_month is
    // missing, id is R.id.tv_month, so only that resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
