package com.mibetix.huairen.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import zuo.biao.library.interfaces.OnBottomDragListener;

/**
 * Activity with a bottom tab bar. Each tab's click view (getTabClickIds) shows the fragment
 * getFragment(position) in getFragmentContainerResId(); the views of getTabSelectIds() are
 * marked selected for the current tab. Fragments are created on first use and then hidden or
 * shown. initData shows tab 0; initEvent wires the tab clicks.
 */
public abstract class BaseBottomTabActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity<VB, VM> {

    /** Exit animation applied by finish(); 0 for none. */
    protected int exitAnim;

    private static final String TAB_TAG = "bottom_tab_";

    private Fragment[] fragments;
    private int currentPosition = -1;

    /** Called after the tab at position has been shown. */
    protected abstract void selectTab(int position);

    protected abstract int[] getTabClickIds();

    /** Rows of view ids, each row holding one view per tab. */
    protected abstract int[][] getTabSelectIds();

    protected abstract Fragment getFragment(int position);

    public abstract int getFragmentContainerResId();

    /** Shows the layout; the drag listener is not used. */
    public void setContentView(int layoutResID, OnBottomDragListener listener) {
        setContentView(layoutResID);
    }

    @Override
    public void initView() {
        fragments = new Fragment[getTabClickIds().length];
    }

    @Override
    public void initData() {
        selectFragment(0);
    }

    @Override
    public void initEvent() {
        int[] ids = getTabClickIds();
        for (int i = 0; i < ids.length; i++) {
            final int position = i;
            findViewById(ids[i]).setOnClickListener(v -> selectFragment(position));
        }
    }

    private void selectFragment(int position) {
        if (position == currentPosition) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
            }
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[position] == null) {
            fragments[position] = getFragment(position);
            transaction.add(getFragmentContainerResId(), fragments[position], TAB_TAG + position);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
        currentPosition = position;

        for (int[] row : getTabSelectIds()) {
            for (int i = 0; i < row.length; i++) {
                findViewById(row[i]).setSelected(i == position);
            }
        }
        selectTab(position);
    }

    @Override
    public void finish() {
        super.finish();
        if (exitAnim != 0) {
            overridePendingTransition(0, exitAnim);
        }
    }
}
