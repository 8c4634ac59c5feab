/*
 * Shows a grid of scene photos by loading each ScenePhotoBean's fileUrl with Glide. The image is
 * centre-cropped, and a solid colour placeholder appears until the image arrives. setData replaces
 * the list and rebinds every cell.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ScenePhotoBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemImageListAdapter extends RecyclerView.Adapter<ProblemImageListAdapter.MyViewHolder> {
    private List<ScenePhotoBean> rowsBeanList = new ArrayList();
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public ProblemImageListAdapter(Context ct, List<ScenePhotoBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so each visible cell starts a new Glide
     * load for its new URL.
     */
    public void setData(List<ScenePhotoBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.problem_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ScenePhotoBean bean = rowsBeanList.get(position);

        // Glide.with(ct) ties the request to the context's lifecycle. Loading into a recycled
        // ImageView cancels that view's earlier request, so a fast scroll does not show a stale
        // photo. DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on
        // disk.
        Glide.with(ct)
                .load(bean.fileUrl)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Caches the single ImageView found in the inflated cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
