/*
 * Feeds a list of ItemCategory objects into a RecyclerView, one row_category row per item.
 * onCreateViewHolder inflates a row, and ItemRowHolder looks up its image and text views once.
 * onBindViewHolder fills those views from the item at that position, with Picasso fetching the
 * image from the category's image address. A tap hands the category to
 * PopUpAds.showInterstitialAds as screen kind "1", which opens the category details screen,
 * possibly after an interstitial attempt.
 */
package com.example.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ivademecummx.R;
import com.example.item.ItemCategory;
import com.example.util.PopUpAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ItemRowHolder> {

    private final Context mContext;
    /**
     * Kept as passed, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    private final ArrayList<ItemCategory> dataList;

    public SelectAdapter(Context context, ArrayList<ItemCategory> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        final ItemCategory singleItem = dataList.get(position);
        holder.text.setText(singleItem.getCategoryName());
        Picasso.with(mContext).load(singleItem.getCategoryImage()).into(holder.image);
        // The lambda captures the item bound now; a rebind of this holder replaces the listener,
        // so a tap always acts on the row's current item.
        holder.itemView.setOnClickListener(v -> {
            // The same string is sent as both the Id and the Type extra, so category 1 opens with
            // Id "1" and Type "1".
            String id = String.valueOf(singleItem.getCategoryId());
            PopUpAds.showInterstitialAds(mContext, "1", id, id, singleItem.getCategoryName());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        ItemRowHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_category);
            text = itemView.findViewById(R.id.text_category);
        }
    }
}
