/*
 * Binds a letter-sorted list of phone contacts to rows showing the letter, name and number. A row
 * shows its letter header only when its letter differs from the row before it, so the list must
 * already be grouped by letter. Taps pass the row's Contact to the listener that was set, if there
 * is one.
 */
package com.mibetix.huairen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.databinding.ViewContactBinding;
import com.mibetix.huairen.model.Contact;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Phone contacts sorted by letter. The letter header shows above the first contact of each letter.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> {
    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    private final ArrayList<Contact> contactList;
    private MyItemOnClickListener onItemClickListener;

    public ContactAdapter(ArrayList<Contact> contactList) {
        this.contactList = contactList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Contact contact = contactList.get(position);
        // For letters A, A, B, the headers show at positions 0 and 2 only.
        boolean firstOfLetter = position == 0 || !contact.getLetter().equals(contactList.get(position - 1).getLetter());
        holder.binding.tvItemTag.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps an old
        // letter.
        holder.binding.tvItemTag.setText(contact.getLetter());
        holder.binding.letter.setText(contact.getLetter());
        holder.binding.name.setText(contact.getName());
        holder.binding.number.setText(contact.getNumber());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // An IOException from the listener is caught and printed here, so a tap never
                // throws.
                try {
                    onItemClickListener.onItemOnClick(v, contact);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public interface MyItemOnClickListener {
        void onItemOnClick(View view, Contact contact) throws IOException;
    }

    public void setOnItemClickListener(MyItemOnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ViewContactBinding binding;

        MyViewHolder(ViewContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
