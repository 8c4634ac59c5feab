/*
 * Shows LocalMedia items in a grid with Glide, and adds one extra cell for adding photos.
 * getItemCount and getItemViewType both depend on isAdd, selectMax and the list size, so the add
 * cell is always the position just past the last photo. The delete control removes from the shared
 * list and redraws the whole grid.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibetix.huairen.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid. With isAdd, each photo has a delete control and an "add" cell follows the photos
 * while fewer than selectMax are shown; tapping it calls openPicture(). Tapping a photo calls
 * onItemClick with its position in getData(). The list given to the constructor or setData is
 * kept, not copied (callers pass ArrayLists and change them in place).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private ArrayList<LocalMedia> data;
    private final boolean isAdd;
    /**
     * Defaults to 9 unless the caller sets another limit.
     */
    private int selectMax = 9;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public GridImageAdapter(Context context, List<LocalMedia> data, boolean isAdd) {
        this.context = context;
        // The list must be an ArrayList, or this cast throws ClassCastException.
        this.data = (ArrayList<LocalMedia>) data;
        this.isAdd = isAdd;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setData(List<LocalMedia> data) {
        this.data = (ArrayList<LocalMedia>) data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With isAdd and a limit of 9: 3 photos give 4 cells, and 9 photos give 9 cells, with no
        // add cell.
        return isAdd && data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position data.size() exists only when getItemCount added the add cell.
        return position == data.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Duration text is hidden on every cell, photo or add.
        holder.binding.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.binding.fiv.setImageResource(android.R.drawable.ic_input_add);
            // A recycled photo cell may have shown its delete control, so the add cell hides it
            // again.
            holder.binding.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openPicture();
                }
            });
            return;
        }

        LocalMedia media = data.get(position);
        // realPath wins when set; photos from the server have only a path.
        String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        Glide.with(context).load(path).centerCrop().into(holder.binding.fiv);
        holder.binding.ivDel.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.binding.ivDel.setOnClickListener(v -> {
            // The position is read at tap time, because earlier deletions may have moved this row.
            // The bounds check keeps a stale tap from removing the wrong item.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < data.size()) {
                data.remove(index);
                // A full redraw also brings back the add cell if the count falls below the limit.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
