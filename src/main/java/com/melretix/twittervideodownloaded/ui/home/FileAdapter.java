/*
 * Adapts a list of files to RecyclerView rows: setFiles replaces the whole list and redraws every
 * row, each row's root view is the TextView from item_file, and a tap passes that row's File to
 * the listener given at construction.
 */
package com.melretix.twittervideodownloaded.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melretix.twittervideodownloaded.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One row per file, showing its name; a tap hands the file to the listener.
 */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter fills its own list through addAll, so later changes to the list passed to
     * setFiles don't reach it.
     */
    private final List<File> files = new ArrayList<>();
    private final FileClickListener listener;

    public interface FileClickListener {
        void onFileClick(File file);
    }

    public FileAdapter(FileClickListener listener) {
        this.listener = listener;
    }

    public void setFiles(List<File> data) {
        files.clear();
        files.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // An anonymous holder is enough because the row's root is the only view it uses.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = files.get(position);
        ((TextView) holder.itemView).setText(file.getName());
        // The handler is set again on every bind, so a recycled row reports the file it shows now.
        holder.itemView.setOnClickListener(v -> listener.onFileClick(file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
