// Stand-in for HandyGridView's OnItemCapturedListener: told when the user picks up an item to drag and when it is let go.
package com.huxq17.handygridview.listener;

import android.view.View;

public interface OnItemCapturedListener {
    void onItemCaptured(View view, int position);

    void onItemReleased(View view, int position);
}
