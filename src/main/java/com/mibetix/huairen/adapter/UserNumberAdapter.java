/*
 * Lists one contact's phone numbers, one per row. Each row passes its number string to the
 * listener, if one is set. A null array is shown as an empty list.
 */
package com.mibetix.huairen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.databinding.UserNumberListBinding;

import java.io.IOException;

/**
 * The phone numbers of one contact; tapping a row hands its number to the listener.
 */
public class UserNumberAdapter extends RecyclerView.Adapter<UserNumberAdapter.MyViewHolder> {
    /**
     * The array is kept as given and may be null.
     */
    private final String[] numbers;
    private MyItemOnClickListener onItemClickListener;

    public UserNumberAdapter(String[] numbers) {
        this.numbers = numbers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(UserNumberListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The lambda captures this number, so a tap reports the value bound to that row.
        String number = numbers[position];
        holder.binding.number.setText(number);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // An IOException from the listener is caught and printed, so the tap itself never
                // throws.
                try {
                    onItemClickListener.onItemOnClick(v, number);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers == null ? 0 : numbers.length;
    }

    public interface MyItemOnClickListener {
        void onItemOnClick(View view, String number) throws IOException;
    }

    public void setOnItemClickListener(MyItemOnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final UserNumberListBinding binding;

        MyViewHolder(UserNumberListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
