/*
 * Renders complaint history. Each ComplaintBean row shows its time and text, a nested picture
 * list, and a reply block whose visibility follows the complaint status. Each bind builds a fresh
 * ImageAdapter for that row's images. It gives that adapter a ComplaintPicClickListener tied to
 * this adapter and the bean, so picture taps carry their complaint. context must be set before
 * binding because it is passed on to the nested adapter.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.ComplaintBean;

import java.util.Arrays;
import java.util.List;

public class ComplaintHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ComplaintBean> items;

    public Context context;

    public OnItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView;

        public TextView contentView;

        public RecyclerView picList;

        public RelativeLayout replyLayout;

        public TextView replyView;

        public TextView newView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final ComplaintBean bean = items.get(position);

        mHolder.timeView.setText(bean.getCreateTime());
        mHolder.contentView.setText(bean.getContent());

        // Arrays.asList wraps the image URL array without copying it. A null array would throw
        // here, so getImgUrls must return an array, which may be empty.
        List<String> list = Arrays.asList(bean.getImgUrls());
        ImageAdapter adapter = new ImageAdapter();
        adapter.itemClickListener = new ComplaintPicClickListener(this, bean);
        adapter.items = list;
        adapter.context = context;
        // Setting a new adapter on each bind replaces whatever the recycled row showed before, so
        // no images from another complaint remain.
        mHolder.picList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Any status numerically above WAIT_REPLY's id shows the reply block; a status equal to it
        // or lower hides it.
        int replyViewVisibility = ComplaintBean.StatusEnum.WAIT_REPLY.getId() < bean.getStatus() ? View.VISIBLE : View.GONE;
        mHolder.replyLayout.setVisibility(replyViewVisibility);
        mHolder.replyView.setText(bean.getReply());
        // The new marker appears only when the status equals REPLY's id exactly, compared with
        // equals on the boxed values.
        int newViewVisibility = ComplaintBean.StatusEnum.REPLY.getId().equals(bean.getStatus()) ? View.VISIBLE : View.GONE;
        mHolder.newView.setVisibility(newViewVisibility);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.timeView = view.findViewById(R.id.tv_time);
        holder.contentView = view.findViewById(R.id.tv_content);
        holder.picList = view.findViewById(R.id.rv_pic);
        holder.replyLayout = view.findViewById(R.id.rl_reply);
        holder.replyView = view.findViewById(R.id.tv_reply);
        holder.newView = view.findViewById(R.id.tv_new);
        return holder;
    }

}
