/*
 * Binds a list of years to dialog rows, one per row. Each row's tap passes its year value to the
 * listener, if one is set.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.databinding.YearTypeDialogItemBinding;

import java.util.List;

/**
 * Years offered by the year dialog. A tap hands the year itself (not its position) to the listener.
 */
public class YearListAdapter extends RecyclerView.Adapter<YearListAdapter.MyViewHolder> {
    private final Context context;
    private final List<Integer> yearList;
    private OnItemClickListener onItemClickListener;

    public YearListAdapter(Context context, List<Integer> yearList) {
        this.context = context;
        this.yearList = yearList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // It inflates with the constructor's context instead of the parent's.
        return new MyViewHolder(YearTypeDialogItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The year is read at bind time and captured for the click.
        int year = yearList.get(position);
        holder.binding.tvName.setText(String.valueOf(year));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The argument is the year itself, even though the interface names it pos.
                onItemClickListener.onItemClickListener(year);
            }
        });
    }

    @Override
    public int getItemCount() {
        return yearList.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final YearTypeDialogItemBinding binding;

        MyViewHolder(YearTypeDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
