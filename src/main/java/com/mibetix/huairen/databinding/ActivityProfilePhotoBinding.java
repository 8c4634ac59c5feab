/*
 * Binds the activity_profile_photo layout, whose root is a RelativeLayout, and exposes that root
 * plus one CircleImageView. bind checks only user_icon_iv; the root needs no lookup because it is
 * the view passed in.
 */
package com.mibetix.huairen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetix.huairen.R;

import zuo.biao.library.view.CircleImageView;

public final class ActivityProfilePhotoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout rlRoot;

    public final CircleImageView userIconIv;

    private ActivityProfilePhotoBinding(RelativeLayout rootView1, RelativeLayout rlRoot1,
            CircleImageView userIconIv1) {
        this.rootView = rootView1;
        this.rlRoot = rlRoot1;
        this.userIconIv = userIconIv1;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityProfilePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfilePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfilePhotoBinding bind(View rootView) {
        int id;
        missingId: {
            // rlRoot is the root itself, not a looked-up child, so it cannot be missing. rlRoot
            // and rootView refer to the same object.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The only lookup, so the error below can only ever name user_icon_iv.
            id = R.id.user_icon_iv;
            CircleImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
            if (userIconIv == null) {
                break missingId;
            }

            // The same root object is passed twice, as rootView and as rlRoot.
            return new ActivityProfilePhotoBinding((RelativeLayout) rootView, rlRoot, userIconIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
