/*
 * Exposes the ViewPager2 and BottomNavigationView of R.layout.activity_new_main, whose root must
 * be a RelativeLayout. inflate builds the tree and calls bind, which looks up the two children in
 * order and throws NullPointerException naming the first one absent.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mibetix.huairen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root of another type throws ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final BottomNavigationView navigationView;

  private ActivityNewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 mainViewPager, @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false. Attaching happens through addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If mainViewPager is missing, id stays R.id.mainViewPager and navigationView is never
      // searched.
      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Only reached when both lookups found a view.
      return new ActivityNewMainBinding((RelativeLayout) rootView, mainViewPager, navigationView);
    }
    // Converts the numeric id saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
