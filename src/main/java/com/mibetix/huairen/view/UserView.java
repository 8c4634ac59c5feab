/*
 * A FrameLayout whose content is the user_view layout, inflated straight into it through view
 * binding; the parent argument is not used.
 */
package com.mibetix.huairen.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mibetix.huairen.databinding.UserViewBinding;

/**
 * One UserAdapter row: holds the user_view layout.
 */
public class UserView extends FrameLayout {

    public UserView(Context context, ViewGroup parent) {
        super(context);
        // attachToRoot true adds the inflated views as children of this frame. The binding object
        // is not kept.
        UserViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
