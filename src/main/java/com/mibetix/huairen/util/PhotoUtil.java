/*
 * Launches the PictureSelector gallery and preview screens for the photos held in a
 * GridImageAdapter, loading every image through one shared Glide-backed ImageEngine.
 * openPhotoAlbum passes the adapter's current list as preselected data, with a cap from
 * getSelectMax, and leaves handling the result to the caller's launcher. previewImage shows a copy
 * of the list and writes any deletions back into the adapter's own list.
 */
package com.mibetix.huairen.util;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.mibetix.huairen.adapter.GridImageAdapter;

import java.util.ArrayList;

/**
 * Opens PictureSelector's album and preview for a GridImageAdapter. context must be an Activity.
 */
public class PhotoUtil {

    /**
     * Holds no state, so one static instance serves every call. Each method gets a Glide request
     * manager from the context it is given.
     */
    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are decoded at 180×180 px and center-cropped so they fill a square
            // cell.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid thumbnails use a 200×200 px target with the same crop.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Called by the picker to stop loading and later start it again. It acts on all Glide
            // requests tied to that context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /**
     * Opens the image album with the adapter's photos already selected, up to getSelectMax().
     * The whole selection comes back through launcher (PictureSelector.obtainSelectorList).
     */
    public static void openPhotoAlbum(Context context, GridImageAdapter adapter, ActivityResultLauncher<Intent> launcher) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(IMAGE_ENGINE)
                .setMaxSelectNum(adapter.getSelectMax())
                .setSelectedData(adapter.getData())
                .forResult(launcher);
    }

    /**
     * Previews the adapter's photos from position. With isDisplayDelete the preview offers a
     * delete button, which removes the photo from the adapter. recyclerView is not used.
     */
    public static void previewImage(Context context, RecyclerView recyclerView, GridImageAdapter adapter, int position, boolean isDisplayDelete) {
        // The preview gets a copy of the list, so the adapter's list changes only through
        // onPreviewDelete.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(IMAGE_ENGINE)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int index) {
                        // The preview list and the adapter list lose the same element on each
                        // delete, so index stays aligned with the adapter's list.
                        // notifyDataSetChanged then rebinds the whole grid.
                        adapter.getData().remove(index);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returns false for every long press; nothing is downloaded here.
                        return false;
                    }
                })
                .startActivityPreview(position, isDisplayDelete, new ArrayList<>(adapter.getData()));
    }
}
