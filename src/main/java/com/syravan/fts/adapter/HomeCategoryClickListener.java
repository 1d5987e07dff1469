/*
 * Relays a click from inside a home-page category module to the HomeListAdapter's item listener.
 * The click is relabelled as HOME_CATEGORY, and the module's PageTemplateModuleBean is put before
 * the clicked item so the receiver knows which module it came from.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PageTemplateModuleBean;

/**
 * 首页分类点击
 *
 */
public final class HomeCategoryClickListener implements OnItemClickListener {

    public final HomeListAdapter adapter;
    public final PageTemplateModuleBean bean;

    public HomeCategoryClickListener(HomeListAdapter adapter, PageTemplateModuleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onItemClick(Context context, View view, Integer position, Byte actionType, Object... data) {
        if (adapter.itemClickListener == null) {
            return;
        }
        // Only data[0] is passed on, so callers must supply at least one element; an empty array
        // throws here.
        adapter.itemClickListener.onItemClick(context, view, position, ActionEnum.HOME_CATEGORY.getId(), bean, data[0]);
    }
}
