/*
 * Stand-in for base-adapter (com.zhy.adapter.recyclerview), which no registry serves: one kind
 * of row of a MultiItemTypeAdapter, which says which items it shows, its layout and how it binds.
 */
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
