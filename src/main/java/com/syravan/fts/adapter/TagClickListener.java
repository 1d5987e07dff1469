/*
 * Click listener for a tag view that keeps the TagAdapter it was created with in a public final
 * field.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.response.bean.TagBean;

/**
 * 标签单击监听器
 */
public final class TagClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public TagClickListener(TagAdapter tagAdapter,int index,TagBean tagBean) {
        this.adapter = tagAdapter;
    }


    @Override
    public void onClick(View view) {
        // clicking a tag triggers no action
    }
}
