// Stand-in for HandyGridView's OnItemMovedListener: the adapter of a HandyGridView implements it to move an item in its data and to name the items that stay put.
package com.huxq17.handygridview.listener;

public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
