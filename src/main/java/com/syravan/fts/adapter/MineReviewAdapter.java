/*
 * Builds recent-play rows from the item_mine_review layout. Each cover is sized through
 * CommonUtils.adaptViewSize with a fixed factor and AppConstants.scaleRatio. The adapter has no
 * data fields, and its ViewHolder stores no views.
 */
package com.syravan.fts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.constant.AppConstants;

/**
 * 我的最近点播列表适配器
 */
public class MineReviewAdapter extends RecyclerView.Adapter<MineReviewAdapter.ViewHolder> {

    @Override
    public int getItemCount() {
        //总是抛出NullPointerException
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //总是抛出NullPointerException
        throw null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_review, parent, false);
        ViewHolder holder = new ViewHolder(rootView);

        //封面图片
        ImageView coverView = rootView.findViewById(R.id.iv_video);
        // The cover is scaled here, once per holder, rather than on each bind.
        CommonUtils.adaptViewSize(null, coverView, 0.15466666221618652, AppConstants.scaleRatio);

        //名称
        TextView nameView = rootView.findViewById(R.id.tv_name);

        //观看第几集
        TextView userNumberView = rootView.findViewById(R.id.tv_user_number);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
