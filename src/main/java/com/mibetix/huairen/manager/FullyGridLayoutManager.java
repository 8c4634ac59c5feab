/*
 * Passes all four constructor arguments unchanged to GridLayoutManager and overrides nothing, so
 * it lays out exactly like its parent.
 */
package com.mibetix.huairen.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for the photo grids.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
