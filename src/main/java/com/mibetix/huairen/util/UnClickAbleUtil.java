/*
 * Disables a view group and every view beneath it by recursion, with setUnClickDigui handing
 * straight to setUnClickAble. A view that is not a ViewGroup, passed in directly, is left
 * unchanged.
 */
package com.mibetix.huairen.util;

import android.view.View;
import android.view.ViewGroup;

public class UnClickAbleUtil {
    private static View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private static void setUnClickAble(View v) {
        if (v instanceof ViewGroup) {//是viewgroup
            ((ViewGroup) v).setEnabled(false);
            // Recursing into each child reaches nested groups at any depth.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {//遍历子view并禁用
                View child = ((ViewGroup) v).getChildAt(i);
                child.setEnabled(false);
                setUnClickAble(child);
            }

        }
    }

    public static void setUnClickDigui(View v) {
        setUnClickAble(v);
    }
}
